/*
 * QHLoadMoreCell calls this when its footer should fetch the next page.
 */
package com.qh.masterfootball.view.recylcerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
