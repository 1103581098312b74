/*
 * Holds the details of one refund reversal as plain data: a Base with the refund's header fields
 * and a list of Item entries for the refunded dishes. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for the outer class and both nested classes. The class has no
 * logic of its own.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;

@Data
@TypeDoc(
        description = "逆向单详情"
)
public class WmOrderRefundReverseTO {

    @FieldDoc(description = "refundBase聚合信息")
    private Base base;

    @FieldDoc(description = "refundItems退款菜品列表")
    private List<Item> items;

    @Data
    @TypeDoc(
            description = "refundBase聚合信息"
    )
    public static class Base {

        @FieldDoc(description = "逆向单号")
        private String refundNo;

        @FieldDoc(description = "原订单ID")
        private long orderId;

        @FieldDoc(description = "原平台外卖id")
        private String platformOrderId;

        @FieldDoc(description = "退款金额，等于菜品总价 + 服务费等金额")
        private Long originAmount;

        @FieldDoc(description = "退款状态，见UnifiedWmOrderReverseRefundStatusEnum")
        private Integer refundStatus;

        @FieldDoc(description = "退款原因")
        private String refundReason;

        @FieldDoc(description = "退款类型")
        private Integer refundType;

        @FieldDoc(description = "创建时间")
        private Long createdTime;

        @FieldDoc(description = "完成时间")
        private Long finishTime;

        @FieldDoc(description = "修改时间")
        private Long modifyTime;

        @FieldDoc(description = "租户id")
        private Integer tenantId;

        @FieldDoc(description = "门店id")
        private Integer poiId;

        /**
         * This field and shippingFee are public, so they can be assigned directly as well as
         * through the generated accessors.
         */
        @FieldDoc(description = "菜品总价")
        public Long itemTotalPrice;

        @FieldDoc(description = "配送费")
        public Long shippingFee;

    }

    @Data
    @TypeDoc(
            description = "refundItem菜品信息"
    )
    public static class Item {

        @FieldDoc(description = "该菜品本次退菜数量，如果是子菜，表示的是一份套餐中退掉的子菜数量，而非所有数量")
        private String applyCount;

        @FieldDoc(description = "套餐头数量/普通菜数量")
        private Integer spuCount;

        /**
         * The flag uses 2 rather than 0 for "no", so a zero or null value matches neither
         * documented case.
         */
        @FieldDoc(description = "是否套餐,1:是，2:否")
        private Integer isCombo;

        @FieldDoc(description = "菜品类型,见UnifiedWmOrderItemTypeEnum.getOrderCenterType.getType")
        private Integer type;

        @FieldDoc(description = "商品名称")
        private String name;

        @FieldDoc(description = "商品UUID")
        private String itemNo;

        @FieldDoc(description = "父级商品UUID")
        private String parentItemNo;

        @FieldDoc(description = "原单价")
        private Long price;

        @FieldDoc(description = "原总价，包含对应的做法加价，不包含关联的加料，餐盒的价格")
        private Long originalTotalPrice;

        @FieldDoc(description = "实际售卖总价，受菜品优惠影响，不包含关联加料、餐盒价格")
        private Long totalPrice;

        @FieldDoc(description = "该菜品的聚合价格 = 该父菜下所有子菜价格合计+餐盒价格，只有套餐头和普通菜该字段非null")
        public Long itemAggregatePrice;
    }

}
