/*
 * Shows a server-fetched list with an EventNewsAdapter and opens the video detail screen for a
 * tapped row. onViewCreated attaches the adapter, registers this fragment as its load and click
 * listener, and calls notifyRefresh. onPageRefresh requests list 2 from getNewsForumList on an IO
 * thread and handles the result on the main thread. The subscription is kept in BaseFragment's
 * mDisposables.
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
import com.qh.masterfootball.view.activity.VideoDetailActivity;
import com.qh.masterfootball.view.adapter.EventNewsAdapter;
import com.qh.masterfootball.view.other.RefreshLayout;
import com.qh.masterfootball.view.recylcerview.OnLoadMoreListener;
import com.qh.masterfootball.view.recylcerview.OnPageRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoFragment extends BaseFragment implements OnPageRefreshListener,OnLoadMoreListener, RefreshLayout.OnRefreshListener, EventNewsAdapter.OnItemClickListener{
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EventNewsAdapter mAdapter;
    @Override
    protected int getFragmentLayout() {
        // Shares the news forum layout, so it relies on the same mRefreshLayout and mRecyclerView
        // ids.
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
        // Registered as the layout's refresh listener, yet the layout is disabled on the next
        // line, so loads come through the adapter.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnabled(false);
        // Must follow the listener setup above, since the first load runs through those listeners.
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
                .getNewsForumList(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<EventNewsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored with the fragment's other subscriptions so it can be disposed
                        // with them.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(EventNewsBean value) {
                        // The whole bean goes to the adapter, as on the news forum page.
                        mAdapter.updateSource(value);
                        mRecyclerView.setEnabled(true);
                    }

                    @Override
                    public void onFailure(FailureMessage e) {
                        // The list is re-enabled even on failure, and then the adapter shows its
                        // failure state.
                        mRecyclerView.setEnabled(true);
                        mAdapter.notifyFailure();
                    }
                });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        // The row's id is passed as the "id" extra; VideoDetailActivity reads the clip from it.
        intent.putExtra("id", mAdapter.getItem(position).getId());
        startActivity(intent);
    }
}
