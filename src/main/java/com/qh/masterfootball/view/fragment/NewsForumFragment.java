/*
 * Shows a news list fetched from the server with an EventNewsAdapter. onViewCreated attaches the
 * adapter, registers this fragment as its load and click listener, and calls notifyRefresh.
 * onPageRefresh requests list 1 on an IO thread and delivers the bean or the failure on the main
 * thread, keeping the subscription in BaseFragment's mDisposables. A tapped row opens the news
 * detail screen.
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
import com.qh.masterfootball.mode.bean.EventNewsBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.view.activity.NewsDetailActivity;
import com.qh.masterfootball.view.adapter.EventNewsAdapter;
import com.qh.masterfootball.view.other.RefreshLayout;
import com.qh.masterfootball.view.recylcerview.OnLoadMoreListener;
import com.qh.masterfootball.view.recylcerview.OnPageRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewsForumFragment extends BaseFragment implements OnPageRefreshListener,OnLoadMoreListener, EventNewsAdapter.OnItemClickListener{
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EventNewsAdapter mAdapter;
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_news_forum;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new EventNewsAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnPageRefreshListener(this);
        // Pull-to-refresh is disabled and gets no listener here; loading goes through the adapter.
        mRefreshLayout.setEnabled(false);
        // Must follow the adapter setup above, since the first load runs through the listeners
        // registered there.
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
        HttpHandler.create(HomeCreateService.class)
                .getNewsForumList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<EventNewsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(EventNewsBean value) {
                        // The whole bean goes to the adapter, which reads its rows itself.
                        mAdapter.updateSource(value);
                        mRecyclerView.setEnabled(true);
                    }

                    @Override
                    public void onFailure(FailureMessage e) {
                        // On failure the list is re-enabled and the adapter switches to its
                        // failure state.
                        mRecyclerView.setEnabled(true);
                        mAdapter.notifyFailure();
                    }
                });
    }

    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        // The row's id travels as the "id" extra to the detail screen.
        intent.putExtra("id",mAdapter.getItem(position).getId());
        startActivity(intent);
    }
}
