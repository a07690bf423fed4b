/*
 * Adds a 6 dip gap above list rows by setting only the top offset. The first row gets the gap only
 * when the decoration is built with spaceAboveFirst true.
 */
package com.qh.masterfootball.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qh.masterfootball.util.DisplayUtil;

/**
 * 列表行之间留出间隔
 */
public class SpaceDividerDecoration extends RecyclerView.ItemDecoration {

    private static final float SPACE_DIP = 6;

    private boolean mSpaceAboveFirst;

    /**
     * @param spaceAboveFirst 第一行上方是否也留出间隔
     */
    public SpaceDividerDecoration(boolean spaceAboveFirst) {
        this.mSpaceAboveFirst = spaceAboveFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // May be NO_POSITION (-1), for example for a removed item; that row then gets the gap only
        // when mSpaceAboveFirst is set.
        int position = parent.getChildAdapterPosition(view);
        if (position > 0 || mSpaceAboveFirst) {
            outRect.top = DisplayUtil.dipToPix(view.getContext(), SPACE_DIP);
        }
    }
}
