/*
 * Same shape as OnAdapterItemClickListener: one method taking an int position.
 */
package com.qh.masterfootball.view.recylcerview;

public interface OnItemClickListener {
    void onItemClick(int position);
}
