/*
 * Shows news items in a load-more RecyclerView through one EventNewsCell, taking rows from the
 * bean's getData list rather than a nested list. updateSource clears the cell, resets paging and
 * installs the first page, and updateMore appends a later page. Each ends by storing the cell's
 * row count and calling notifySuccess. notifyFailure empties the cell before the base class
 * reports the error, and clicks and item lookups are passed to the cell.
 */
package com.qh.masterfootball.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.qh.masterfootball.decoration.SpaceDividerDecoration;
import com.qh.masterfootball.mode.bean.EventNewsBean;
import com.qh.masterfootball.view.cell.EventNewsCell;
import com.qh.masterfootball.view.recylcerview.OnAdapterItemClickListener;
import com.qh.masterfootball.view.recylcerview.QHRecyclerViewAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;

public class EventNewsAdapter extends QHRecyclerViewAdapter implements SimpleMoreDataSourceUpdater<EventNewsBean> {

    private EventNewsCell mEventNewsCell;

    public interface OnItemClickListener extends OnAdapterItemClickListener{
    }
    public EventNewsAdapter(Context mContext) {
        super(mContext);
        openLoadMore();
        setLayoutManager(new LinearLayoutManager(mContext));
        mEventNewsCell = new EventNewsCell();
        addCell(mEventNewsCell);
        addItemDecoration(new SpaceDividerDecoration(false));
    }

    @Override
    public void updateSource(EventNewsBean source) {
        // Emptying the cell before initPage and prepare keeps rows from the previous load out of
        // the fresh first page.
        mEventNewsCell.updateSource(null);
        initPage();
        prepare();
        mEventNewsCell.updateSource(source!=null?source.getData():null);
        if(source!=null){
            // With a 10-item first page, total and current size both become 10. A null source
            // skips both and still calls notifySuccess.
            setTotalSize(source.getData().size());
            setCurrentSize(mEventNewsCell.getCount());
        }
        notifySuccess();
    }
    @Override
    public void notifyFailure() {
        // A failed load leaves the list with no rows rather than the previous news.
        mEventNewsCell.updateSource(null);
        super.notifyFailure();
    }
    public void setOnItemClickListener(EventNewsAdapter.OnItemClickListener onItemClickListener) {
        this.mEventNewsCell.setOnItemClickListener(onItemClickListener);
    }
    public EventNewsBean.DataBean getItem(int position){
        return mEventNewsCell.getItem(position);
    }
    @Override
    public void updateMore(EventNewsBean moreSource) {
        prepare();
        mEventNewsCell.updateMore(moreSource!=null?moreSource.getData():null);
        // This is the count after appending, so 10 plus 8 gives 18. The total size keeps the first
        // page's value.
        setCurrentSize(mEventNewsCell.getCount());
        notifySuccess();
    }
}
