package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import lombok.Data;

/**
 * 联台订单信息
 */
@Data
public class UnionOrderDetailVO {

    /**
     * 序号
     */
    private int serialNo;


    /**
     * 订单号
     */
    private String orderNo;
}
