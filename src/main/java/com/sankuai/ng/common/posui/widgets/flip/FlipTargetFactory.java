/*
 * Maps a View to a FlipTarget by its concrete type, falling back to the no-op PlainFlipTarget when
 * flipping is switched off or the view type is not handled.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.utils.DeviceUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 根据 View 类型创建对应的 FlipTarget 实例的工厂
 */
class FlipTargetFactory {

    public static FlipTarget<? extends View> createFlipTarget(
            View view,
            FlipButtonGroup buttonGroup,
            boolean androidFlipEnable,
            FlipPositionListener listener) {

        // The plain target is used when "flipEnable" is false, or when
        // DeviceUtils2.isFlipDisabledByDefault() is true and the caller did not pass
        // androidFlipEnable; this gate uses the disabled-by-default check, unlike the controller
        // factory.
        boolean shouldCreatePlainController =
                !SettingManager.getInstance().getBoolean("flipEnable", true)
                        || (DeviceUtils2.isFlipDisabledByDefault() && !androidFlipEnable);
        if (shouldCreatePlainController) {
            return new PlainFlipTarget(view);
        } else {
            if (view instanceof RecyclerView) {
                return new RecyclerViewFlipTarget((RecyclerView) view, buttonGroup, listener);
            } else if (view instanceof ScrollView) {
                return new ScrollViewFlipTarget((ScrollView) view, buttonGroup, listener);
            } else if (view instanceof NestedScrollView) {
                return new NestedScrollFlipTarget((NestedScrollView) view, buttonGroup, listener);
            } else if (view instanceof HorizontalScrollView) {
                return new HorizontalFlipTarget((HorizontalScrollView) view, buttonGroup, listener);
            } else if (view instanceof SmartRefreshLayout) {
                // A refresh layout is not scrolled itself. Its children are searched in index
                // order by recursing through this method, so nested refresh layouts are searched
                // too, and the first non-plain delegate wins; that delegate is built for the
                // child, not for the refresh layout.
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
                int count = refreshLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    FlipTarget<? extends View> delegate = createFlipTarget(refreshLayout.getChildAt(i), buttonGroup, androidFlipEnable, listener);
                    if (!(delegate instanceof PlainFlipTarget)) {
                        // 返回第一个可滚动的 view
                        return delegate;
                    }
                }
            }

            // Reached for unhandled types and for a refresh layout with no scrollable child; the
            // plain target wraps the original view.
            return new PlainFlipTarget(view);
        }
    }

}
