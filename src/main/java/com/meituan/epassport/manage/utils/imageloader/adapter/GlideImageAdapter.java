/*
 * Wraps Glide behind the ImageLoaderAdapter fluent interface, so callers chain options on one
 * shared object and then start the load. The state lives in three fields: a context, a request
 * manager (picasso) and the request builder in progress (request). Calls must go in order: the
 * constructor or with(), then load(), then any options, then exactly one of into(), intoBitmap()
 * or intoDrawable(). Each of those three sets request back to null. An option called without a
 * current request logs an error and returns this unchanged. Memory calls go straight to the Glide
 * singleton.
 */
package com.meituan.epassport.manage.utils.imageloader.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.meituan.epassport.manage.utils.imageloader.ImageConfig;
import com.meituan.epassport.manage.utils.imageloader.Priority;
import com.meituan.epassport.manage.utils.imageloader.callback.BitmapCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.DrawableCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.ResultCallback;
import com.meituan.epassport.manage.utils.imageloader.loader.DataUriLoader;
import com.meituan.epassport.manage.utils.imageloader.transform.BitmapTransform;
import com.meituan.epassport.manage.utils.imageloader.transform.CenterCropRoundCornerTransform;
import com.meituan.epassport.manage.utils.imageloader.transform.CircleCropTransform;
import com.meituan.epassport.manage.utils.imageloader.transform.PicassoTransform;
import com.meituan.epassport.manage.utils.imageloader.transform.RotateTransform;

import java.io.InputStream;

/**
 * 基于Picasso的图片加载实现
 */
public class GlideImageAdapter implements ImageLoaderAdapter {
    /**
     * Holds the application context after construction; with() replaces it with the given context
     * as is. It is used to build the rotate, round-corner and circle transforms and to reach the
     * Glide singleton.
     */
    private Context context;
    /**
     * Request manager that load() starts requests from; load() resumes it because cancel() pauses
     * all of its requests.
     */
    private RequestManager picasso;
    /**
     * Builder for the current chain, changed by each option; it is null before load() and after
     * any into method, so every chain must begin with load().
     */
    private DrawableRequestBuilder<Object> request;

    /**
     * 构造函数，必须进行初始化
     *
     * @param context 上下文，内部保存其ApplicationContext
     */
    public GlideImageAdapter(final Context context) {
        this.context = context.getApplicationContext();

        // Registers a String-to-InputStream loader on the process-wide Glide singleton, so every
        // String model that starts with a base64 PNG data-URI prefix is decoded in memory instead
        // of fetched.
        Glide.get(context).register(String.class, InputStream.class, new DataUriLoader.DataUriLoaderFactory());
        picasso = Glide.with(this.context);
    }

    @Override
    public ImageLoaderAdapter with(final Context context) {
        this.context = context;
        // Glide.with ties the requests that follow to the given context's lifecycle, so a request
        // started here follows that context.
        picasso = Glide.with(context);
        return this;
    }

