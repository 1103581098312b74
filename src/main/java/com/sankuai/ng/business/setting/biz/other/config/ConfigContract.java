package com.sankuai.ng.business.setting.biz.other.config;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * 商铺设置
 */

public interface ConfigContract {

    /**
     * 商铺设置页面抽象View，用于实现控制页面状态变化等
     */
    interface ConfigView extends Presenter<ConfigPresenter> {
        /**
         * 显示loading界面
         */
        void showLoading();

        /**
         * 显示任务进度
         */
        void showTask(ConfigType configType);

        /**
         * 隐藏loading界面
         */
        void hideLoading();

        /**
         * 显示任务结果
         */
        void showTaskResult(ConfigType configType);

        /**
         * 显示任务出错
         */
        void showError();

        /**
         * 显示任务出错
         */
        void showTaskError(ConfigType configType);

        /**
         * 显示任务完成
         */
        void showComplete();

        /**
         * 空闲状态显示
         */
        void showIdle();

        /**
         * 下载中状态显示
         */
        void showProgress();

        /**
         * 下载重试状态显示
         */
        void showRetry();

        /**
         * 下载取消状态显示
         */
        void showCancel();

        /**
         * 下载完成状态显示
         */
        void showDone();
    }

    /**
     * 收银设置和更新页面抽象Presenter，描述商铺设置行为
     */
    interface ConfigPresenter extends LoadingStateView<ConfigView> {
        /**
         * 加载基础数据
         */
        void loadData();

        /**
         * 启动任务
         */
        void startTask(ConfigType configType);

        /**
         * 启动任务
         */
        void startTask(ConfigType configType,int version);
        /**
         * 启动任务
         */
        void startTask(ConfigType configType,boolean needKickoff);
        /**
         * 处理下载状态消息
         * @param status 下载状态
         */
        void handleMessage(String status);

        /**
         * 取消所有任务
         */
        void cancelAll();

        /**
         * 取消指定任务
         */
        void cancelTask(ConfigType configType);

        /**
         * 处理下载异常
         * @param errorMsg 错误消息
         */
        void handleError(String errorMsg);

        /**
         * 重试
         */
        void retryTask(ConfigType configType);
    }
}
