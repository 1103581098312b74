/*
 * Builds the cloud request that changes a store's order-acceptance settings, putting only the
 * settings actually supplied into a string key-value map.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import com.sankuai.sjst.rms.ls.common.cloud.request.ModifyAcceptOrderConfigReq;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.HashMap;
import java.util.Map;

/**
 * TO数据结构转换帮助类
 *
 */
public class TOTransferHelper {


    /**
     * get ModifyAcceptOrderConfig request
     *
     * @param poiId         poiId
     * @param autoTakeOrder 自动接单开关
     * @param riskAmount    风控金额
     * @return ModifyAcceptOrderConfig api request
     */
    public static ModifyAcceptOrderConfigReq genModifyAcceptOrderConfigReq(Integer poiId, Boolean autoTakeOrder, Long riskAmount) {
        // The operator is the current context account ID as a string. A null argument leaves its
        // key out of configKV, and values are stored as strings. For example, autoTakeOrder true
        // with a null riskAmount gives {"autoTakeOrder":"true"}, and two nulls send an empty map.
        ModifyAcceptOrderConfigReq request = new ModifyAcceptOrderConfigReq();
        request.setPoiId(poiId);
        request.setOperator(String.valueOf(MasterPosContext.getAccountId()));
        Map<String, String> configKV = new HashMap<>();
        if (autoTakeOrder != null) {
            configKV.put("autoTakeOrder", String.valueOf(autoTakeOrder));
        }
        if (riskAmount != null) {
            configKV.put("riskAmount", String.valueOf(riskAmount));
        }
        request.setConfigKV(configKV);
        return request;
    }
}
