/*
 * Declares the view and presenter pair for the dialog that shows per-scale sync results, with a
 * retry that resends only the failed scales.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.sync;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResult;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResultRsp;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 标签秤配置弹窗---同步结果Contract
 *
 */
public interface SyncResultContract {

    /**
     * The presenter sets the summary message, the result rows and the retry button state here.
     * retryFailed is the callback used both after a retry is posted and on close.
     */
    interface SyncResultView extends LoadingView<SyncResultPresenter> {

        /**
         * 重试
         */
        void retryFailed();

        /**
         * 显示同步结果列表
         * @param results
         */
        void showResults(List<LabelScaleSyncResult> results);

        /**
         * 显示提示语
         * @param msg
         */
        void showMessage(String msg);

        /**
         * 设置重试按钮是否可用
         * @param enable
         */
        void setRetryEnabled(boolean enable);
    }

    /**
     * onSyncResult must run before retryFailed, because retryFailed sends the ids collected there.
     */
    interface SyncResultPresenter extends Presenter<SyncResultView> {

        /**
         * 重试失败的菜品保存
         */
        void retryFailed();

        /**
         * 获得同步结果
         * @param rsp
         */
        void onSyncResult(LabelScaleSyncResultRsp rsp);

        /**
         * 关闭对话框
         */
        void closeDialog();
    }
}
