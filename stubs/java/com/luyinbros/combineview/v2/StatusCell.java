// Stand-in for com.luyinbros.combineview.v2.StatusCell (not served by any registry): the cell that
// shows the page's status (empty, failure, loading) in the first rows of a MixCellListAdapter.
package com.luyinbros.combineview.v2;

import android.support.v7.widget.RecyclerView;

public abstract class StatusCell<VH extends RecyclerView.ViewHolder> extends RecyclerViewCell<VH> {
}
