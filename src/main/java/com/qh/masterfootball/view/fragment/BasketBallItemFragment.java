/*
 * Shows one page of basketball match data in a RecyclerView. The page number from the fragment
 * arguments is passed to HomeCreateService.getBasketBallList, and the result replaces the rows of
 * a BasketBallAdapter. Loading runs in onPageRefresh, which onRefresh also calls. A row click
 * opens BasketBallDetailActivity with that row's fid.
 */
package com.qh.masterfootball.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseFragment;
import com.qh.masterfootball.mode.HomeCreateService;
import com.qh.masterfootball.mode.bean.BasketBallBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.view.activity.BasketBallDetailActivity;
import com.qh.masterfootball.view.adapter.BasketBallAdapter;
import com.qh.masterfootball.view.other.RefreshLayout;
import com.qh.masterfootball.view.recylcerview.OnLoadMoreListener;
import com.qh.masterfootball.view.recylcerview.OnPageRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 篮球数据页面管理fragmeng
 */
public class BasketBallItemFragment extends BaseFragment implements OnPageRefreshListener,
                                    OnLoadMoreListener,RefreshLayout.OnRefreshListener, BasketBallAdapter.OnItemClickListener  {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private BasketBallAdapter mAdapter;

    /**
     * Argument key under which BasketBallFragment stores the page number, counted from 1.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";

    private int position;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_basketball_item;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs arguments to be set: if they are missing, getArguments returns null and this line
        // throws.
        position = getArguments().getInt(INTENT_INT_POSITION);

        mAdapter = new BasketBallAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnPageRefreshListener(this);
        mAdapter.setOnItemClickListener(this);

        mRefreshLayout.setOnRefreshListener(this);

        // Pull-to-refresh gestures are disabled, so the first load starts from the adapter refresh
        // below rather than from a swipe.
        mRefreshLayout.setEnabled(false);

        mAdapter.notifyRefresh();

    }

    @Override
    protected void bindView() {
        mRefreshLayout = (RefreshLayout) findViewById(R.id.mRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPageRefresh() {
        // The request runs on the IO scheduler, and its result is delivered on the main thread,
        // where the adapter and views can be updated.
        HttpHandler.create(HomeCreateService.class)
                .getBasketBallList(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<BasketBallBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in mDisposables, the fragment's shared
                        // collection of subscriptions.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(BasketBallBean value) {
                        // Replaces the adapter's rows with the list returned for this page.
                        mAdapter.updateSource(value.getData());
                        mRecyclerView.setEnabled(true);
                    }

                    @Override
                    public void onFailure(FailureMessage e) {
                        // Both outcomes re-enable the list; on failure the adapter is also told,
                        // through notifyFailure.
                        mRecyclerView.setEnabled(true);
                        mAdapter.notifyFailure();
                    }

                });
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the page in the same way as the adapter's refresh.
        onPageRefresh();
    }

    //条目的点击事件
    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), BasketBallDetailActivity.class);
        // Here position is the parameter, which hides the page-number field, so it indexes the
        // adapter's rows.
        intent.putExtra("id", mAdapter.getItem(position).getFid());
        startActivity(intent);
    }

}
