/*
 * Home screen with four bottom tabs, each backed by a fragment in one container. The indexes of
 * TAGS, mFragments and mTabs line up, so index i ties a tag, its fragment and its tab view.
 * onCreate adds the fragments on a fresh start or looks them up by tag after recreation, wires
 * each tab to showTab, then shows the first tab. showTab keeps exactly one fragment visible and
 * marks its tab selected.
 */
package com.qh.masterfootball.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.AppBaseActivity;
import com.qh.masterfootball.view.fragment.BasketBallFragment;
import com.qh.masterfootball.view.fragment.ConsultFragment;
import com.qh.masterfootball.view.fragment.EventNewFragment;
import com.qh.masterfootball.view.fragment.FootballFragment;

/**
 * 首页：底部四个标签 推荐/足球/篮球/资讯，切换时显示对应的 Fragment
 */
public class MainActivity extends AppBaseActivity {

    /**
     * The tags let the fragments be found again after recreation. Their order must match the
     * fragments and tabs, since showTab walks mFragments and indexes mTabs with the same i.
     */
    private static final String[] TAGS = {"consult", "football", "basketball", "event_new"};

    private Fragment[] mFragments;
    private TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(R.string.app_name);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            mFragments = new Fragment[]{new ConsultFragment(), new FootballFragment(),
                    new BasketBallFragment(), new EventNewFragment()};
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                transaction.add(R.id.fl_container, mFragments[i], TAGS[i]);
            }
            // This is committed before showTab(0) commits its own transaction; the manager runs
            // them in commit order, so the show and hide calls act on fragments already added.
            transaction.commit();
        } else {
            // 界面重建时 Fragment 已由 FragmentManager 恢复
            mFragments = new Fragment[TAGS.length];
            for (int i = 0; i < TAGS.length; i++) {
                mFragments[i] = fragmentManager.findFragmentByTag(TAGS[i]);
            }
        }

        mTabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_recommend),
                (TextView) findViewById(R.id.tv_tab_football),
                (TextView) findViewById(R.id.tv_tab_basketball),
                (TextView) findViewById(R.id.tv_tab_news)};
        for (int i = 0; i < mTabs.length; i++) {
            final int position = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(position);
                }
            });
        }
        showTab(0);
    }

    /**
     * 显示选中的标签页，隐藏其他页
     */
    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == position) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            // For example, showTab(2) shows the basketball fragment, hides the other three and
            // selects only the third tab view.
            mTabs[i].setSelected(i == position);
        }
        transaction.commit();
    }
}
