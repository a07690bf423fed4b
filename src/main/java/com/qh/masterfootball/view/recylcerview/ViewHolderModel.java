/*
 * Abstract holder that binds one typed model through bindModel, leaving the inherited bindView
 * hook empty.
 */
package com.qh.masterfootball.view.recylcerview;

import android.view.View;

import com.qh.masterfootball.mode.hodel.RecyclerItemHolder;

public abstract class ViewHolderModel<Model> extends RecyclerItemHolder {
    public ViewHolderModel(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindView() {

    }

    public abstract void bindModel(Model model);
}
