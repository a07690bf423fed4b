package com.ixronix.library.gifloader;

import android.widget.ImageView;

/**
 * 把网络 GIF 显示到 ImageView：先下载到缓存目录，再由 GifDecoder 显示
 */
public class GifDrawer {

    private ImageView imageView;

    public GifDrawer(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 开始下载并显示 url 的 GIF
     */
    public void draw(String url) {
        new GifLoaderTask(this, imageView.getContext()).execute(url);
    }
}
