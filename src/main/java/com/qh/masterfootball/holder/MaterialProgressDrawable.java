package com.qh.masterfootball.holder;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * 加载中的圆形进度图，由支持库的 CircularProgressDrawable 绘制
 */
public class MaterialProgressDrawable extends CircularProgressDrawable {

    /**
     * parent 为显示进度的控件；绘制通过 Drawable 的回调刷新，不需要保存
     */
    public MaterialProgressDrawable(Context context, View parent) {
        super(context);
    }

    /**
     * @param size LARGE(0) 为大尺寸，其他为默认尺寸
     */
    public void updateSizes(int size) {
        setStyle(size == LARGE ? LARGE : DEFAULT);
    }
}
