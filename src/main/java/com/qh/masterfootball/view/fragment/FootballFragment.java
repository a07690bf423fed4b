/*
 * Hosts three tabs of football lists in a ViewPager joined to a fixed indicator through
 * IndicatorViewPager. onViewCreated styles the indicator and then attaches MyAdapter. MyAdapter
 * inflates each tab from item_tab_top with its text from names, and builds each page as a new
 * FootBallItemFragment. The tab count comes from names, and each page gets its index plus one as
 * its argument. bindView must have found both views before onViewCreated runs.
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

public class FootballFragment extends BaseFragment {
    private ViewPager mViewpager;
    private Indicator mFixedIndicatorView;
    /**
     * Tab titles; their count is what getCount returns, so adding a title adds a page.
     */
    private String[] names ={"即时","完场","赛程"};
    private int index;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_football;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Resources res = getResources();
        // index is only read here and defaults to 0, so the first case decides the bar.
        switch (index)
        {
            case 0:
                // Red bar 5 thick at the default gravity; the other cases change the thickness or
                // the gravity.
                mFixedIndicatorView.setScrollBar(new ColorBar(getActivity(), Color.RED, 5));
                break;
                case 1:
                mFixedIndicatorView.setScrollBar(new ColorBar(getActivity(), Color.RED, 0,ScrollBar.Gravity.CENTENT_BACKGROUND));
                break;
                case 2:
                mFixedIndicatorView.setScrollBar(new ColorBar(getActivity(), Color.RED, 5,ScrollBar.Gravity.TOP));
                break;
        }
        // Selected tab text is 1.2 times the unselected size: 16 * 1.2 = 19.2.
        float unSelectSize = 16;
        float selectSize = unSelectSize * 1.2f;

        int selectColor = res.getColor(R.color.tab_top_text_3);
        int unSelectColor = res.getColor(R.color.tab_top_text_3);
        mFixedIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // With three pages, a limit of 3 on each side keeps every page alive once created, so
        // switching tabs does not rebuild them.
        mViewpager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mFixedIndicatorView, mViewpager);
        // Must be set before the adapter is attached, since getViewForTab inflates with it.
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
            // A recycled tab view is reused when given; the tab layout's root must be a TextView
            // for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.item_tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside names even if a position reaches past the title
            // count.
            textView.setText(names[position % names.length]);
            // 10 dp of side padding, converted to pixels for this screen's density.
            int padding = DisplayUtil.dipToPix(getContext(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            FootBallItemFragment mFootBallItemFragment = new FootBallItemFragment();
            Bundle bundle = new Bundle();
            // Page numbers start at 1: tab 0 asks for page 1 and tab 2 for page 3.
            bundle.putInt(FootBallItemFragment.INTENT_INT_POSITION, position+1);
            mFootBallItemFragment.setArguments(bundle);
            return mFootBallItemFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as gone on a data change, so pages
            // are rebuilt instead of kept.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
