/*
 * Hosts a two-tab news screen: a top indicator bar linked to a ViewPager. Each tab label comes
 * from names, and each page is a new NewsFragment that receives its tab number in its arguments.
 * onViewCreated sets up the indicator's scroll bar and text transition, then builds the
 * IndicatorViewPager and sets the adapter, which reads the activity's inflate and names fields.
 * The status bar is made transparent.
 */
package com.qh.masterfootball.view.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseActivity;
import com.qh.masterfootball.util.DisplayUtil;
import com.qh.masterfootball.util.StatusBarUtil;
import com.qh.masterfootball.view.fragment.NewsFragment;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class EventNewsActivity extends BaseActivity {


    private Indicator mFixedIndicatorView;
    private ViewPager mViewpager;

    /**
     * Bundle key under which each NewsFragment receives its 1-based page number.
     */
    private String INTENT_INT_POSITION = "ACTION_POSITION";
    /**
     * Tab labels; their count sets the number of pages.
     */
    private String[] names = {"足球", "篮球"};
    private int index;
    private LayoutInflater inflate;


    private IndicatorViewPager indicatorViewPager;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_event_new;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        Resources res = getResources();
        // index is private and never assigned in this class, so it keeps its default of 0, and the
        // plain red bar of height 5 is used.
        switch (index) {
            case 0:
                mFixedIndicatorView.setScrollBar(new ColorBar(this, Color.RED, 5));
                break;
            case 1:
                mFixedIndicatorView.setScrollBar(new ColorBar(
                        this,
                        Color.RED,
                        0,
                        ScrollBar.Gravity.CENTENT_BACKGROUND));
                break;
        }
        // Selected tabs grow to 19.2 (16 * 1.2). Both states use the same color resource, so
        // selection shows only as a size change.
        float unSelectSize = 16;
        float selectSize = unSelectSize * 1.2f;
        int selectColor = res.getColor(R.color.tab_top_text_3);
        int unSelectColor = res.getColor(R.color.tab_top_text_3);
        mFixedIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(selectColor, unSelectColor)
                .setSize(selectSize, unSelectSize));
        // A limit of 3 exceeds the two pages, so both fragments stay alive when switching tabs.
        mViewpager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mFixedIndicatorView, mViewpager);
        // Must be assigned before setAdapter, because getViewForTab uses it to inflate tab views.
        inflate = LayoutInflater.from(this);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));

    }

    @Override
    protected void bindView() {
        mViewpager = (ViewPager) findViewById(R.id.mViewPager);
        mFixedIndicatorView = (Indicator) findViewById(R.id.mFixedIndicatorView);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparent(EventNewsActivity.this);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return names.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside names even if position reached its length.
            textView.setText(names[position % names.length]);
            // Converts 10 dp to pixels for the left and right padding.
            int padding = DisplayUtil.dipToPix(getApplicationContext(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            NewsFragment mNewsFragment = new NewsFragment();
            Bundle bundle = new Bundle();
            // Positions 0 and 1 are passed as 1 and 2.
            bundle.putInt(INTENT_INT_POSITION, position + 1);
            mNewsFragment.setArguments(bundle);
            return mNewsFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on a data-set change,
            // so pages are recreated rather than kept.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
