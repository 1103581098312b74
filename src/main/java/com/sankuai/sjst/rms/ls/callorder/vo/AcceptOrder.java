/*
 * Describes one order as shown to the TV client: identifiers, pickup code, tag types, order, sort,
 * update and refund times, production progress, dish items and action buttons. Lombok supplies
 * accessors plus no-arg and all-args constructors, and a copy constructor builds a new instance
 * from an existing one through the getters and setters.
 */
package com.sankuai.sjst.rms.ls.callorder.vo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.callorder.enums.TagTypeEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 获取TV所有订单响应参数
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class AcceptOrder {

    /**
     * 商家订单类型
     */
    private Integer orderType;

    /**
     * 来源
     */
    private Integer source;

    /**
     * 交易流水号
     */
    private String tradeNo;
    /**
     * 取餐码
     */
    private String pickupNo;

    /**
     * 订单标题
     */
    private String title;

    /**
     * 标签类型 枚举类型{@link TagTypeEnum}
     */
    private List<TagTypeEnum> type;

    // 下单时间，字符串格式
    private String orderTimeStr;

    // 下单时间，时间戳
    private Long orderTime;

    /**
     * 排序时间（传入需要排序的时间）
     */
    private Long sortTime;

    /**
     * 出餐进度
     */
    private String productionProgress;

    /**
     * 菜品列表
     */
    private List<GoodsItem> goodsItems;

    /**
     * 订单按钮列表
     */
    private List<ActionButton> actionButton;

    /**
     * 订单更新时间
     */
    private Long updateTime;
    /**
     * 退款时间
     */
    private Long refundTime;
    /**
     * 是否退款中 表示订单是否包含正在退款/部分退款中
     */
    private Boolean isRefunding;

    /**
     * 优先出品标识
     */
    private int priorityProduction;

    @FieldDoc(
            description = "出餐考核时间", example = {"1703245139"}
    )
    private Long poiMealAssessmentTime;




    /**
     * Copies all seventeen fields from the given order through its getters and this object's
     * setters; a null argument throws NullPointerException on the first getter. The copy is
     * shallow: the type, goodsItems and actionButton lists are shared with the source, so editing
     * one of those lists changes both orders.
     */
    public AcceptOrder(AcceptOrder acceptOrder){
        this.setOrderType(acceptOrder.getOrderType());
        this.setSource(acceptOrder.getSource());
        this.setTradeNo(acceptOrder.getTradeNo());
        this.setPickupNo(acceptOrder.getPickupNo());
        this.setTitle(acceptOrder.getTitle());
        this.setType(acceptOrder.getType());
        this.setOrderTimeStr(acceptOrder.getOrderTimeStr());
        this.setOrderTime(acceptOrder.getOrderTime());
        this.setSortTime(acceptOrder.getSortTime());
        this.setProductionProgress(acceptOrder.getProductionProgress());
        this.setGoodsItems(acceptOrder.getGoodsItems());
        this.setActionButton(acceptOrder.getActionButton());
        this.setUpdateTime(acceptOrder.getUpdateTime());
        this.setIsRefunding(acceptOrder.getIsRefunding());
        this.setRefundTime(acceptOrder.getRefundTime());
        // priorityProduction is a primitive int, so it copies as 0 when never set, whereas the
        // boxed fields copy as null.
        this.setPriorityProduction(acceptOrder.getPriorityProduction());
        this.setPoiMealAssessmentTime(acceptOrder.getPoiMealAssessmentTime());
    }
}
