/*
 * Combo detail request carrying the purchased SKU id and the online store id on top of the
 * inherited order-by-id fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description: 套餐详情请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WmComboDetailReq extends WmOrderOperateByIdReq {

    /**
     * 购买套餐的商品skuId
     */
    private Long skuId;

    /**
     * 需要查询的在线门店id
     */
    private Integer onlineSalesId;

    public Long getVirPoiId() {
        // A null or 0 onlineSalesId falls back to the context's delayed POI id, while any other
        // value is widened as is, e.g. 1234 returns 1234L.
        if (onlineSalesId == null || onlineSalesId.equals(0)) {
            return (long)MasterPosContext.getDelayedPoiId();
        } else {
            return onlineSalesId.longValue();
        }
    }
}
