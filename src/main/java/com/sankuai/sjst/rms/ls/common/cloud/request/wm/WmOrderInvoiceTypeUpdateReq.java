package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.Data;

/**
 * @description 外卖修改是否可以开发票
 */
@Data
public class WmOrderInvoiceTypeUpdateReq {

    /**
     * 外卖类型
     */
    Integer wmType;

    /**
     * 外卖订单号
     */
    String platformOrderId;

    /**
     * 开发票类型
     */
    Integer invoiceType;
}
