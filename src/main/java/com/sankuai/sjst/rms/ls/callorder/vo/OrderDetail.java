package com.sankuai.sjst.rms.ls.callorder.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单的查询接口出参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderDetail {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 取餐码
     */
    private String pickupNo;

    /**
     * 状态类型
     */
    private Integer statusType;

    /**
     * 订单状态文本
     */
    private String statusText;

    /**
     * 下单信息
     */
    private List<NormalKv> orderBaseInfo;

    /**
     * 商品项目
     */
    private List<GoodsItem>  goodsItem;

    /**
     * 操作按钮
     */
    private List<ActionButton> actionButtons;

}
