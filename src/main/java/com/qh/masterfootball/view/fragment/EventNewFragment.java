/*
 * Splits the event section into two tabs, news and video, over a ViewPager that IndicatorViewPager
 * links to a tab indicator. bindView looks up the pager and the indicator. onViewCreated styles
 * the indicator and attaches MyAdapter. MyAdapter builds the tab title views from item_tab_top
 * and, for each page, returns either a NewsForumFragment or a VideoFragment that it holds itself.
 */
package com.qh.masterfootball.view.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.BaseFragment;
import com.qh.masterfootball.util.DisplayUtil;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 新闻、视频等分类fragmeng
 */
public class EventNewFragment extends BaseFragment {

    private IndicatorViewPager indicatorViewPager;
    /**
     * Tab titles; their order must match INDEX_NEWS and INDEX_VIDEO, and their count sets the page
     * count.
     */
    private String[] names =  {"新闻", "视频"};
    private static final int  INDEX_NEWS = 0;
    private static final int  INDEX_VIDEO = 1;

    private LayoutInflater inflate;
    private ViewPager mViewpager;
    /**
     * Selects the scroll-bar style: at its default of 0, a red bar of width 5; 1 gives a
     * CENTENT_BACKGROUND bar of height 0; any other value sets no bar.
     */
    private int index;
    private Indicator mFixedIndicatorView;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_event_new;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Resources res = getResources();
        switch (index)
        {
            case 0 :
                mFixedIndicatorView .setScrollBar(new ColorBar(getActivity(), Color.RED, 5));

                break;
            case 1 :
                mFixedIndicatorView .setScrollBar(new ColorBar(getActivity(), Color.RED, 0, ScrollBar.Gravity.CENTENT_BACKGROUND));

                break;

        }

        float unSelectSize = 16;
        // The selected tab's text is 1.2 times larger: 16 becomes 19.2.
        float selectSize = unSelectSize * 1.2f;

        // Both states share one color resource, so only the text size changes between tabs.
        int selectColor = res.getColor(R.color.tab_top_text_3);
        int unSelectColor = res.getColor(R.color.tab_top_text_3);
        mFixedIndicatorView .setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        mViewpager.setOffscreenPageLimit(2);

        indicatorViewPager = new IndicatorViewPager(mFixedIndicatorView, mViewpager);

        // Must be set before the adapter is attached, because getViewForTab inflates with it.
        inflate = LayoutInflater.from(getActivity());
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

    }

    @Override
    protected void bindView() {
        mViewpager = (ViewPager) findViewById(R.id.mViewPager);
        mFixedIndicatorView = (Indicator) findViewById(R.id.mFixedIndicatorView);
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
            // Reuses convertView when given; otherwise it inflates item_tab_top, whose root must
            // be a TextView for the cast.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(names[position % names.length]);
            // 10dp of horizontal padding, converted to pixels for the screen density.
            int padding = DisplayUtil.dipToPix(getContext(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }


        /**
         * Created once for each adapter, so every request for a page returns the same instance; a
         * new MyAdapter creates new fragments.
         */
        private VideoFragment mVideoFragment = new VideoFragment();
        private NewsForumFragment mNewsForumFragment = new NewsForumFragment();
        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions other than the two indexes return null; getCount, taken from names, keeps
            // requests within 0 and 1.
            Fragment fragment=null;
             switch (position){
                 case INDEX_NEWS:
                     fragment=mNewsForumFragment;
                     break;
                 case INDEX_VIDEO:
                     fragment=mVideoFragment;
                     break;
             }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so the pager asks for its pages again
            // when it is notified of a data change.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
