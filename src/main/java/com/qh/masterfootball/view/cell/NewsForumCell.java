/*
 * A RecyclerView cell that shows a list of news-forum entries. Each row takes its source name and
 * title from its bean, while its image and time come from fixed tables in Consant: the table is
 * picked by the index given at construction and the entry by the row position modulo 10. The list
 * is set by updateSource and grown by updateMore. getCount, onBindViewHolder and getItem all read
 * that one list. A row click is passed with its position to the listener set through
 * setOnItemClickListener, if one is set.
 */
package com.qh.masterfootball.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luyinbros.combineview.v2.RecyclerViewCell;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.bean.NewsForumBean;
import com.qh.masterfootball.util.Consant;
import com.qh.masterfootball.util.SafeObjects;
import com.qh.masterfootball.util.TimeUtils;
import com.qh.masterfootball.view.adapter.NewsForumAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;
import com.qh.masterfootball.view.recylcerview.ViewHolderModel;

import java.util.List;

/**
 * 像论坛cell
 */
public class NewsForumCell extends RecyclerViewCell<NewsForumCell.MessageHolder> implements SimpleMoreDataSourceUpdater<List<NewsForumBean.DataBean>>{

    /**
     * Gets row clicks; while it is null, clicks on rows do nothing.
     */
    private NewsForumAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Picks the image and time tables in onBindViewHolder: 0, 1 or 2. With any other value, the
     * cell never sets the row's image and time.
     */
    private int index;


    public NewsForumCell(int index) {
        this.index = index;
    }


    @Override
    protected MessageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return new MessageHolder(inflater.inflate(R.layout.list_item_news_forum, viewGroup, false));
    }

    public void setOnItemClickListener(NewsForumAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return SafeObjects.listSize(list);
    }

    @Override
    protected void onBindViewHolder(MessageHolder holder, int position) {
        if (list!=null){
            holder.bindModel(list.get(position));

            // position % 10 keeps every lookup within the first ten entries of each table, so row
            // 13 reuses entry 3; each table therefore needs at least ten entries.
            if(index== 0){
                holder.ivNewsImage.setImageResource(Consant.homeImg[position % 10]);
                holder.tvNewsTime.setText(TimeUtils.getDateToString(Consant.time[position % 10]));
            }else if(index== 1){
                holder.ivNewsImage.setImageResource(Consant.footballImg[position%10]);
                holder.tvNewsTime.setText(TimeUtils.getDateToString(Consant.footTime[position%10]));
            }else if(index== 2){
                holder.ivNewsImage.setImageResource(Consant.basketballImg[position%10]);
                holder.tvNewsTime.setText(TimeUtils.getDateToString(Consant.basketTime[position%10]));
            }

            //条目Item点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        // position is the one captured when the row was bound, so the listener
                        // gets the row index as it was at bind time.
                        mOnItemClickListener.onAdapterItemClick(position);
                    }
                }
            });

        }
    }

    /**
     * Holds the four views of list_item_news_forum: bindView looks them up, and bindModel fills in
     * the two text views from a bean.
     */
    class MessageHolder extends ViewHolderModel<NewsForumBean.DataBean> {

        private Context context;

        public MessageHolder(View itemView) {
            super(itemView);
            context=itemView.getContext();
        }

        private TextView tvNewsSource;
        private ImageView ivNewsImage;
        private TextView tvNewsContent;
        private TextView tvNewsTime;

        @Override
        protected void bindView() {

            tvNewsSource = (TextView) findViewById(R.id.tv_news_source);
            ivNewsImage = (ImageView) findViewById(R.id.iv_news_image);
            tvNewsContent = (TextView) findViewById(R.id.tv_news_content);
            tvNewsTime = (TextView) findViewById(R.id.tv_news_time);
        }

        @Override
        public void bindModel(NewsForumBean.DataBean bean) {
            // Only source and title come from the bean; the cell sets the image and time itself,
            // from the Consant tables.
            tvNewsSource.setText(bean.getUsername());
            tvNewsContent.setText(bean.getTitle());
        }

    }

    /**
     * Shared by getCount, onBindViewHolder, getItem and updateMore; it stays null until
     * updateSource is called.
     */
    private List<NewsForumBean.DataBean> list;

    @Override
    public void updateSource(List<NewsForumBean.DataBean> source) {
        // Keeps a reference to the caller's list rather than a copy, so a later updateMore also
        // changes that list.
        this.list=source;
    }

    @Override
    public void updateMore(List<NewsForumBean.DataBean> moreSource) {
        // Empty or missing extra data is ignored. Otherwise the entries are appended to the
        // current list, which must already be set by updateSource and must accept additions.
        if (SafeObjects.listSize(moreSource)!=0){
            list.addAll(moreSource);
        }
    }

    /**
     * No bounds check: position must be below getCount, and the list must already be set.
     */
    public NewsForumBean.DataBean getItem(int position){
        return list.get(position);
    }

}
