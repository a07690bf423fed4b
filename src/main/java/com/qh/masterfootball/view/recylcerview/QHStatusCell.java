/*
 * Single full-width status row (empty, network failure or refresh) that fills the list while there
 * is no content. Its status doubles as the view type, so onCreateViewHolder builds the holder for
 * the current status, and PREPARE and NONE give a count of 0 and show nothing. notifyStatus
 * switches the status and enables the cell for visible states. It also removes the list's item
 * decorations while a status is showing, adds them back when the status returns to NONE, and fires
 * the page-refresh listener on REFRESH.
 */
package com.qh.masterfootball.view.recylcerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luyinbros.combineview.common.ViewHolderLifecycle;
import com.luyinbros.combineview.v2.StatusCell;
import com.qh.masterfootball.R;
import com.qh.masterfootball.holder.MaterialProgressDrawable;

import java.util.List;

public class QHStatusCell extends StatusCell<RecyclerView.ViewHolder> {
    /**
     * Each of these values is also returned as the row's view type.
     */
    public final static int STATUS_PREPARE = 20;
    public final static int STATUS_DEFAULT_EMPTY = 21;
    public final static int STATUS_NETWORK_FAILURE = 22;
    public final static int STATUS_REFRESH = 23;
    public final static int STATUS_NONE = 24;
    /**
     * Set to true after the decorations were removed for a shown status, so they are removed only
     * once until NONE clears the flag.
     */
    private boolean isRemoveDecorations = false;

    private OnPageRefreshListener mOnPageRefreshListener;
    private OnPageFailureClickListener mOnPageFailureClickListener;
    public void setOnPageRefreshListener(OnPageRefreshListener onPageRefreshListener) {
        this.mOnPageRefreshListener = onPageRefreshListener;
    }

    public void setOnPageFailureClickListener(OnPageFailureClickListener onPageFailureClickListener) {
        this.mOnPageFailureClickListener = onPageFailureClickListener;
    }


    /**
     * Starts at PREPARE, so the row has no items until a visible status is set.
     */
    private int mStatus = STATUS_PREPARE;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // The holder follows mStatus, which matches the requested view type because
        // getItemViewType returns it. PREPARE and NONE produce null, and getCount returns 0 for
        // both.
        RecyclerView.ViewHolder holder = null;
        if (mStatus == STATUS_DEFAULT_EMPTY) {
            holder = new DefaultEmptyHolder(layoutInflater, viewGroup);
        } else if (mStatus == STATUS_NETWORK_FAILURE) {
            holder = new NetworkFailureHolder(layoutInflater, viewGroup);
            ((NetworkFailureHolder)holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnPageFailureClickListener!=null){
                        mOnPageFailureClickListener.onPageFailureClick();
                    }
                }
            });
        } else if (mStatus == STATUS_REFRESH) {
            holder = new RefreshHolder(layoutInflater, viewGroup);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    public void notifyStatus(int status) {
        // Moving from a shown status to NONE adds each listed decoration back and clears the flag,
        // so the next shown status removes them again. NONE also disables the cell.
        if(status == STATUS_NONE){
            if(mStatus!=STATUS_NONE && getItemDecorations()!=null && getItemDecorations().size()!=0){
                List<RecyclerView.ItemDecoration> deList = getItemDecorations();
                for(RecyclerView.ItemDecoration itemDecoration:deList){
                    addItemDecoration(itemDecoration);
                }
                isRemoveDecorations = false;
            }
            this.mStatus = status;
            setEnable(false);
        }else{
            this.mStatus = status;
            // PREPARE keeps the cell disabled; empty, failure and refresh enable it.
            if(mStatus==STATUS_PREPARE){
                setEnable(false);
            }else{
                setEnable(true);
            }

            // Decorations come off only on the first shown status after construction or after
            // NONE. For example, PREPARE followed by EMPTY removes them at PREPARE, and EMPTY
            // finds the flag already set.
            if (!isRemoveDecorations) {
                if(getItemDecorations()!=null && getItemDecorations().size()!=0){
                    List<RecyclerView.ItemDecoration> deList = getItemDecorations();
                    for(RecyclerView.ItemDecoration itemDecoration:deList){
                        removeItemDecoration(itemDecoration);
                    }
                    isRemoveDecorations = true;
                }
            }
            // The listener runs after the status and decorations are updated, so it already sees
            // STATUS_REFRESH.
            if (mStatus == STATUS_REFRESH) {
                if(mOnPageRefreshListener!=null){
                    mOnPageRefreshListener.onPageRefresh();
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mStatus;
    }

    @Override
    public int getCount() {
        if (mStatus == STATUS_PREPARE || mStatus == STATUS_NONE) {
            return 0;
        } else {
            return 1;
        }
    }

    private static class RefreshHolder extends RecyclerView.ViewHolder implements ViewHolderLifecycle {
        private ImageView ivLoading;
        private MaterialProgressDrawable mProgressDrawable;

        public RefreshHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.layout_status_refresh, parent, false));
            Context context = itemView.getContext();
            ivLoading = (ImageView) itemView.findViewById(R.id.iv_refresh);
            mProgressDrawable = new MaterialProgressDrawable(context, ivLoading);
            mProgressDrawable.updateSizes(MaterialProgressDrawable.DEFAULT);
            mProgressDrawable.setBackgroundColor(0xfffafafa);
            mProgressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.loading));
            ivLoading.setImageDrawable(mProgressDrawable);
        }

        @Override
        public void onViewAttachedToWindow() {
            // Rotation, trim and alpha are reset on each attach before starting, so a reused
            // holder restarts with the same look.
            mProgressDrawable.setProgressRotation(0.8f);
            mProgressDrawable.setStartEndTrim(0f, 0.5f);
            mProgressDrawable.setAlpha(255);
            mProgressDrawable.start();
        }

        @Override
        public void onViewDetachedFromWindow() {
            // Stops the animation when the row leaves the window.
            mProgressDrawable.stop();
        }
    }

    private static class DefaultEmptyHolder extends RecyclerView.ViewHolder {

        public DefaultEmptyHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.layout_status_empty, parent, false));
        }
    }

    private static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        private View container;
        public NetworkFailureHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.layout_status_network_failure, parent, false));
            // The retry click target is this container view, not the whole row.
            container = itemView.findViewById(R.id.container_network);
        }

    }
}
