/*
 * Shows the basketball data section as three tabs, named in names, over a ViewPager that
 * IndicatorViewPager links to a tab indicator. bindView looks up the pager and the indicator.
 * onViewCreated relies on those views, styles the indicator's scroll bar and text transition, and
 * then attaches MyAdapter. MyAdapter builds each tab's title view and makes a new
 * BasketBallItemFragment for each page, passing it the page number.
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
 * 篮球数据fragmeng
 */
public class BasketBallFragment extends BaseFragment {

    /**
     * Tab titles; the length of this array sets the page count.
     */
    private String[] names =  {"即时", "完场", "赛程"};

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Selects the scroll-bar style in onViewCreated; at its default of 0, the bar is a red
     * ColorBar of width 5.
     */
    private int index;
    private ViewPager mViewPager;
    private Indicator mFixedIndicatorView;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_basketball;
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
            case 2:
                mFixedIndicatorView .setScrollBar(new ColorBar(getActivity(), Color.RED, 5, ScrollBar.Gravity.TOP));
                break;
        }

        // Selected tab text is 1.2 times the unselected size: 16 × 1.2 = 19.2.
        float unSelectSize = 16;
        float selectSize = unSelectSize * 1.2f;

        // Both states use the same color resource, so switching tabs only changes the text size.
        int selectColor = res.getColor(R.color.tab_top_text_3);
        int unSelectColor = res.getColor(R.color.tab_top_text_3);
        mFixedIndicatorView .setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // A limit of 3 on each side covers all three pages, so the pager keeps every tab's
        // fragment while switching.
        mViewPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mFixedIndicatorView, mViewPager);

        // Must be set before the adapter is attached, because getViewForTab inflates with it.
        inflate = LayoutInflater.from(getActivity());
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
    }

    @Override
    protected void bindView() {
        mViewPager = (ViewPager) findViewById(R.id.bViewPager);
        mFixedIndicatorView = (Indicator) findViewById(R.id.bFixedIndicatorView);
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
            // Reuses convertView when one is passed in; otherwise it inflates item_tab_top, whose
            // root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside names even if position goes past its length.
            textView.setText(names[position % names.length]);
            // 10dp of horizontal padding, converted to pixels for the current screen density.
            int padding = DisplayUtil.dipToPix(getContext(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            BasketBallItemFragment mBasketBallItemFragment=new BasketBallItemFragment();

            Bundle bundle = new Bundle();
            // Pages are numbered from 1 in the argument: tab 0 sends 1 and tab 2 sends 3.
            // BasketBallItemFragment passes this number to getBasketBallList.
            bundle.putInt( BasketBallItemFragment.INTENT_INT_POSITION, position+1);

            mBasketBallItemFragment.setArguments(bundle);

            return mBasketBallItemFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so the pager rebuilds its pages when it
            // is notified of a data change.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
