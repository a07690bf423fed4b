// Stand-in for com.luyinbros.combineview.v2.RecyclerViewCell (not served by any registry): a run of
// rows in a MixCellListAdapter, with its own view holders and view types.
package com.luyinbros.combineview.v2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerViewCell<VH extends RecyclerView.ViewHolder> {

    private boolean enable = true;
    private MixCellListAdapter adapter;

    /**
     * viewType is the cell's own type, as returned by getItemViewType.
     */
    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * position counts from the cell's first row.
     */
    protected abstract void onBindViewHolder(VH holder, int position);

    public abstract int getCount();

    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * A disabled cell shows no rows, whatever getCount says.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * The adapter the cell was added to; null before that.
     */
    public MixCellListAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(MixCellListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The decorations given to the adapter (the adapter's own list).
     */
    public List<RecyclerView.ItemDecoration> getItemDecorations() {
        return adapter == null ? null : adapter.getItemDecorations();
    }

    /**
     * Puts the decoration on the RecyclerView the adapter is attached to. The adapter's list is
     * left as it is.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        RecyclerView recyclerView = adapter == null ? null : adapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        RecyclerView recyclerView = adapter == null ? null : adapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(decoration);
        }
    }

    @SuppressWarnings("unchecked")
    void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }
}
