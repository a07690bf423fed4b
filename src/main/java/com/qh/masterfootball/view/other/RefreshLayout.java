/*
 * SwipeRefreshLayout with no added behaviour; its two constructors pass straight to the parent, so
 * it can be built in code or inflated from XML.
 */
package com.qh.masterfootball.view.other;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 下拉刷新布局，RefreshLayout.OnRefreshListener 即 SwipeRefreshLayout 的监听
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
