/*
 * Holds extra consignee details of a delivery order as a Jackson-mapped bean that ignores unknown
 * JSON keys. It also provides a merge that writes a pickup number into the pickup code.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order.extensions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * 外卖订单，收货人额外信息
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WmExtraConsigneeTO {
    /**
     * 是否用户添加此地址为常用联系地址
     */
    private boolean favorites;

    /**
     * 是否为顾客首次下单商家
     */
    private boolean poiFirstOrder;

    /**
     * 到店取餐码
     */
    private String pickupCode;

    /**
     * 将配货单中的取餐号合并此扩展字段中
     */
    public static WmExtraConsigneeTO mergePickUpNo(WmExtraConsigneeTO to, String pickupNo) {
        // A null input yields a fresh object, so the result is never null and callers can keep
        // using it.
        if (Objects.isNull(to)) {
            to = new WmExtraConsigneeTO();
        }
        // A null or blank number leaves any existing pickup code unchanged instead of clearing it.
        if (StringUtils.isNotBlank(pickupNo)) {
            to.setPickupCode(pickupNo);
        }
        return to;
    }
}
