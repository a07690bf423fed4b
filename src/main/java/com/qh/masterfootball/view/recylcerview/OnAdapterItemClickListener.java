/*
 * Single-method callback that receives an int position and returns nothing.
 */
package com.qh.masterfootball.view.recylcerview;

public interface OnAdapterItemClickListener {
    void onAdapterItemClick(int position);
}
