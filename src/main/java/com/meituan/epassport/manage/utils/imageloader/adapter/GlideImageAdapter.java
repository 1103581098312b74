package com.meituan.epassport.manage.utils.imageloader.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
import com.squareup.picasso.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.aa;
import com.squareup.picasso.l;
import com.squareup.picasso.n;
import com.squareup.picasso.p;
import com.squareup.picasso.r;
import com.squareup.picasso.z;

import java.io.InputStream;

/**
 * 基于Picasso的图片加载实现
 */
public class GlideImageAdapter implements ImageLoader {
    private Context context;
    private Picasso picasso;
    private z request;

    /**
     * 构造函数，必须进行初始化
     *
     * @param context 上下文，内部保存其ApplicationContext
     */
    public GlideImageAdapter(final Context context) {
        // Keeps the application context so the adapter does not hold an Activity. with() later
        // replaces it with whatever context the caller passes.
        this.context = context.getApplicationContext();

        // Registers DataUriLoader for String models, so base64 PNG data URIs decode from the
        // string itself. It must run before any such string is loaded.
        Glide.get(context).a(String.class, InputStream.class, new DataUriLoader.DataUriLoaderFactory());
        Picasso.a(context, null);
        picasso = Picasso.o(context);
    }

    @Override
    public ImageLoader with(final Context context) {
        // Stores the context as given, not its application context, so an Activity passed here
        // stays referenced until the next with().
        this.context = context;
        picasso = Picasso.o(context);
        return this;
    }

    @Override
    public ImageLoader load(final Object model) {
        // Without a Picasso instance this only logs, and any earlier request is left in place.
        if (isPicassoReady()) {
            request = picasso.d(model);
        }
        return this;
    }

    @Override
    public ImageLoader resize(final int width, final int height) {
        if (isRequestReady()) {
            request = request.c(width, height);
        }
        return this;
    }

    @Override
    public ImageLoader placeholder(@DrawableRes final int resId) {
        if (isRequestReady()) {
            // The same resource goes to both setters. error() calls the second one, so an error()
            // made after placeholder() overrides it.
            request = request
                    .a(resId)
                    .b(resId);
        }
        return this;
    }

    @Override
    public ImageLoader placeholder(final Drawable drawable) {
        if (isRequestReady()) {
            request
                    .a(drawable)
                    .b(drawable);
        }
        return this;
    }

    @Override
    public ImageLoader error(@DrawableRes final int resId) {
        if (isRequestReady()) {

            request.b(resId);
        }
        return this;
    }

    @Override
    public ImageLoader error(final Drawable drawable) {
        if (isRequestReady()) {

            request.b(drawable);
        }
        return this;
    }

