/*
 * Adapter that always carries a QHStatusCell for the prepare, empty, failure and refresh pages,
 * and can add a QHLoadMoreCell through openLoadMore. Callers report request progress through
 * prepare, notifySuccess, notifyFailure or notifyEmpty, and the adapter decides whether the status
 * cell or the footer shows it. The load-more setters do nothing until openLoadMore has run.
 */
package com.qh.masterfootball.view.recylcerview;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.luyinbros.combineview.v2.MixCellListAdapter;

public class QHRecyclerViewAdapter extends MixCellListAdapter {
    private QHStatusCell mStatusCell = new QHStatusCell();
    private QHLoadMoreCell mLoadMoreCell;

    public QHRecyclerViewAdapter(Context context) {
        super(context);
        setStatusCell(mStatusCell);
        // A tap on the failure page goes to notifyRefresh, which sets STATUS_REFRESH and so fires
        // the page-refresh listener.
        mStatusCell.setOnPageFailureClickListener(new OnPageFailureClickListener() {
            @Override
            public void onPageFailureClick() {
                notifyRefresh();
            }
        });
    }

    public void notifyRefresh() {
        // Acts only when no content is loaded; with items present the page status is left alone.
        if (getTotalCount() == 0) {
            mStatusCell.notifyStatus(QHStatusCell.STATUS_REFRESH);
            notifyDataSetChanged();
        }
    }

    public void setOnPageRefreshListener(OnPageRefreshListener onPageRefreshListener) {
        mStatusCell.setOnPageRefreshListener(onPageRefreshListener);
    }

    @CallSuper
    public void notifyFailure() {
        if (getTotalCount() == 0) {
            mStatusCell.notifyStatus(QHStatusCell.STATUS_NETWORK_FAILURE);
            notifyDataSetChanged();
        }
    }

    @CallSuper
    public void notifyLoadMoreFailure() {
        // Guarded by the base adapter's load-more flag, so a disabled footer is not switched to
        // failure.
        if(isLoadMoreEnable()) {
            mLoadMoreCell.notifyFailure();
        }
    }



    public final void notifySuccess() {
        if (mLoadMoreCell != null) {
            // An empty first page shows the empty status and turns the footer off. Otherwise the
            // status cell is cleared and the footer picks IDLE or NO_MORE.
            if (getPage() == QHLoadMoreCell.INIT_PAGE && getTotalCount() == 0) {
                mStatusCell.notifyStatus(QHStatusCell.STATUS_DEFAULT_EMPTY);
                setLoadMoreEnable(false);
                notifyDataSetChanged();
            } else {
                mStatusCell.notifyStatus(QHStatusCell.STATUS_NONE);
                mLoadMoreCell.notifySuccess();
            }
        } else {
            // Without a footer only emptiness decides the status: 0 items shows the empty page,
            // and 3 items clears it.
            if (getTotalCount() == 0) {
                mStatusCell.notifyStatus(QHStatusCell.STATUS_DEFAULT_EMPTY);
            } else {
                mStatusCell.notifyStatus(QHStatusCell.STATUS_NONE);
            }
            notifyDataSetChanged();
        }
    }

    public final void notifyEmpty() {
        if (getTotalCount() == 0) {
            mStatusCell.notifyStatus(QHStatusCell.STATUS_DEFAULT_EMPTY);
            setLoadMoreEnable(false);
            notifyDataSetChanged();
        }
    }

    public void openLoadMore() {
        if (mLoadMoreCell == null) {
            mLoadMoreCell = new QHLoadMoreCell();
            setLoadMoreCell(mLoadMoreCell);
        }
    }

    public void setLoadMoreEnable(boolean isEnable) {
        if (mLoadMoreCell != null) {
            mLoadMoreCell.setEnable(isEnable);
        }

    }

    public int getPage() {
        // -1 means no footer, which is distinct from the first page, 1.
        return mLoadMoreCell != null ? mLoadMoreCell.getPage() : -1;
    }

    public void initPage() {
        if(mLoadMoreCell!=null){
            mLoadMoreCell.init();
        }

    }

    public void prepare() {
        if (mLoadMoreCell != null) {
            // Only with a footer: PREPARE hides the status row, and the footer records where new
            // items will start.
            mStatusCell.notifyStatus(QHStatusCell.STATUS_PREPARE);
            mLoadMoreCell.prepare();
        }
    }

    public void setTotalSize(int totalSize) {
        if (mLoadMoreCell != null) {
            mLoadMoreCell.setTotalSize(totalSize);
        }
    }

    public void setCurrentSize(int currentSize) {
        if (mLoadMoreCell != null) {
            mLoadMoreCell.setCurrentCount(currentSize);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        if (mLoadMoreCell != null) {
            mLoadMoreCell.setOnLoadMoreListener(onLoadMoreListener);
        }
    }


}
