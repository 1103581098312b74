package com.meituan.epassport.manage.utils.imageloader.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.meituan.epassport.manage.utils.imageloader.ImageConfig;
import com.meituan.epassport.manage.utils.imageloader.Priority;
import com.meituan.epassport.manage.utils.imageloader.callback.BitmapCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.DrawableCallback;
import com.meituan.epassport.manage.utils.imageloader.callback.ResultCallback;
import com.meituan.epassport.manage.utils.imageloader.transform.BitmapTransform;

/**
 * 图片的加载类
 */
public interface ImageLoaderAdapter {

    /**
     * 设置context
     *
     * @param context 加载图片的上下文
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter with(final Context context);


    /**
     * 设置加载图片时的占位图
     *
     * @param resId 占位图资源id
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter placeholder(@DrawableRes final int resId);

    /**
     * 设置加载图片时的占位图
     *
     * @param drawable 占位图资源
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter placeholder(final Drawable drawable);

    /**
     * 设置加载失败时的占位图
     *
     * @param resId 出错时占位图资源id
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter error(@DrawableRes final int resId);

    /**
     * 设置加载失败时的占位图
     *
     * @param drawable 出错时占位图资源
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter error(final Drawable drawable);

    /**
     * 设置要加载的图片
     *
     * @param model 下载图片的url地址或者文件
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter load(final Object model);

    /**
     * 配置网络下载图片的优先级
     *
     * @param priority 优先级，建议使用{@link com.meituan.epassport.manage.utils.imageloader.Priority.PriorityType}中的常量
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter priority(@Priority.PriorityType final int priority);

    /**
     * 设置加载图片的尺寸size
     *
     * @param width  加载图片的宽度
     * @param height 要加载图片的高度
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter resize(final int width, final int height);

    /**
     * 对图片进行转换
     *
     * @param transform 提供的转换类
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter transform(final BitmapTransform transform);

    /**
     * 对图片进行旋转
     *
     * @param degrees 旋转的角度
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter rotate(final float degrees);

    /**
     * 圆角图
     *
     * @param radius 圆角半径
     * @return 返回ImageLoader，用于链式调用
     */
    @Deprecated
    ImageLoaderAdapter roundedCorners(final int radius);

    /**
     * 圆形图
     *
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter circleCrop();

    /**
     * 指定加载图片的缩放类型
     *
     * @param type 缩放类型，参考{@link android.widget.ImageView.ScaleType}
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter scaleType(final ImageView.ScaleType type);

    /**
     * 取消当前的图片加载
     */
    void cancel();

    /**
     * 按内存状态等级释放内存
     *
     * @param level 内存状态等级
     */
    void trimMemory(final int level);

    /**
     * 清除内存缓存
     */
    void clearMemory();

    /**
     * 对当前请求进行配置
     *
     * @param config {@link ImageConfig}配置类
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter config(final ImageConfig config);

    /**
     * 设置加载结果的监听
     *
     * @param listener 回调接口
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter listener(final ResultCallback listener);

    /**
     * 异步执行，结果类型为bitmap
     *
     * @param callback 回调接口
     */
    void intoBitmap(final BitmapCallback callback);

    /**
     * 异步执行，结果类型为drawable
     *
     * @param callback 回调接口
     */
    void intoDrawable(final DrawableCallback callback);

    /**
     * 将加载结果加载到view中
     *
     * @param view 加载结果的view
     */
    void into(final ImageView view);

    /**
     * 圆角图片
     *
     * @param radius 裁剪图片的圆角半径
     * @return 返回ImageLoader，用于链式调用
     */
    ImageLoaderAdapter roundCorners(final int radius);

}
