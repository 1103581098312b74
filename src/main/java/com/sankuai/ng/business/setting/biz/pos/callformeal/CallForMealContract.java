package com.sankuai.ng.business.setting.biz.pos.callformeal;

import com.sankuai.ng.business.setting.common.interfaces.callformeal.CallForMealConfig;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * mvp contract
 *
 */
public interface CallForMealContract {

    /**
     * view
     */
    interface CallForMealView extends LoadingStateView<CallForMealPresenter> {

        /**
         * 展示简单叫号模式
         */
        void showSimpleMode();

        /**
         * 展示kds模式
         */
        void showKdsMode();

        /**
         * 修改工作模式成功
         */
        void onModeChanged();

        /**
         * 展示配置
         *
         * @param config 叫号取餐配置
         */
        void showConfig(CallForMealConfig config);

        /**
         * 展示叫号取餐次数
         *
         * @param count 叫号取餐次数
         */
        void showCount(int count);

        /**
         * 展示kds功能开关
         *
         * @param power kds功能开关是否打开
         */
        void showPermission(boolean power);

        /**
         * 展示异常信息
         *
         * @param message 异常信息
         */
        void showErrorMessage(String message);
    }

    /**
     * presenter
     */
    interface CallForMealPresenter extends Presenter<CallForMealView> {
        /**
         * 加载授权状态、叫号配置
         */
        void showSimpleMode();

        /**
         * 保存配置并切换为简易叫号模式
         * @param config 叫号配置
         */
        void showConfig(CallForMealConfig config);

        /**
         * 切换走kds模式
         * @param config 叫号配置
         */
        void switchToKdsMode(CallForMealConfig config);

        /**
         * 展示kds功能开关
         */
        void showKdsMode();
    }

}
