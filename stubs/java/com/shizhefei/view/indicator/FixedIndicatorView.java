// Stand-in for com.shizhefei.view.indicator.FixedIndicatorView (not served by any registry): a
// horizontal Indicator whose tabs share the width equally; a tap selects a tab, and the ScrollBar
// is drawn for the selected one.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private ScrollBar scrollBar;
    private OnTransitionListener onTransitionListener;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private final Rect barBounds = new Rect();

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int preSelect = currentItem;
                    setCurrentItem(position);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position, preSelect);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (currentItem >= count) {
            currentItem = 0;
        }
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item) {
        currentItem = item;
        updateTabs();
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    private void updateTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View tab = scrollBar == null ? null : getChildAt(currentItem);
        if (tab == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int barHeight = Math.min(scrollBar.getHeight(tab.getHeight()), tab.getHeight());
        int top;
        switch (scrollBar.getGravity()) {
            case TOP:
                top = tab.getTop();
                break;
            case CENTENT_BACKGROUND:
                top = tab.getTop() + (tab.getHeight() - barHeight) / 2;
                break;
            default:
                top = tab.getBottom() - barHeight;
                break;
        }
        barBounds.set(tab.getLeft(), top, tab.getRight(), top + barHeight);
        if (scrollBar.getGravity() == ScrollBar.Gravity.CENTENT_BACKGROUND) {
            // Behind the tab: drawn before the tabs.
            scrollBar.draw(canvas, barBounds);
            super.dispatchDraw(canvas);
        } else {
            super.dispatchDraw(canvas);
            scrollBar.draw(canvas, barBounds);
        }
    }
}
