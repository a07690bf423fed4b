package com.qh.masterfootball.mode;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 界面基类：设置布局后依次调用 bindView、onViewCreated、setStatusBar。
 * 界面自己画标题栏，所以不显示 ActionBar。
 */
public abstract class BaseActivity extends AppBaseActivity {

    /**
     * The requests still running; cleared when the screen is destroyed, so no late reply touches
     * its views.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutId());
        // 右滑关闭界面
        findViewById(android.R.id.content).setOnTouchListener(this);
        bindView();
        onViewCreated(savedInstanceState);
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    /**
     * 界面布局id
     */
    protected abstract int getContentViewLayoutId();

    /**
     * 绑定控件
     */
    protected abstract void bindView();

    /**
     * 控件绑定后初始化界面
     */
    protected abstract void onViewCreated(Bundle savedInstanceState);

    /**
     * 设置状态栏
     */
    protected abstract void setStatusBar();
}
