/*
 * Adds, finds and toggles a test-environment watermark overlay in whichever activity is currently
 * on top. It tracks two flags: the business test flag, stored as UserCenter2's updated state, and
 * a local watermarkShown flag. Changing the business test flag clears watermarkShown before the
 * new value is stored. The overlay is found by a fixed view id, so initWatermarkView must run in
 * an activity before the visibility methods find anything there.
 */
package com.sankuai.ng.account.waiter.watermark;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

/**
 * 水印工具类
 * 管理测试环境水印的显示状态和相关功能
 * 
 */
public final class WatermarkHelper {
    private static final String TAG = "WatermarkHelper";
    
    /** 测试环境标识的键名 */
    private static final String BUSINESS_TEST_KEY = "is_business_test";
    
    /**
     * Held only in memory on the singleton; cleared by setBusinessTest when the test flag actually
     * changes, and otherwise changed only through setWatermarkShown.
     */
    private boolean watermarkShown;

    /**
     * 单例实例容器类
     */
    private static class InstanceHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialized; class
         * initialization makes this single creation thread safe.
         */
        private static final WatermarkHelper INSTANCE = new WatermarkHelper();
    }

    /**
     * 私有构造函数防止外部实例化
     */
    private WatermarkHelper() {
    }

    /**
     * 获取水印工具类单例
     * 
     *
     * @return 单例对象
     */
    public static WatermarkHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 判断是否为测试环境
     * 
     *
     * @return true=测试环境，false=正式环境
     */
    public boolean isBusinessTest() {
        // The test flag lives in UserCenter2's updated state, not in this object.
        return UserCenter2.getInstance().isUpdated();
    }

    /**
     * 设置测试环境
     * 
     *
     * @param businessTest true=测试环境，false=正式环境
     */
    public void setBusinessTest(boolean businessTest) {
        // 如果状态发生变化，需要更新水印显示状态
        if (businessTest != isBusinessTest()) {
            // Compared with the stored value before it is overwritten, so setting the same value
            // twice leaves watermarkShown alone.
            setWatermarkShown(false);
        }
        UserCenter2.getInstance().setUpdated(businessTest);
    }

    /**
     * 判断水印是否开启
     * 
     *
     * @return true=水印开启，false=水印关闭
     */
    public boolean isWatermarkEnabled() {
        // Returns the same value as isBusinessTest; there is no separate switch.
        return isBusinessTest();
    }

    /**
     * 判断水印是否已显示
     * 
     *
     * @return true=已显示，false=未显示
     */
    public boolean isWatermarkShown() {
        return watermarkShown;
    }

    /**
     * 设置水印显示状态
     * 
     *
     * @param watermarkShown 水印显示状态
     */
    public void setWatermarkShown(boolean watermarkShown) {
        this.watermarkShown = watermarkShown;
    }

    /**
     * 初始化水印视图
     * 在当前顶层Activity中添加水印视图
     * 
     *
     */
    public void initWatermarkView() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // A missing, destroyed or finishing activity is skipped silently.
        if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
            return;
        }
        try {
            // The cast throws into the catch if the content view is not a FrameLayout; errors are
            // logged, not rethrown.
            FrameLayout rootView = (FrameLayout) topActivity.findViewById(android.R.id.content);
            LayoutInflater layoutInflater = LayoutInflater.from(topActivity);
            // Inflating with rootView as parent but without attaching gives the view FrameLayout
            // layout params, so getLayoutParams below is not null.
            View container = layoutInflater.inflate(R.layout.account_watermark_testenv, rootView, false);
            container.setId(R.id.account_testenv_watermark_view);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(layoutParams);
            container.setVisibility(View.VISIBLE);
            // Added as the last child, so it draws over the existing content; nothing here checks
            // for a watermark already present, so each call adds another view with the same id.
            rootView.addView(container);
        } catch (Exception e) {
            LogHelper.error(TAG, "initWatermarkView error: ", e);
        }
    }


    /**
     * 判断当前顶层Activity的水印是否显示
     * 
     *
     * @return true=显示，false=不显示
     */
    public boolean isWatermarkVisible() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // The && chain stops at the first failed check, so getVisibility is reached only after
        // hasWatermarkView has found the view.
        return topActivity != null && !topActivity.isDestroyed() && !topActivity.isFinishing() &&
                hasWatermarkView(topActivity) && findWatermarkView(topActivity).getVisibility() == View.VISIBLE;
    }

    /**
     * 设置当前顶层Activity的水印可见性
     * 
     *
     * @param visible true=显示，false=隐藏
     */
    public void setWatermarkVisible(boolean visible) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
            return;
        }
        if (hasWatermarkView(topActivity)) {
            // Uses GONE rather than INVISIBLE; activities other than the top one keep their
            // watermark state.
            findWatermarkView(topActivity).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 在指定Activity中查找水印视图
     * 
     *
     * @param activity Activity实例
     * @return 水印视图对象，不存在返回null
     */
    private View findWatermarkView(Activity activity) {
        // Looks the view up by its fixed id each time; no reference is cached.
        return activity.findViewById(R.id.account_testenv_watermark_view);
    }

    /**
     * 判断Activity是否包含水印视图
     * 
     *
     * @param activity Activity实例
     * @return true=包含，false=不包含
     */
    private boolean hasWatermarkView(Activity activity) {
        return findWatermarkView(activity) != null;
    }


}
