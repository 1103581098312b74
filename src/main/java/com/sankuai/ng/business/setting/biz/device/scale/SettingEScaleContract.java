/*
 * Defines the presenter and view roles for the scale settings screen: the presenter loads the
 * scale and sets weighing mode, and the view receives either one connected scale or a list of
 * scales that can be connected by hand.
 */
package com.sankuai.ng.business.setting.biz.device.scale;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface SettingEScaleContract {

    interface SettingEScalePresenter extends Presenter<SettingEScaleView> {

        /**
         * 加载电子秤设置
         */
        void loadScale();

        /**
         * 设置称重模式
         * @param isWeightMode
         */
        void setWeightMode(boolean isWeightMode);

        void refresh();
    }

    /**
     * Also inherits the loading-state view contract, bound to this presenter type.
     */
    interface SettingEScaleView extends LoadingStateView<SettingEScalePresenter> {
        /**
         * 显示称
         * @param scale
         */
        void showScale(SettingEScale scale);

        /**
         * 显示可手动连接的称
         * @param scales
         */
        void showScales(List<SettingEScale> scales);
    }
}
