/*
 * Shows one page of a football list. bindView finds the views, then onViewCreated wires a
 * FootballAdapter as the list's loader and click handler and calls notifyRefresh. onPageRefresh,
 * registered with the adapter, fetches the list for this page's number on an IO thread and hands
 * the result or the failure back on the main thread. Each request's Disposable joins the
 * mDisposables set held by BaseFragment. A tapped row opens the match detail screen.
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
import com.qh.masterfootball.mode.bean.FootballBean;
import com.qh.masterfootball.net.HttpHandler;
import com.qh.masterfootball.net.TaskObserver;
import com.qh.masterfootball.net.message.FailureMessage;
import com.qh.masterfootball.view.activity.LeagueMatchDetailActivity;
import com.qh.masterfootball.view.adapter.FootballAdapter;
import com.qh.masterfootball.view.other.RefreshLayout;
import com.qh.masterfootball.view.recylcerview.OnLoadMoreListener;
import com.qh.masterfootball.view.recylcerview.OnPageRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FootBallItemFragment extends BaseFragment implements OnPageRefreshListener, OnLoadMoreListener, RefreshLayout.OnRefreshListener, FootballAdapter.OnItemClickListener{
    /**
     * Argument key read in onViewCreated; FootballFragment stores the tab index plus one under it,
     * so the pages get 1, 2 and 3.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private FootballAdapter mAdapter;
    /**
     * Page number sent to getFootballList; getInt gives 0 when the bundle has no such key.
     */
    private int position;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_football_item;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the view is created, since getArguments() is dereferenced
        // directly.
        position = getArguments().getInt(INTENT_INT_POSITION);
        mAdapter = new FootballAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnPageRefreshListener(this);
        mAdapter.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off, so loads are started only through the adapter.
        mRefreshLayout.setEnabled(false);

        // Comes after the adapter is attached and its listeners are set, because the first load
        // goes through those listeners.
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
                .getFootballList(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskObserver<FootballBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the fragment's shared disposable set so this request can be
                        // disposed along with the others.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(FootballBean value) {
                        // Only the list from getData() goes to the adapter, while the news pages
                        // pass their whole bean.
                        mAdapter.updateSource(value.getData());
                        mRecyclerView.setEnabled(true);
                    }

                    @Override
                    public void onFailure(FailureMessage e) {
                        // The list is re-enabled on failure too, then the adapter is told to show
                        // its failure state.
                        mRecyclerView.setEnabled(true);
                        mAdapter.notifyFailure();
                    }
                });
    }

    @Override
    public void onRefresh() {

    }

    /**
     * This parameter is the adapter row and shadows the field of the same name. The match
     * fid travels as the "id" extra.
     */
    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), LeagueMatchDetailActivity.class);
        intent.putExtra("id",mAdapter.getItem(position).getFid());
        startActivity(intent);
    }
}
