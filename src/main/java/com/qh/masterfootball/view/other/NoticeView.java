/*
 * ViewFlipper that cycles one-line notices every 3000 ms with fade-in and fade-out animations.
 * addNotice appends a single-line, end-ellipsized TextView per notice. A tap on a notice passes
 * its index and text to the listener, if one is set.
 */
package com.qh.masterfootball.view.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 轮播公告，每条公告一行，点击当前公告回调
 */
public class NoticeView extends ViewFlipper {

    public interface OnNoticeClickListener {
        void onNotieClick(int position, String notice);
    }

    private OnNoticeClickListener mOnNoticeClickListener;

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.mOnNoticeClickListener = onNoticeClickListener;
    }

    /**
     * 每条公告添加一个单行 TextView
     */
    public void addNotice(List<String> notices) {
        for (int i = 0; i < notices.size(); i++) {
            // position counts from 0 within this call's list, so notices added by a second call
            // restart at 0 instead of continuing after the views already in the flipper.
            final int position = i;
            final String notice = notices.get(i);
            TextView textView = new TextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(notice);
            // The listener is read at tap time, so it can be set before or after addNotice.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnNoticeClickListener != null) {
                        mOnNoticeClickListener.onNotieClick(position, notice);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
