/*
 * Base fragment: onCreateView inflates getFragmentLayout into mRootView before it calls bindView,
 * so bindView and later code can look up views with findViewById against that root.
 */
package com.qh.masterfootball.mode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment基类：加载布局后调用 bindView，子类在 onViewCreated 中使用绑定的控件。
 */
public abstract class BaseFragment extends Fragment {

    private View mRootView;
    /**
     * The requests still running; cleared when the view is destroyed, so no late reply touches
     * it.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getFragmentLayout(), container, false);
        bindView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable for requests added after the view
        // is recreated.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * 在根布局中查找控件
     */
    protected View findViewById(int id) {
        // mRootView is null before onCreateView, so a call made earlier throws
        // NullPointerException.
        return mRootView.findViewById(id);
    }

    /**
     * 布局id
     */
    protected abstract int getFragmentLayout();

    /**
     * 绑定控件
     */
    protected abstract void bindView();
}
