/*
 * Loads images bundled in the app's assets into ImageViews through Glide, decoding them as GIFs,
 * and clears a view's pending load.
 */
package com.sankuai.ng.account.waiter.util;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载工具类
 *
 */
public final class ImageLoader {

    private ImageLoader() {

    }

    /**
     * 从asset中加载图片
     * @param context 上下文
     * @param assetName asset目录下的资源名称
     */
    public static void loadAssetImage(@NonNull Context context, @NonNull String assetName, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(Uri.parse(String.format("file:///android_asset/%s", assetName)))
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * 从asset中加载图片，带placeholder
     * @param context 上下文
     * @param assetName asset目录下的资源名称
     * @param placeholderRes 占位的本地资源
     */
    public static void loadAssetImageWithPlaceholder(@NonNull Context context, @NonNull String assetName,@NonNull ImageView imageView, @DrawableRes int placeholderRes) {
        Glide.with(context)
                .load(Uri.parse(String.format("file:///android_asset/%s", assetName)))
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(placeholderRes)
                .into(imageView);
    }

    /**
     * 取消图片加载
     */
    public static void cancelImageRequest(@NonNull Context context,@NonNull ImageView imageView) {
        // Clearing by view cancels that view's request and releases its resource; the context
        // argument is not used.
        Glide.clear(imageView);
    }
}
