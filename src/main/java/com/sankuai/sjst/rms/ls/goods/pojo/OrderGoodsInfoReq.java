package com.sankuai.sjst.rms.ls.goods.pojo;

import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanStockStatusType;

import java.util.List;

import lombok.Data;

/**
 * 商品接口入参对象
 **/
@Data
public class OrderGoodsInfoReq {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 库存状态
     */
    private GoodsSalePlanStockStatusType stockStatus;

    /**
     * 餐次ID
     */
    private Long mealTime;

    /**
     * 订单商品列表
     */
    List<OrderGoodsInfo> orderGoodsInfoList;

    /**
     * 是否允许超卖
     */
    private Integer allowOversold;

    /**
     * 是否已下单
     */
    private boolean orderHasPlace;

    /**
     * 是否订单称重菜品
     */
    private boolean goodsWeightModify;

    /**
     * 渠道号
     */
    private Integer channelCode;

    /**
     * 外卖来源
     */
    private Integer wmSource;

    /**
     * 是否为WM2Store场景。
     */
    private boolean wm2Store;

    /**
     * 支持渠道列表
     */
    private List<String> channelGroupCodes;

    /**
     * 商品预集活动Id
     */
    private Long onlineSalesId;

    /**
     * 渠道类型
     */
    private Integer type;

    /**
     * 是否为预点单 true：预点单 false：否
     */
    private boolean isAdvanceOrder;

    /**
     * 是否跳过销售计划校验
     */
    private Boolean skipSalePlanCheck;

}
