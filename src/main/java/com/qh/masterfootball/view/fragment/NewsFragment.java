/*
 * Shows a news list read from a bundled raw JSON resource instead of the network. The
 * "ACTION_POSITION" argument picks the resource. A value of 1 loads footballnews and 2 loads
 * basketballnews. Any other value leaves the adapter without data and newBean null. Gson parses
 * the JSON into newBean, which is kept for click handling. A tapped row sends that row's bean plus
 * image ids from Consant to the forum detail screen.
 */
package com.qh.masterfootball.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseFragment;
import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.util.Consant;
import com.qh.masterfootball.util.Helper;
import com.qh.masterfootball.view.activity.NewsForumDetailActivity;
import com.qh.masterfootball.view.adapter.NewsForumAdapter;

public class NewsFragment extends BaseFragment implements NewsForumAdapter.OnItemClickListener {
    private NewsForumAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Chooses both the JSON resource at load time and the image arrays at click time.
     */
    private int index;
    /**
     * Parsed data for this page; clicks read rows from it, so it must be set before any row is
     * tapped.
     */
    private NewsForumBean newBean;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        index = getArguments().getInt("ACTION_POSITION");
        mAdapter = new NewsForumAdapter(getActivity(), index);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.notifyRefresh();
        if (index==1){
            String json = Helper.jsonString(getActivity(), R.raw.footballnews);
            // The anonymous TypeToken subclass hands Gson the target type, here plain
            // NewsForumBean.
            newBean = new Gson().fromJson(json, new TypeToken<NewsForumBean>() {
            }.getType());
            mAdapter.updateSource(newBean);
        }else if (index==2){
            String json = Helper.jsonString(getActivity(), R.raw.basketballnews);
            newBean = new Gson().fromJson(json, new TypeToken<NewsForumBean>() {
            }.getType());
            mAdapter.updateSource(newBean);
        }
    }

    @Override
    protected void bindView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    }

    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), NewsForumDetailActivity.class);
        Bundle mBundle = new Bundle();
        // The row position indexes the bean data and the Consant image arrays side by side, so
        // each array needs at least as many entries as the list.
        mBundle.putSerializable("newsBean",newBean.getData().get(position));
        // Uses the same index that chose the JSON, so the images come from the array pair matching
        // the loaded data.
        if (index==1){
            mBundle.putInt("img",Consant.footballImg[position]);
            mBundle.putInt("userImg",Consant.fbUserImg[position]);
        }else if (index==2){
            mBundle.putInt("img",Consant.basketballImg[position]);
            mBundle.putInt("userImg",Consant.bbUserImg[position]);
        }
        // For an index other than 1 or 2, only the bean is in the extras, with no image ids.
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
