/*
 * Summarizes a sync response by keeping every scale whose status is not SUCCESS as failed. The tip
 * message and the retry button follow from whether the result is all-success, all-fail or mixed.
 * Retry posts the same SYNC_DISH event used for the first sync, carrying just those ids.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.sync;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResult;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResultRsp;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.enums.DistributeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签秤配置弹窗---同步结果P实现类
 *
 */
public class SyncResultPresenterImpl extends BasePresenter<SyncResultContract.SyncResultView> implements SyncResultContract.SyncResultPresenter {

    /**
     * Ids of scales whose last status was not SUCCESS; refilled on each result.
     */
    private final List<Integer> failedScaleIds = new ArrayList<>();


    @Override
    public void onSyncResult(LabelScaleSyncResultRsp rsp) {
        failedScaleIds.clear();

        if (rsp != null) {
            boolean isAllSuccess = true;
            boolean isAllFail = true;
            final List<LabelScaleSyncResult> mSyncResults = rsp.mSyncResults;
            for (LabelScaleSyncResult result : mSyncResults) {
                // Any status other than SUCCESS counts as failed, while isAllFail needs every
                // status to equal FAIL. For example, [SUCCESS, FAIL] gives the mixed message with
                // retry on and one failed id.
                if (DistributeResult.SUCCESS.getResult() != result.status) {
                    failedScaleIds.add(result.scaleId);
                    isAllSuccess = false;
                }

                if (DistributeResult.FAIL.getResult() != result.status) {
                    isAllFail = false;
                }
            }

            String tipMsg;
            // An empty result list leaves both flags true and takes this branch, so retry is
            // disabled.
            if (isAllSuccess) {
                tipMsg = "菜品已更新完成";
                getView2().setRetryEnabled(false);
            } else if (isAllFail) {
                tipMsg = "菜品更新失败";
                getView2().setRetryEnabled(true);
            } else {
                tipMsg = "部分菜品信息未更新成功";
                getView2().setRetryEnabled(true);
            }

            getView2().showMessage(tipMsg);
            getView2().showResults(mSyncResults);
        }
    }

    @Override
    public void retryFailed() {
        LabelScaleEvent event = new LabelScaleEvent();
        event.type = LabelScaleEvent.Type.SYNC_DISH;
        // Carries the ids from the last onSyncResult. A null rsp clears them, so a retry after
        // that sends an empty list.
        event.ids = this.failedScaleIds;
        LabelScaleEventBus.postEvent(event);
        getView2().retryFailed();
    }

    @Override
    public void closeDialog() {
        getView2().retryFailed();
    }
}
