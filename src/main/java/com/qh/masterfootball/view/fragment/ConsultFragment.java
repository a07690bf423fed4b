/*
 * Builds the recommended news screen: a rolling notice bar of fixed headlines, a banner fragment,
 * and a news list read from the bundled raw newslist JSON. onViewCreated fills the notices,
 * creates and attaches a NewsForumAdapter, and only then calls setAdapter, which parses the JSON
 * into newBean and hands it to the adapter. Clicking a notice opens EventNewsActivity. Clicking a
 * row opens NewsForumDetailActivity with that entry and image ids from Consant's home tables.
 */
package com.qh.masterfootball.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseFragment;
import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.util.Consant;
import com.qh.masterfootball.util.Helper;
import com.qh.masterfootball.view.activity.EventNewsActivity;
import com.qh.masterfootball.view.activity.NewsForumDetailActivity;
import com.qh.masterfootball.view.adapter.NewsForumAdapter;
import com.qh.masterfootball.view.other.NoticeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐--资讯界面
 */
public class ConsultFragment extends BaseFragment implements NewsForumAdapter.OnItemClickListener  {

    private NoticeView mNoticeView;
    private RecyclerView mRecyclerView;


    private NewsForumAdapter mAdapter;
    /**
     * Kept after parsing so the click handler can pass the clicked entry to the detail screen.
     */
    private NewsForumBean newBean;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_consult;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setNestedScrollingEnabled(false);

        // Added through the child fragment manager, so the banner lives and goes with this page;
        // one that the manager kept or restored is not added again.
        if (getChildFragmentManager().findFragmentById(R.id.ll_banner) == null) {
            Fragment fragment = BannerFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.ll_banner, fragment).commit();
        }

        setMessage();
        mAdapter = new NewsForumAdapter(getActivity(),0);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.notifyRefresh();

        // Runs after mAdapter is created and attached, because setAdapter feeds the parsed data
        // straight into it.
        setAdapter();
        setOnMessageClickListener();

    }


    private void setOnMessageClickListener() {
        mNoticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void onNotieClick(int position, String notice) {
                Intent mIntent=new Intent(getActivity(), EventNewsActivity.class);
                startActivity(mIntent);
            }
        });
    }

    private void setMessage() {
        // Fixed headlines; NoticeView cycles through them once startFlipping is called.
        List<String> notices = new ArrayList<>();
        notices.add("李晓旭：没想到夺冠要等十年 夺冠水到渠成");
        notices.add("贝克汉姆：希望美加墨三国合办2026年世界杯");
        notices.add("格列兹曼：还在考虑未来，我什么决定都还没做呢");
        notices.add("马布里参观兵马俑 叹西安变化很大：要为大西安点赞");
        notices.add("梅西跟以色列踢友谊赛惹怒巴勒斯坦");
        mNoticeView.addNotice(notices);
        mNoticeView.startFlipping();
    }

    private void setAdapter() {

        // Reads the raw newslist resource as a string, then Gson parses it into a NewsForumBean
        // through a TypeToken.
        String json=Helper.jsonString(getActivity(),R.raw.newslist);
        newBean=new Gson().fromJson(json,new TypeToken<NewsForumBean>(){}.getType());
        mAdapter.updateSource(newBean);

    }

    @Override
    protected void bindView() {
        mNoticeView = (NoticeView) findViewById(R.id.mNoticeView);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAdapterItemClick(int position) {
        Intent intent = new Intent(getActivity(), NewsForumDetailActivity.class);
        Bundle mBundle=new Bundle();
        // position indexes newBean's data in display order.
        mBundle.putSerializable("newsBean", newBean.getData().get(position));
        // Both image tables are indexed by the raw position, so each needs an entry for every row
        // in newBean's data.
        mBundle.putInt("userImg", Consant.homeUserImg[position]);
        mBundle.putInt("img", Consant.homeImg[position]);
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
