/*
 * Renders football match rows for FootballAdapter from a list of ListBean. The list's size is the
 * row count, and each row inflates list_item_football and shows teams, league, start time, score
 * and standings. The adapter installs the first page with updateSource, appends later pages with
 * updateMore and reads getCount to update paging. Bound rows forward clicks with their position to
 * the listener set through the adapter, and getItem returns the match at that position. Unlike the
 * basketball cell, rows carry no period scores.
 */
package com.qh.masterfootball.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luyinbros.combineview.v2.RecyclerViewCell;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.bean.FootballBean;
import com.qh.masterfootball.util.SafeObjects;
import com.qh.masterfootball.view.adapter.FootballAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;
import com.qh.masterfootball.view.recylcerview.ViewHolderModel;

import java.util.List;

public class FootballCell extends RecyclerViewCell<FootballCell.MessageHolder> implements
        SimpleMoreDataSourceUpdater<List<FootballBean.DataBean.ListBean>>{

    /**
     * Held by reference, so updateMore extends this same list and getCount reports its size.
     */
    private List<FootballBean.DataBean.ListBean> list;
    /**
     * Null until the adapter sets it; clicks are dropped while it is null.
     */
    private FootballAdapter.OnItemClickListener mOnItemClickListener;
    @Override
    protected MessageHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new MessageHolder(layoutInflater.inflate(R.layout.list_item_football,parent,false));
    }

    public void setOnItemClickListener(FootballAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public int getCount() {
        return SafeObjects.listSize(list);
    }
    @Override
    protected void onBindViewHolder(final MessageHolder holder, final int position) {
        // Rows are bound only while a list is installed.
        if(list!=null){
            holder.bindModel(list.get(position));
            // A new handler is set on each bind and reports the position from that bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onAdapterItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public void updateSource(List<FootballBean.DataBean.ListBean> source) {
        // Keeps the caller's list itself. Null, which the adapter passes when clearing or on
        // failure, empties the rows.
        this.list = source;
    }

    /**
     * bindView finds the seven text views of list_item_football; bindModel writes one match into
     * them.
     */
    class MessageHolder extends ViewHolderModel<FootballBean.DataBean.ListBean> {
        private TextView tvTeamB,tvStandingA,tvStandingB,tvTeamScore,tvMatchName,tvTeamA,tvTime;
        private Context context;

        public MessageHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        protected void bindView() {
            tvMatchName = findViewById(R.id.tv_match_name);
            tvStandingA = findViewById(R.id.tv_standing_a);
            tvStandingB = findViewById(R.id.tv_standing_b);
            tvTeamScore = findViewById(R.id.tv_team_score);
            tvTeamA = findViewById(R.id.tv_team_a);
            tvTeamB = findViewById(R.id.tv_team_b);
            tvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void bindModel(FootballBean.DataBean.ListBean bean) {
            // "VS" stands only when both sides are "0"; any other pair shows as a score, e.g. "1 -
            // 0". Unlike the basketball row, empty strings are not checked here.
            if (!bean.getHscore().equals("0") || !bean.getAscore().equals("0")) {
                tvTeamScore.setText( bean.getHscore()+" - "+bean.getAscore());
            } else {
                tvTeamScore.setText("VS");
            }
            // The row's time comes from stime, not the ftime the basketball row uses.
            tvTime.setText(bean.getStime());
            tvTeamA.setText(bean.getHname());
            tvTeamB.setText(bean.getAname());
            tvMatchName.setText(bean.getLname());
            // Standings show without brackets. An empty standing clears the text that a recycled
            // row still holds.
            if(!bean.getAstanding().equals("")){
                tvStandingB.setText(bean.getAstanding());
            } else {
                tvStandingB.setText("");
            }
            if(!bean.getHstanding().equals("")){
                tvStandingA.setText(bean.getHstanding());
            } else {
                tvStandingA.setText("");
            }
        }
    }

    /**
     * The position passed by the click handler indexes this same list.
     */
    public FootballBean.DataBean.ListBean getItem(int position){
        return list.get(position);
    }
    @Override
    public void updateMore(List<FootballBean.DataBean.ListBean> moreSource) {
        // Only non-empty pages are appended, so 20 rows plus a 10-row page gives getCount 30.
        if(SafeObjects.listSize(moreSource)!=0){
            this.list.addAll(moreSource);
        }
    }
}
