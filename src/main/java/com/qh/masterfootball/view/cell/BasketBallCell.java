/*
 * Renders basketball match rows for BasketBallAdapter. It keeps the match list, reports its size
 * as the row count, inflates list_item_basketball for each row and binds one ListBean per
 * position. The adapter replaces the list with updateSource, extends it with updateMore and then
 * reads getCount to update its paging sizes. Each bound row gets a click handler that forwards its
 * position to the listener set through the adapter. MessageHolder fills all thirteen text views on
 * each bind, so recycled rows carry no text over.
 */
package com.qh.masterfootball.view.cell;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luyinbros.combineview.v2.RecyclerViewCell;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.bean.BasketBallBean;
import com.qh.masterfootball.util.SafeObjects;
import com.qh.masterfootball.view.adapter.BasketBallAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;
import com.qh.masterfootball.view.recylcerview.ViewHolderModel;

import java.util.List;

public class BasketBallCell extends RecyclerViewCell<BasketBallCell.MessageHolder> implements
        SimpleMoreDataSourceUpdater<List<BasketBallBean.DataBean.ListBean>>  {

    /**
     * Holds the caller's list object itself. updateMore adds to it in place, and getCount reports
     * its size.
     */
    private List<BasketBallBean.DataBean.ListBean> list;
    /**
     * Set through the adapter and may stay null, in which case clicks do nothing.
     */
    private BasketBallAdapter.OnItemClickListener mOnItemClickListener;
    @Override
    protected MessageHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new MessageHolder(layoutInflater.inflate(R.layout.list_item_basketball,parent,false));
    }

    public void setOnItemClickListener(BasketBallAdapter.OnItemClickListener onItemClickListener) {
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
            // The listener is replaced on every bind and reports the position this row was bound
            // at. The adapter's getItem turns that position back into a ListBean.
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
    public void updateSource(List<BasketBallBean.DataBean.ListBean> source) {
        // Keeps the reference as given, so null clears the rows and a later updateMore appends to
        // the caller's list.
        this.list = source;
    }

    /**
     * bindView only looks up the row's views by id; bindModel writes one match into them.
     */
    class MessageHolder extends ViewHolderModel<BasketBallBean.DataBean.ListBean> {
        private TextView tvSecondbranchA, tvSecondbranchB, tvSecondbranchC, tvHomeBranchA, tvHomeBranchB, tvHomeBranchC,
                tvTeamB, tvStandingA, tvStandingB, tvTeamScore, tvMatchName, tvTeamA, tvTime;
        private CardView mCardView;
        private Context context;

        public MessageHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        protected void bindView() {
            tvSecondbranchA = findViewById(R.id.tv_second_branch_a);
            tvSecondbranchB = findViewById(R.id.tv_second_branch_b);
            tvSecondbranchC = findViewById(R.id.tv_second_branch_c);
            tvHomeBranchA = findViewById(R.id.tv_home_branch_a);
            tvHomeBranchB = findViewById(R.id.tv_home_branch_b);
            tvHomeBranchC = findViewById(R.id.tv_home_branch_c);
            tvMatchName = findViewById(R.id.tv_match_name);
            tvStandingA = findViewById(R.id.tv_standing_a);
            tvStandingB = findViewById(R.id.tv_standing_b);
            tvTeamScore = findViewById(R.id.tv_team_score);
            mCardView = findViewById(R.id.mCardView);
            tvTeamA = findViewById(R.id.tv_team_a);
            tvTeamB = findViewById(R.id.tv_team_b);
            tvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void bindModel(BasketBallBean.DataBean.ListBean bean) {
            // A score needs both sides: "102" and "98" show "102 - 98", and if either string is
            // empty the row shows "VS".
            if (!bean.getHscore().equals("") && !bean.getAscore().equals("")) {
                tvTeamScore.setText( bean.getHscore()+" - "+bean.getAscore());
            } else {
                tvTeamScore.setText("VS");
            }
            // Uses the match's ftime, where the football row reads stime.
            tvTime.setText(bean.getFtime());
            tvTeamA.setText(bean.getHname());
            tvTeamB.setText(bean.getAname());
            tvMatchName.setText(bean.getLname());
            if(!bean.getAstanding().equals("")){
                // Standings show in brackets, e.g. "[3]". An empty standing clears the text that a
                // recycled row still holds.
                tvStandingB.setText("[" + bean.getAstanding() + "]");
            } else {
                tvStandingB.setText("");
            }
            if(!bean.getHstanding().equals("")){
                tvStandingA.setText("[" + bean.getHstanding() + "]");
            } else {
                tvStandingA.setText("");
            }
            // The three period scores appear only when all three are present. Otherwise the middle
            // field shows "---" and the other two are cleared.
            if (!bean.getHscore1().equals("") && !bean.getHscore2().equals("") && !bean.getHscore3().equals("")) {
                tvHomeBranchA.setText(bean.getHscore1());
                tvHomeBranchB.setText(bean.getHscore2());
                tvHomeBranchC.setText(bean.getHscore3());
            } else {
                tvHomeBranchA.setText("");
                tvHomeBranchB.setText("---");
                tvHomeBranchC.setText("");
            }
            if (!bean.getAscore1().equals("") && !bean.getAscore2().equals("") && !bean.getAscore3().equals("")) {
                // The away scores are written C first but still land in A, B, C in the same period
                // order as the home row.
                tvSecondbranchC.setText(bean.getAscore3());
                tvSecondbranchB.setText(bean.getAscore2());
                tvSecondbranchA.setText(bean.getAscore1());
            } else {
                tvSecondbranchA.setText("");
                tvSecondbranchB.setText("---");
                tvSecondbranchC.setText("");
            }
        }
    }

    @Override
    public void updateMore(List<BasketBallBean.DataBean.ListBean> moreSource) {
        // An empty page leaves the list untouched; otherwise the rows are appended to the stored
        // list in place.
        if(SafeObjects.listSize(moreSource)!=0){
            this.list.addAll(moreSource);
        }
    }
    /**
     * Positions follow the stored list, so the index given to the click listener maps to the same
     * match here.
     */
    public BasketBallBean.DataBean.ListBean getItem(int position){
        return list.get(position);
    }
}