    @Override
    public ImageLoader scaleType(final ImageView.ScaleType type) {
        if (isRequestReady()) {
            // Only CENTER_INSIDE, FIT_CENTER and CENTER_CROP change the request. Every other scale
            // type leaves it as it was.
            switch (type) {
                case CENTER_INSIDE:
                    request = request.h();
                    break;
                case FIT_CENTER:
                    request = request.k();
                    break;
                case CENTER_CROP:
                    request = request.e();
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
    public ImageLoader priority(@Priority.PriorityType final int priority) {
        if (isRequestReady()) {
            // Priority values 0, 1 and 2 map to LOW, NORMAL and HIGH. Any other int, negatives
            // included, becomes IMMEDIATE.
            switch (priority) {
                case 0:
                    request.a(com.squareup.picasso.Picasso.Priority.LOW);
                    break;
                case 1:
                    request.a(com.squareup.picasso.Picasso.Priority.NORMAL);
                    break;
                case 2:
                    request.a(com.squareup.picasso.Picasso.Priority.HIGH);
                    break;
                default:
                    request.a(com.squareup.picasso.Picasso.Priority.IMMEDIATE);
                    break;
            }
        }
        return this;
    }

    @Override
    @Deprecated
    public ImageLoader transform(final BitmapTransform transform) {
        if (isRequestReady()) {
            // Transforms that are not a PicassoTransform are dropped without any log.
            if (transform instanceof PicassoTransform) {
                request = request.a((PicassoTransform) transform);
            }
        }
        return this;
    }

    @Override
    public ImageLoader rotate(final float degrees) {
        if (isRequestReady()) {
            // Fractional degrees are truncated toward zero, so 89.9 becomes 89 and -0.5 becomes 0.
            request = request.a(new RotateTransform(context, (int) degrees));
        }
        return this;
    }

    @Override
    @Deprecated
    public ImageLoader roundedCorners(final int radius) {
        if (isRequestReady()) {
            request = request.a(new CenterCropRoundCornerTransform(context, radius));
        }
        return this;
    }

    @Override
    public ImageLoader roundCorners(final int radius) {
        // Both names apply the same center-crop-then-round transform.
        return roundedCorners(radius);
    }

    @Override
    public ImageLoader circleCrop() {
        if (isRequestReady()) {
            request = request.a(new CircleCropTransform(context));
        }
        return this;
    }

    @Override
    public void cancel() {
        if (picasso != null) {
            picasso.c();
        }
    }

    @Override
    public void trimMemory(final int level) {
        // Needs both a Picasso instance and a context; if either is null, the level is ignored.
        if (picasso != null && context != null) {
            picasso.a(context, level);
        }
    }

    @Override
    public void clearMemory() {
        if (context != null) {
            Glide.get(context).l();
        }
    }

    @Override
    public ImageLoader config(final ImageConfig config) {
        if (isRequestReady() && config != null) {
            // The two flags are checked independently. With memory cache off and debug on, both
            // calls run in this order.
            if (!config.isMemoryCacheEnabled()) {
                request.a(DiskCacheStrategy.NONE);
            }
            if (config.isDebugEnabled()) {
                request.a(DiskCacheStrategy.RESULT);
            }
        }
        return this;
    }

    @Override
    public ImageLoader listener(final ResultCallback callback) {
        if (isRequestReady()) {
            request.a(new aa() {
                @Override
                public boolean a(final Exception e, final Object model, final boolean isFirstResource) {
                    // new Handler() binds to the looper of the thread delivering this callback, so
                    // that thread must have a Looper. The callback runs in a later message, not
                    // inline.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(model, e);
                        }
                    });
                    return true;
                }

                @Override
                public boolean a(final Object model, final Object resource, final boolean isFromMemory,
                                 final boolean isFirstResource) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(model, resource);
                        }
                    });
                    return false;
                }
            });
        }
        return this;
    }

    @Override
    public void intoBitmap(final BitmapCallback callback) {
        if (isRequestReady()) {
            request.a(new p() {
                @Override
                public void a(final n action, final Picasso.LoadedFrom from) {
                    super.a(action, from);
                    // Only these two action types produce a bitmap. Any other action completes
                    // without onSuccess being called.
                    if (action instanceof l) {
                        callback.onSuccess(((l) action).b());
                    } else if (action instanceof r) {
                        callback.onSuccess(((r) action).c());
                    }
                }

                @Override
                public void a(final Exception error, final Drawable errorDrawable) {
                    super.a(error, errorDrawable);
                    callback.onError();
                }
            });
        }
        // The request is cleared even when none existed, so every chain must start again with
        // load().
        request = null;
    }

    @Override
    public void intoDrawable(final DrawableCallback callback) {
        if (isRequestReady()) {
            request.a(new p() {
                @Override
                public void a(final n action, final Picasso.LoadedFrom from) {
                    super.a(action, from);
                    callback.onSuccess(action);
                }

                @Override
                public void a(final Exception error, final Drawable errorDrawable) {
                    super.a(error, errorDrawable);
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
            // Must run on the main thread. The request is dropped afterwards, so the next image
            // needs a fresh load().
            request.a(imageView);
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
        // Null and empty strings are never treated as GIF.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The match is case-insensitive and only at the very end, so "a.GIF" matches but
        // "a.gif?x=1" does not.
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
        if (request == null) {
            Log.e("GlideImageAdapter", "IamgeLoader使用问题:请先调用loadImage方法");
            return false;
        }
        return true;
    }
}
