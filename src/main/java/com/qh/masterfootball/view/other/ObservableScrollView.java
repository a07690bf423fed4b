/*
 * ScrollView that reports each scroll change to one optional listener, passing the previous and
 * current vertical offsets.
 */
package com.qh.masterfootball.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动的 ScrollView
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        /**
         * @param oldy 上次的滚动距离
         * @param dy   当前的滚动距离
         * @param isUp 是否往顶部方向滚动
         */
        void onScroll(int oldy, int dy, boolean isUp);
    }

    private ScrollViewListener mScrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollViewListener scrollViewListener) {
        this.mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            // isUp is true when the offset shrinks; for example, moving from 300 to 250 gives
            // onScroll(300, 250, true). Both values are absolute offsets, not a difference.
            mScrollViewListener.onScroll(oldt, t, t < oldt);
        }
    }
}
