/*
 * Connects football match rows to a load-more RecyclerView through a single FootballCell, reading
 * rows from the DataBean's getList. A new load clears the cell, resets paging and installs the
 * first page, while a later page is appended. Both then set the current size from the cell's count
 * and call notifySuccess. On failure the cell is emptied before the base class is told, and click
 * listeners and getItem pass through to the cell.
 */
package com.qh.masterfootball.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.qh.masterfootball.decoration.SpaceDividerDecoration;
import com.qh.masterfootball.mode.bean.FootballBean;
import com.qh.masterfootball.view.cell.FootballCell;
import com.qh.masterfootball.view.recylcerview.OnAdapterItemClickListener;
import com.qh.masterfootball.view.recylcerview.QHRecyclerViewAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;

public class FootballAdapter extends QHRecyclerViewAdapter implements SimpleMoreDataSourceUpdater<FootballBean.DataBean> {

    /**
     * Sole cell of the adapter, so every visible row comes from its list.
     */
    private FootballCell mFootballCell;

    public interface OnItemClickListener extends OnAdapterItemClickListener{
    }
    public FootballAdapter(Context mContext) {
        super(mContext);
        openLoadMore();
        setLayoutManager(new LinearLayoutManager(mContext));
        mFootballCell = new FootballCell();
        addCell(mFootballCell);
        addItemDecoration(new SpaceDividerDecoration(false));
    }

    @Override
    public void updateSource(FootballBean.DataBean source) {
        // Old rows are removed before paging is reset, so the first page starts from an empty
        // cell.
        mFootballCell.updateSource(null);
        initPage();
        prepare();
        mFootballCell.updateSource(source!=null?source.getList():null);
        if(source!=null){
            // Total and current size both equal the first page's length, for example 25. A null
            // source sets neither.
            setTotalSize(source.getList().size());
            setCurrentSize(mFootballCell.getCount());
        }
        notifySuccess();
    }
    @Override
    public void notifyFailure() {
        // Without this, a failed reload would keep showing the last match list.
        mFootballCell.updateSource(null);
        super.notifyFailure();
    }
    public void setOnItemClickListener(FootballAdapter.OnItemClickListener onItemClickListener) {
        this.mFootballCell.setOnItemClickListener(onItemClickListener);
    }
    public FootballBean.DataBean.ListBean getItem(int position){
        return mFootballCell.getItem(position);
    }
    @Override
    public void updateMore(FootballBean.DataBean moreSource) {
        prepare();
        mFootballCell.updateMore(moreSource!=null?moreSource.getList():null);
        // After a 25-row page and a 25-row append the current size reads 50, while the total stays
        // at 25.
        setCurrentSize(mFootballCell.getCount());
        notifySuccess();
    }
}
