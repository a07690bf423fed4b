/*
 * QHStatusCell calls this when its network-failure row is tapped.
 */
package com.qh.masterfootball.view.recylcerview;

public interface OnPageFailureClickListener {
    void onPageFailureClick();
}
