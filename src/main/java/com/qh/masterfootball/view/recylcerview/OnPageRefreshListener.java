/*
 * QHStatusCell calls this whenever its status is set to STATUS_REFRESH.
 */
package com.qh.masterfootball.view.recylcerview;

public interface OnPageRefreshListener {
    void onPageRefresh();
}