    @Override
    public ImageLoaderAdapter load(final Object model) {
        if (isPicassoReady()) {
            // Undoes any pause left by cancel(); without this, requests started after a cancel
            // would stay paused.
            picasso.resumeRequests();
            request = picasso.load(model);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter resize(final int width, final int height) {
        if (isRequestReady()) {
            // Fixes the decode size in pixels, so Glide does not derive it from the target view's
            // measured size.
            request = request.override(width, height);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter placeholder(@DrawableRes final int resId) {
        if (isRequestReady()) {
            // The same resource serves as placeholder and error image; a later error() call in the
            // chain replaces only the error image.
            request = request
                    .placeholder(resId)
                    .error(resId);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter placeholder(final Drawable drawable) {
        if (isRequestReady()) {
            // The Glide builder changes itself and returns itself, so the result need not be
            // reassigned here.
            request
                    .placeholder(drawable)
                    .error(drawable);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter error(@DrawableRes final int resId) {
        if (isRequestReady()) {

            request.error(resId);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter error(final Drawable drawable) {
        if (isRequestReady()) {

            request.error(drawable);
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter scaleType(final ImageView.ScaleType type) {
        if (isRequestReady()) {
            // CENTER_INSIDE and FIT_CENTER both map to fitCenter, and CENTER_CROP maps to
            // centerCrop; every other scale type adds no transformation.
            switch (type) {
                case CENTER_INSIDE:
                    request = request.fitCenter();
                    break;
                case FIT_CENTER:
                    request = request.fitCenter();
                    break;
                case CENTER_CROP:
                    request = request.centerCrop();
                    break;
                case FIT_XY:
                case CENTER:
                case MATRIX:
                case FIT_START:
                case FIT_END:
                default:
                    break;
            }
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter priority(@Priority.PriorityType final int priority) {
        if (isRequestReady()) {
            // Maps 0 to LOW, 1 to NORMAL and 2 to HIGH; any other value, for example 3 or -1,
            // becomes IMMEDIATE.
            switch (priority) {
                case 0:
                    request.priority(com.bumptech.glide.Priority.LOW);
                    break;
                case 1:
                    request.priority(com.bumptech.glide.Priority.NORMAL);
                    break;
                case 2:
                    request.priority(com.bumptech.glide.Priority.HIGH);
                    break;
                default:
                    request.priority(com.bumptech.glide.Priority.IMMEDIATE);
                    break;
            }
        }
        return this;
    }

    @Override
    @Deprecated
    public ImageLoaderAdapter transform(final BitmapTransform transform) {
        if (isRequestReady()) {
            // Only PicassoTransform subclasses are Glide transformations and can be applied; any
            // other BitmapTransform is skipped with no log message.
            if (transform instanceof PicassoTransform) {
                request = request.transform((PicassoTransform) transform);
            }
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter rotate(final float degrees) {
        if (isRequestReady()) {
            // The cast truncates toward zero, so 45.9 degrees rotates by 45 and -10.5 by -10.
            request = request.transform(new RotateTransform(context, (int) degrees));
        }
        return this;
    }

    @Override
    @Deprecated
    public ImageLoaderAdapter roundedCorners(final int radius) {
        if (isRequestReady()) {
            request = request.transform(new CenterCropRoundCornerTransform(context, radius));
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter roundCorners(final int radius) {
        // Same behaviour as roundedCorners: center crop first, then corners of the given radius.
        return roundedCorners(radius);
    }

    @Override
    public ImageLoaderAdapter circleCrop() {
        if (isRequestReady()) {
            request = request.transform(new CircleCropTransform(context));
        }
        return this;
    }

    @Override
    public void cancel() {
        if (picasso != null) {
            // Pauses rather than cancels; all requests of this manager wait until the next load()
            // resumes them.
            picasso.pauseRequests();
        }
    }

    @Override
    public void trimMemory(final int level) {
        if (picasso != null && context != null) {
            // Passes the level through unchanged, but only when both a request manager and a
            // context exist.
            Glide.get(context).trimMemory(level);
        }
    }

    @Override
    public void clearMemory() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    @Override
    public ImageLoaderAdapter config(final ImageConfig config) {
        // A flag that is enabled leaves Glide's default caching in place, and a null config
        // changes nothing.
        if (isRequestReady() && config != null) {
            // The two cache flags are checked independently; debug does not change caching.
            if (!config.isMemoryCacheEnabled()) {
                request.skipMemoryCache(true);
            }
            if (!config.isDiskCacheEnabled()) {
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
        }
        return this;
    }

    @Override
    public ImageLoaderAdapter listener(final ResultCallback callback) {
        if (isRequestReady()) {
            request.listener(new RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onException(final Exception e, final Object model, final Target<GlideDrawable> target,
                                           final boolean isFirstResource) {
                    // Each callback is posted to the looper of the thread Glide calls the listener
                    // on, so the caller runs after the listener has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(model, e);
                        }
                    });
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling is skipped.
                    return true;
                }

                @Override
                public boolean onResourceReady(final GlideDrawable resource, final Object model,
                                               final Target<GlideDrawable> target, final boolean isFromMemory,
                                               final boolean isFirstResource) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(model, resource);
                        }
                    });
                    // Returning false lets Glide still deliver the image to the target after the
                    // callback is queued.
                    return false;
                }
            });
        }
        return this;
    }

    @Override
    public void intoBitmap(final BitmapCallback callback) {
        if (isRequestReady()) {
            // Runs asynchronously; the callback fires later, after this method has already cleared
            // request.
            request.into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(final GlideDrawable resource,
                                            final GlideAnimation<? super GlideDrawable> animation) {
                    // Only bitmap-backed results produce a bitmap. Any other resource (a GIF)
                    // completes without onSuccess being called.
                    if (resource instanceof GlideBitmapDrawable) {
                        callback.onSuccess(((GlideBitmapDrawable) resource).getBitmap());
                    }
                }

                @Override
                public void onLoadFailed(final Exception error, final Drawable errorDrawable) {
                    super.onLoadFailed(error, errorDrawable);
                    callback.onError();
                }
            });
        }
        // Cleared even when no request was ready, so a stale builder is never reused by the next
        // chain.
        request = null;
    }

    @Override
    public void intoDrawable(final DrawableCallback callback) {
        if (isRequestReady()) {
            request.into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(final GlideDrawable resource,
                                            final GlideAnimation<? super GlideDrawable> animation) {
                    // Passes any GlideDrawable through, including non-bitmap results that
                    // intoBitmap would not report.
                    callback.onSuccess(resource);
                }

                @Override
                public void onLoadFailed(final Exception error, final Drawable errorDrawable) {
                    super.onLoadFailed(error, errorDrawable);
                    callback.onError();
                }
            });
        }
        request = null;
    }

    @MainThread
    @Override
    public void into(final ImageView imageView) {
        if (isRequestReady()) {
            // Glide attaches the request to the view and drops any earlier request made for that
            // same view.
            request.into(imageView);
        }
        request = null;
    }

    /**
     * 判断是否为gif图
     *
     * @param url 图片的url地址
     * @return 是gif图则返回true，否则返回false
     */
    public static boolean isGif(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The check is case-insensitive and looks only at the end of the string: "a.GIF" gives
        // true, but "a.gif?x=1" gives false.
        final String lowCaseUrl = url.toLowerCase();
        return lowCaseUrl.endsWith(".gif");
    }

    /**
     * 检查picasso实例
     *
     * @return 状态正常时返回true，异常状态时返回false
     */
    private boolean isPicassoReady() {
        if (picasso == null) {
            Log.e("GlideImageAdapter", "IamgeLoader使用问题:请先调用with方法");
            return false;
        }
        return true;
    }

    /**
     * 检查请求实例
     *
     * @return 状态正常时返回true，异常状态时返回false
     */
    private boolean isRequestReady() {
        // Every option method calls this first; when it fails, the call only logs and returns, so
        // a chain without load() does nothing.
        if (request == null) {
            Log.e("GlideImageAdapter", "IamgeLoader使用问题:请先调用loadImage方法");
            return false;
        }
        return true;
    }
}
