/*
 * Base RecyclerView holder: construction calls the bindView hook, where subclasses look up child
 * views through the typed findViewById helper.
 */
package com.qh.masterfootball.mode.hodel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemHolder extends RecyclerView.ViewHolder {

    public RecyclerItemHolder(View itemView) {
        super(itemView);
        bindView();
    }

    protected void bindView() {
    }

    protected final <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

}
