/*
 * Footer cell for paged lists: it tracks the current page and a display status, asks
 * OnLoadMoreListener for data when it becomes visible while idle, and shows a progress bar or tip
 * text for each status. Callers run prepare before a request and notifySuccess or notifyFailure
 * after it. prepare records where new items will start, and notifySuccess compares the new total
 * with that mark to pick NO_MORE or IDLE, send the matching change notifications and advance the
 * page. init resets paging for a fresh first-page load.
 */
package com.qh.masterfootball.view.recylcerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.luyinbros.combineview.common.ViewHolderLifecycle;
import com.luyinbros.combineview.v2.LoadingMoreCell;
import com.luyinbros.combineview.v2.MixCellListAdapter;
import com.qh.masterfootball.R;

/**
 * 加载更过Cell
 */
public final class QHLoadMoreCell extends LoadingMoreCell<QHLoadMoreCell.LoadMoreHolder> {
    private static final String TAG = "LoadMore";
    /**
     * Pages are numbered from 1, and both this cell and the adapter test page against this value
     * to tell a first load from a later one.
     */
    static final int INIT_PAGE = 1;
    /**
     * A load that adds fewer than this many items ends paging with STATUS_NO_MORE.
     */
    static final int DEFAULT_PAGE_SIZE = 15;
    static final int STATUS_NONE = 0;//不展示
    static final int STATUS_IDLE = 1;//空闲  展示：上拉加载更多
    static final int STATUS_REFRESH = 2;//加载中  正在加载更多
    static final int STATUS_NO_MORE = 3;//没有更多  没有更多了
    static final int STATUS_FAILURE = 4;//加载失败  点击可重新加载更多
    private int page = INIT_PAGE;
    private int mStatus = STATUS_NONE;
    /**
     * Position where newly loaded items begin, captured by prepare; it stays -1 until prepare has
     * run.
     */
    private int oldPosition = -1;

    private OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    protected LoadMoreHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LoadMoreHolder loadMoreHolder = new LoadMoreHolder(inflater, parent);
        loadMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a failed footer reacts to taps, and it calls the listener directly rather
                // than through notifyRefresh.
                if(mStatus ==STATUS_FAILURE && onLoadMoreListener!=null){
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
        return loadMoreHolder;
    }

    @Override
    protected void onBindViewHolder(LoadMoreHolder holder) {
        holder.updateStatus(mStatus);
    }

    @Override
    protected void onVisible(LoadMoreHolder holder) {
        // While disabled the status falls back to NONE, which is one of the two states that start
        // a load once the cell is enabled again.
        if(!isEnable()){
            mStatus = STATUS_NONE;
        }else{
            // REFRESH, NO_MORE and FAILURE are excluded, so bringing the footer back into view
            // does not request again while a load runs, after the end, or after a failure, which
            // needs a tap instead.
            if(mStatus==STATUS_NONE || mStatus == STATUS_IDLE){
                notifyRefresh();
            }
        }
    }

    private void notifyRefresh() {
        // Without a listener nothing changes, not even the status. The listener is called before
        // the status becomes REFRESH, and the redraw targets the adapter's last position.
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
            mStatus = STATUS_REFRESH;
            getAdapter().notifyItemChanged(getAdapter().getItemCount()-1);
        }
    }

    public void notifyFailure() {
        // Ignored while the cell is disabled.
        if(isEnable()){
            mStatus = STATUS_FAILURE;
            getAdapter().notifyItemChanged(getAdapter().getItemCount()-1);
        }
    }


    public int getPage() {
        return page;
    }


    /**
     * mStatus and oldPosition are left untouched; prepare sets oldPosition again before the next
     * request.
     */
    public void init() {
        page = INIT_PAGE;
        totalSize = 0;
        currentCount = 0;
    }



    static class LoadMoreHolder extends RecyclerView.ViewHolder implements ViewHolderLifecycle {
        private int mStatus;
        private ProgressBar pbLoading;
        private TextView tvStatus;

        public LoadMoreHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.layout_footer_load_more, parent, false));
            pbLoading = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_loading_status);
        }

        /**
         * NONE hides both views with INVISIBLE, so their space is kept, while the other states
         * remove the progress bar with GONE; any other value changes nothing.
         */
        public void updateStatus(int status) {
            this.mStatus = status;
            if (mStatus == STATUS_NONE) {
                pbLoading.setVisibility(View.INVISIBLE);
                tvStatus.setVisibility(View.INVISIBLE);
            } else if (mStatus == STATUS_IDLE) {
                pbLoading.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(itemView.getContext().getString(R.string.tip_load_more_idle));
            } else if (mStatus == STATUS_REFRESH) {
                pbLoading.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(itemView.getContext().getString(R.string.tip_load_more_refresh));
            } else if (mStatus == STATUS_NO_MORE) {
                pbLoading.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(itemView.getContext().getString(R.string.tip_load_more_no_more));
            } else if (mStatus == STATUS_FAILURE) {
                pbLoading.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(itemView.getContext().getString(R.string.tip_load_more_failure));
            }
        }

        @Override
        public void onViewAttachedToWindow() {
        }

        @Override
        public void onViewDetachedFromWindow() {
            // mStatus here is the last bound status, and the attach callback does not show the bar
            // again; only the next updateStatus does.
            if (mStatus == STATUS_REFRESH) {
                pbLoading.setVisibility(View.GONE);
            }
        }
    }


    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * Example on page 2 after prepare set oldPosition to 15: a total of 30 gives loadSize 15, so
     * the status is IDLE unless currentCount >= totalSize, items 15 to 29 are reported inserted
     * and position 30 is redrawn. A total of 22 gives loadSize 7 and NO_MORE. With totalSize and
     * currentCount both left at 0, a full page still ends in NO_MORE.
     */
    public void notifySuccess() {
        MixCellListAdapter adapter = getAdapter();
        int newCount = adapter.getTotalCount();
        // An empty first page disables the footer and leaves page at 1.
        if (
                page == INIT_PAGE
                        && newCount == 0
                ) {
            setEnable(false);
        } else {
            setEnable(true);
            //确保页面加载完成后加载成功
            int loadSize = newCount-oldPosition;
            if (loadSize < DEFAULT_PAGE_SIZE) {
                mStatus = STATUS_NO_MORE;
            } else if (loadSize >= DEFAULT_PAGE_SIZE) {
                if(currentCount>=totalSize){
                    mStatus = STATUS_NO_MORE;
                }else{
                    mStatus = STATUS_IDLE;
                }
            }

            // The first page redraws everything; later pages notify only the new range plus the
            // row at newCount.
            if(page==INIT_PAGE){
                adapter.notifyDataSetChanged();
            }else{
                if (loadSize != 0) {
                    adapter.notifyItemRangeInserted(oldPosition, loadSize);
                    adapter.notifyItemRangeChanged(oldPosition, loadSize);
                    adapter.notifyItemChanged(newCount);
                } else {
                    adapter.notifyItemChanged(newCount);
                }
            }
            // page advances only after a non-empty success, so getPage then returns the number of
            // the next page to request.
            page+=1;
        }



    }

    public void prepare() {
        // On the first page the footer is disabled before counting, and the full item count marks
        // the start. Later pages subtract one, which is the same last position that notifyRefresh
        // redraws.
        if(page==INIT_PAGE){
            setEnable(false);
            oldPosition = getAdapter().getItemCount();
        }else{
            oldPosition = getAdapter().getItemCount() - 1;
        }
    }
    /**
     * Set by the caller; once a full page arrives, notifySuccess ends paging when currentCount
     * reaches totalSize.
     */
    private int totalSize = 0;
    private int currentCount = 0;
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
