// Stand-in for com.shizhefei.view.indicator.Indicator (not served by any registry): a row of tabs
// with one selected tab, marked by a ScrollBar and styled through a transition listener.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public interface Indicator {

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener onTransitionListener);

    /**
     * Replaces the tabs with the adapter's.
     */
    void setAdapter(IndicatorAdapter adapter);

    /**
     * Selects a tab without telling the OnItemSelectedListener.
     */
    void setCurrentItem(int item);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener);

    /**
     * Styles a tab view as selected or not.
     */
    interface OnTransitionListener {
        void onTransition(View view, int position, boolean selected);
    }

    /**
     * Hears a tap that selects a tab.
     */
    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * The tabs: their count and a view for each.
     */
    interface IndicatorAdapter {
        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }
}
