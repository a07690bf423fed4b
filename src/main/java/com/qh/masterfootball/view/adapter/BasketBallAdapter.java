/*
 * Feeds basketball matches into a load-more RecyclerView through one BasketBallCell that holds all
 * rows. updateSource resets paging and swaps in the first page, and updateMore appends a later
 * page. Both then record the cell's row count and call notifySuccess so the base adapter can
 * redraw. notifyFailure empties the cell before the base class reports the error, and row lookups
 * and click listeners go straight to the cell.
 */
package com.qh.masterfootball.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.qh.masterfootball.decoration.SpaceDividerDecoration;
import com.qh.masterfootball.mode.bean.BasketBallBean;
import com.qh.masterfootball.view.cell.BasketBallCell;
import com.qh.masterfootball.view.recylcerview.OnAdapterItemClickListener;
import com.qh.masterfootball.view.recylcerview.QHRecyclerViewAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;

public class BasketBallAdapter extends QHRecyclerViewAdapter implements SimpleMoreDataSourceUpdater<BasketBallBean.DataBean> {

    /**
     * The only cell added, so its list decides every row the adapter shows.
     */
    private BasketBallCell mBasketBallCell;

    public interface OnItemClickListener extends OnAdapterItemClickListener{
    }
    /**
     * Load-more is switched on before the cell is added. Rows are laid out in a vertical linear
     * list with space dividers.
     */
    public BasketBallAdapter(Context mContext) {
        super(mContext);
        openLoadMore();
        setLayoutManager(new LinearLayoutManager(mContext));
        mBasketBallCell = new BasketBallCell();
        addCell(mBasketBallCell);
        addItemDecoration(new SpaceDividerDecoration(false));
    }

    @Override
    public void updateSource(BasketBallBean.DataBean source) {
        // The previous list is dropped before paging is reset, so no old rows linger while the
        // first page is installed.
        mBasketBallCell.updateSource(null);
        initPage();
        prepare();
        mBasketBallCell.updateSource(source!=null?source.getList():null);
        if(source!=null){
            // Both sizes come from the first page, so a 20-row page sets total and current size to
            // 20. A null source leaves them untouched and only notifySuccess runs.
            setTotalSize(source.getList().size());
            setCurrentSize(mBasketBallCell.getCount());
        }
        notifySuccess();
    }
    @Override
    public void notifyFailure() {
        // Clearing the cell makes a failed load show no rows instead of the last successful data.
        mBasketBallCell.updateSource(null);
        super.notifyFailure();
    }
    public void setOnItemClickListener(BasketBallAdapter.OnItemClickListener onItemClickListener) {
        this.mBasketBallCell.setOnItemClickListener(onItemClickListener);
    }
    public BasketBallBean.DataBean.ListBean getItem(int position){
        return mBasketBallCell.getItem(position);
    }
    @Override
    public void updateMore(BasketBallBean.DataBean moreSource) {
        prepare();
        mBasketBallCell.updateMore(moreSource!=null?moreSource.getList():null);
        // Re-read after appending, so a 15-row page on top of 20 rows sets the current size to 35.
        // The total size from the first load stays as it was.
        setCurrentSize(mBasketBallCell.getCount());
        notifySuccess();
    }
}
