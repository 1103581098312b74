/*
 * Turns the per-scale outcomes of a price look-up distribution into the label scale sync response
 * that the settings screen shows. convertFrom casts its input to PriceLookUpDistributeFinish and
 * builds one sync result for each non-null entry. convertTo casts its input to the response type
 * and always yields null, so data only flows in the forward direction. An input of the wrong type
 * throws ClassCastException at the cast.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.converter;

import com.sankuai.ng.business.setting.base.converter.BaseConverter;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResult;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResultRsp;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.message.PriceLookUpDistributeFinish;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.message.PriceLookUpDistributeResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 标签秤下发结果与同步结果之间的转换
 */
public class LabelScaleSyncResultConverter extends BaseConverter {
    @Override
    protected Object convertFrom(@NotNull Object data) {
        return convertToSyncResultRsp((PriceLookUpDistributeFinish) data);
    }

    @Override
    protected Object convertTo(@NotNull Object data) {
        return convertToDistributeFinish((LabelScaleSyncResultRsp) data);
    }

    protected LabelScaleSyncResultRsp convertToSyncResultRsp(@NotNull PriceLookUpDistributeFinish bleResult) {

        List<PriceLookUpDistributeResult> distributeResults = bleResult.getResults();
        List<LabelScaleSyncResult> syncResults = new ArrayList<>();

        LabelScaleSyncResult syncResult;
        for (PriceLookUpDistributeResult distributeResult : distributeResults) {
            // Null entries are skipped, so the response can hold fewer items than the distribution
            // reported.
            if (distributeResult == null) {
                continue;
            }
            syncResult = new LabelScaleSyncResult();
            syncResult.scaleId = distributeResult.getScaleId();
            syncResult.status = distributeResult.getResult();
            syncResult.name = distributeResult.getScaleName();
            syncResult.ip = distributeResult.getScaleIp();

            int successCount = distributeResult.getSuccessCount();
            // A count of zero or less leaves the text field unset instead of showing zero; for
            // example a count of 3 gives "已更新菜品：3".
            if (successCount > 0) {

                syncResult.syncSuccessCount = String.format("已更新菜品：%s", successCount);
            }

            int failCount = distributeResult.getFailCount();
            if (failCount > 0) {
                syncResult.syncFailedCount = String.format("未更新菜品：%s", failCount);

            }

            // The failure reason is copied whatever the counts are, so it is carried over even
            // when the fail count is zero.
            syncResult.syncFailedReason = distributeResult.getException();

            syncResults.add(syncResult);
        }

        LabelScaleSyncResultRsp rsp = new LabelScaleSyncResultRsp();
        rsp.mSyncResults = syncResults;

        return rsp;
    }

    /**
     * 不支持反向转换，始终返回null
     */
    protected PriceLookUpDistributeFinish convertToDistributeFinish(@NotNull LabelScaleSyncResultRsp resp) {
        return null;
    }

}
