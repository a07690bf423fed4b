/*
 * Holds one row of a RecyclerView, built from list_item_dialog_select. The constructor inflates
 * the row without attaching it to the parent and keeps the name text and the selection marker,
 * which callers then set.
 */
package com.qh.masterfootball.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qh.masterfootball.R;

public final class SelectorHolder extends RecyclerView.ViewHolder {

    private TextView tvName;

    private View selectorTag;

    public SelectorHolder(LayoutInflater mInflater, ViewGroup parent) {
        super(mInflater.inflate(R.layout.list_item_dialog_select, parent, false));
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        selectorTag = itemView.findViewById(R.id.selector_tag);
    }

    public void setNameText(String name) {
        tvName.setText(name);
    }

    public void setSelected(boolean isSelected) {
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when the selection changes.
        selectorTag.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

}
