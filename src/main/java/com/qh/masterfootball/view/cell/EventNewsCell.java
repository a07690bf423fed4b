/*
 * Supplies news rows for EventNewsAdapter. It holds the DataBean list, uses its size as the row
 * count, inflates list_item_event_news per row and binds the source, summary, converted publish
 * time and a small picture. updateSource swaps the list in and updateMore appends to it, and the
 * adapter reads getCount afterwards for its paging sizes. A click on a bound row passes its
 * position to the listener set through the adapter, which can look the item up again with getItem.
 */
package com.qh.masterfootball.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luyinbros.combineview.v2.RecyclerViewCell;
import com.qh.masterfootball.R;
import com.qh.masterfootball.mode.bean.EventNewsBean;
import com.qh.masterfootball.util.SafeObjects;
import com.qh.masterfootball.util.TimeUtils;
import com.qh.masterfootball.view.adapter.EventNewsAdapter;
import com.qh.masterfootball.view.recylcerview.SimpleMoreDataSourceUpdater;
import com.qh.masterfootball.view.recylcerview.ViewHolderModel;

import java.util.List;

public class EventNewsCell extends RecyclerViewCell<EventNewsCell.MessageHolder> implements
        SimpleMoreDataSourceUpdater<List<EventNewsBean.DataBean>>  {

    /**
     * The caller's list object, which updateMore appends to in place.
     */
    private List<EventNewsBean.DataBean> list;
    private EventNewsAdapter.OnItemClickListener mOnItemClickListener;
    @Override
    protected MessageHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new MessageHolder(layoutInflater.inflate(R.layout.list_item_event_news,parent,false));
    }

    public void setOnItemClickListener(EventNewsAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public int getCount() {
        return SafeObjects.listSize(list);
    }
    @Override
    protected void onBindViewHolder(final MessageHolder holder, final int position) {
        // Nothing is bound while no list has been installed.
        if(list!=null){
            holder.bindModel(list.get(position));
            // Each bind installs a fresh handler that reports the position the row was bound at.
            // With no listener set, the click is ignored.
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
    public void updateSource(List<EventNewsBean.DataBean> source) {
        // Stores the given reference, so passing null, as the adapter does when clearing, removes
        // all rows.
        this.list = source;
    }
    /**
     * bindView locates three text views and one image view; bindModel fills them for one news
     * item.
     */
    class MessageHolder extends ViewHolderModel<EventNewsBean.DataBean> {
        private TextView tvNewsContent,tvNewsSource,tvNewsTime;
        private ImageView ivNewsImage;
        private Context context;

        public MessageHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        @Override
        protected void bindView() {
            tvNewsContent = findViewById(R.id.tv_news_content);
            tvNewsSource = findViewById(R.id.tv_news_source);
            ivNewsImage = findViewById(R.id.iv_news_image);
            tvNewsTime = findViewById(R.id.tv_news_time);
        }

        @Override
        public void bindModel(final EventNewsBean.DataBean bean) {
            tvNewsSource.setText(bean.getSource());
            tvNewsContent.setText(bean.getSummary());
            // The raw publish_time is formatted by TimeUtils.TimeConversion before it is shown.
            tvNewsTime.setText(TimeUtils.TimeConversion(bean.getPublish_time()));
            // Glide loads the pic_small address into the image view with the item view's context,
            // replacing whatever image a recycled row showed.
            Glide.with(context).load(bean.getPic_small()).into(ivNewsImage);
        }
    }

    public EventNewsBean.DataBean getItem(int position){
        return list.get(position);
    }
    @Override
    public void updateMore(List<EventNewsBean.DataBean> moreSource) {
        // A page with no items changes nothing; any other page is added to the end of the stored
        // list.
        if(SafeObjects.listSize(moreSource)!=0){
            this.list.addAll(moreSource);
        }
    }
}
