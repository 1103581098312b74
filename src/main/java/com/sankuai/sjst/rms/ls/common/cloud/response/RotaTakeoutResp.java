/*
 * Bundles takeout summary data returned for a rota.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class RotaTakeoutResp {
    /**
     * 外卖数据明细是否完整
     */
    public Boolean takeoutDataComplete;

    public UnacceptedOrdersTO unaccepted;

    /**
     * 订单来源与类型单品维度的汇总数据
     */
    public List<TakeoutSingleTypeResp> singleTypeRespList;

    /**
     * Null-safe: gives false when unaccepted is absent, true only for a positive count.
     */
    public boolean ifUnAckExist() {
        return getUnaccepted() != null && getUnaccepted().getUnAckCount() > 0;
    }
}
