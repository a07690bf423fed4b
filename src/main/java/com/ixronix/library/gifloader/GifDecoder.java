/*
 * Shows a GIF that is already in the cache directory: with keeps the context, load keeps the URL,
 * and into maps that URL to a cache file and has Glide decode it into the view. load must be
 * called before into.
 */
package com.ixronix.library.gifloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 显示缓存目录中已下载的 GIF，解码由 Glide 完成
 */
public class GifDecoder {

    private Context context;

    private String url;

    private GifDecoder(Context context) {
        this.context = context;
    }

    public static GifDecoder with(Context context) {
        return new GifDecoder(context);
    }

    /**
     * url 对应的缓存文件名
     */
    public static String getGifImagePath(String url) {
        // The name is the hex hash code, so -1 gives "ffffffff.gif", and two URLs with equal hash
        // codes share one file.
        return Integer.toHexString(url.hashCode()) + ".gif";
    }

    public GifDecoder load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView imageView) {
        File file = new File(context.getCacheDir(), getGifImagePath(url));
        Glide.with(context).load(file).asGif().into(imageView);
    }
}
