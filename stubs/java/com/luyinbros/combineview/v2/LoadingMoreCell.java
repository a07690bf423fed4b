// Stand-in for com.luyinbros.combineview.v2.LoadingMoreCell (not served by any registry): the
// "load more" footer of a MixCellListAdapter, one row while enabled, told when it is shown.
package com.luyinbros.combineview.v2;

import android.support.v7.widget.RecyclerView;

public abstract class LoadingMoreCell<VH extends RecyclerView.ViewHolder> extends RecyclerViewCell<VH> {

    /**
     * Starts disabled: the footer shows once the owner enables it, i.e. after content has loaded.
     */
    public LoadingMoreCell() {
        setEnable(false);
    }

    protected abstract void onBindViewHolder(VH holder);

    /**
     * Runs after each bind of the footer, once the current layout pass is over.
     */
    protected abstract void onVisible(VH holder);

    @Override
    protected final void onBindViewHolder(final VH holder, int position) {
        onBindViewHolder(holder);
        // Posted: onVisible may notify the adapter, which RecyclerView forbids during layout.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                onVisible(holder);
            }
        });
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
