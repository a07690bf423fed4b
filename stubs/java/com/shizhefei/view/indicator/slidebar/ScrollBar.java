// Stand-in for com.shizhefei.view.indicator.slidebar.ScrollBar (not served by any registry): the
// mark an Indicator draws for its selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface ScrollBar {

    /**
     * Where the bar sits on the tab: along its top, behind it, or along its bottom.
     */
    enum Gravity {
        TOP, CENTENT_BACKGROUND, BOTTOM
    }

    Gravity getGravity();

    /**
     * The bar's height in pixels on a tab tabHeight pixels high.
     */
    int getHeight(int tabHeight);

    /**
     * Draws the bar into bounds.
     */
    void draw(Canvas canvas, Rect bounds);
}
