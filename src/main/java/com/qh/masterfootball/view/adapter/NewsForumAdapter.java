/*
 * Lists forum news in a load-more RecyclerView through one NewsForumCell, which receives the flag
 * given to the constructor. updateSource clears the cell, resets paging and loads the first page
 * from getData, and updateMore appends further pages. Each finishes by recording the row count and
 * calling notifySuccess. notifyFailure empties the cell before the base class reports the failure,
 * and item clicks and lookups go to the cell.
 */
package com.qh.masterfootball.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.qh.masterfootball.decoration.SpaceDividerDecoration;
import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.view.cell.NewsForumCell;
import com.qh.masterfootball.view.recylcerview.OnAdapterItemClickListener;
import com.qh.masterfootball.view.recylcerview.QHRecyclerViewAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;

public class NewsForumAdapter extends QHRecyclerViewAdapter implements SimpleMoreDataSourceUpdater<NewsForumBean> {

    private NewsForumCell mNewsForumCell;

    public interface OnItemClickListener extends OnAdapterItemClickListener{
    }
    /**
     * The flag is only passed on to NewsForumCell; the adapter itself does not read it.
     */
    public NewsForumAdapter(Context mContext,int flag) {
        super(mContext);
        openLoadMore();
        setLayoutManager(new LinearLayoutManager(mContext));
        mNewsForumCell = new NewsForumCell(flag);
        addCell(mNewsForumCell);
        addItemDecoration(new SpaceDividerDecoration(false));
    }

    @Override
    public void updateSource(NewsForumBean source) {
        // The cell is emptied ahead of initPage and prepare, so a reload does not mix old and new
        // posts.
        mNewsForumCell.updateSource(null);
        initPage();
        prepare();
        mNewsForumCell.updateSource(source!=null?source.getData():null);
        if(source!=null){
            // Sizes come from the first page alone, so 12 posts sets both to 12. When source is
            // null they are not set.
            setTotalSize(source.getData().size());
            setCurrentSize(mNewsForumCell.getCount());
        }
        notifySuccess();
    }
    @Override
    public void notifyFailure() {
        // Leaves the list empty after a failed load.
        mNewsForumCell.updateSource(null);
        super.notifyFailure();
    }
    public void setOnItemClickListener(NewsForumAdapter.OnItemClickListener onItemClickListener) {
        this.mNewsForumCell.setOnItemClickListener(onItemClickListener);
    }
    public NewsForumBean.DataBean getItem(int position){
        return mNewsForumCell.getItem(position);
    }
    @Override
    public void updateMore(NewsForumBean moreSource) {
        prepare();
        mNewsForumCell.updateMore(moreSource!=null?moreSource.getData():null);
        // This is the cell's count after appending, so a second 12-post page takes it from 12 to
        // 24. The total from updateSource is unchanged.
        setCurrentSize(mNewsForumCell.getCount());
        notifySuccess();
    }
}
