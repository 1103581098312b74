/*
 * Exposes one process-wide image loader that forwards every ImageLoaderAdapter call to a single
 * static adapter. initialize installs a config and an adapter. The lazily created singleton falls
 * back to a Glide-based adapter when none is installed, and pushes the static config into it once,
 * at construction. Most chaining methods return the loader itself, while circleCrop, listener and
 * config return whatever the adapter returns.
 */
package com.meituan.epassport.manage.utils.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.meituan.epassport.base.EPassport;
import com.meituan.epassport.manage.utils.imageloader.adapter.GlideImageAdapter;
import com.meituan.epassport.manage.utils.imageloader.adapter.ImageLoaderAdapter;
import com.meituan.epassport.manage.utils.imageloader.callback.BitmapCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.DrawableCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.ResultCallback;
import com.meituan.epassport.manage.utils.imageloader.transform.BitmapTransform;

public class ImageLoader implements ImageLoaderAdapter {

    /**
     * Static and shared by every caller, so request options set through the loader accumulate on
     * one adapter.
     */
    private static ImageLoaderAdapter adapter;
    public static ImageConfig config;

    /**
     * Must run before the first getInstance to shape the singleton's setup. A later call swaps the
     * adapter used for forwarding, but the constructor's config call is not repeated for the new
     * adapter.
     */
    public static void initialize(ImageConfig config, ImageLoaderAdapter imageAdapter) {
        if (imageAdapter == null) {
            throw new NullPointerException("imageAdapter can not be null");
        }
        ImageLoader.config = config;
        ImageLoader.adapter = imageAdapter;
    }

    /**
     * 获取ImageLoader实例
     *
     * @return ImageLoader实例
     */
    public static ImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 未设置适配器时使用默认适配器，并应用当前配置
     */
    private ImageLoader() {
        // Reached only once, when SingletonHolder is first initialized. A null adapter here means
        // initialize was not called beforehand, so the Glide adapter is built with the EPassport
        // context.
        if (adapter == null) {
            adapter = new GlideImageAdapter(EPassport.getContext());
        }
        // Passes the static config, which is null if initialize never ran.
        config(config);
    }

    @Override
    public ImageLoaderAdapter with(Context context) {
        adapter.with(context);
        return this;
    }

    @Override
    public ImageLoader load(Object model) {
        adapter.load(model);
        return this;
    }

    @Override
    public ImageLoader resize(int width, int height) {
        adapter.resize(width, height);
        return this;
    }


    @Override
    public ImageLoaderAdapter placeholder(@DrawableRes int id) {
        adapter.placeholder(id);
        return this;
    }

    @Override
    public ImageLoaderAdapter placeholder(Drawable placeholder) {
        adapter.placeholder(placeholder);
        return this;
    }

    @Override
    public ImageLoaderAdapter error(@DrawableRes int id) {
        adapter.error(id);
        return this;
    }

    @Override
    public ImageLoaderAdapter error(Drawable error) {
        adapter.error(error);
        return this;
    }

    @Override
    public ImageLoaderAdapter scaleType(ImageView.ScaleType type) {
        adapter.scaleType(type);
        return this;
    }

    @Override
    public ImageLoaderAdapter priority(@Priority.PriorityType final int p) {
        adapter.priority(p);
        return this;
    }

    @Override
    public ImageLoaderAdapter transform(BitmapTransform transform) {
        adapter.transform(transform);
        return this;
    }

    @Override
    public ImageLoaderAdapter rotate(float degrees) {
        adapter.rotate(degrees);
        return this;
    }

    @Override
    @Deprecated
    public ImageLoaderAdapter roundedCorners(final int radius) {
        adapter.roundedCorners(radius);
        return this;
    }

    @Override
    public ImageLoaderAdapter roundCorners(final int radius) {
        adapter.roundCorners(radius);
        return this;
    }

    @Override
    public ImageLoaderAdapter circleCrop() {
        // Returns the adapter's own result rather than this loader, so further chained calls go to
        // the adapter directly. listener and config behave the same way.
        return adapter.circleCrop();
    }

    @Override
    public ImageLoaderAdapter listener(ResultCallback callback) {
        return adapter.listener(callback);
    }

    @Override
    public void intoBitmap(BitmapCallback callback) {
        adapter.intoBitmap(callback);
    }

    @Override
    public void intoDrawable(DrawableCallback callback) {
        adapter.intoDrawable(callback);
    }

    @Override
    public void cancel() {
        adapter.cancel();
    }

    @Override
    public void trimMemory(int level) {
        adapter.trimMemory(level);
    }

    @Override
    public void clearMemory() {
        adapter.clearMemory();
    }

    @Override
    public ImageLoaderAdapter config(ImageConfig config) {
        return adapter.config(config);
    }

    @Override
    public void into(ImageView view) {
        adapter.into(view);
    }

    /**
     * 线程安全的懒汉模式
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder class once, on the first getInstance call, which creates
         * the singleton lazily without explicit locking.
         */
        @SuppressLint("StaticFieldLeak")
        private static ImageLoader INSTANCE = new ImageLoader();
    }
}
