/*
 * Holds the state for calculating one discount: the order, the discount detail, the goods it
 * applies to, a global discount type and the per-goods calculation items.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个优惠计算时使用的上下文
 */
@Data
@NoArgsConstructor
public class CalContext {

    private OrderInfo orderInfo;

    private CommonDiscountDetail discountDetail;

    private List<GoodsInfo> goodsInfoList;

    private GlobalDiscountType type;

    /**
     * Package-private and starts as an empty list, so the no-arg and three-argument constructors
     * leave it ready to append to.
     */
    List<GoodsCalculateItem> goodsCalculateItemList = new ArrayList<>();

    /**
     * Leaves type null and keeps the default empty goodsCalculateItemList.
     */
    public CalContext(OrderInfo orderInfo, CommonDiscountDetail discountDetail, List<GoodsInfo> goodsInfoList) {
        this.orderInfo = orderInfo;
        this.discountDetail = discountDetail;
        this.goodsInfoList = goodsInfoList;
    }

    /**
     * Names each parameter's property, so bean tools can map properties onto this constructor. The
     * list argument replaces the default and is stored exactly as passed, even if it is null.
     */
    @ConstructorProperties({"orderInfo", "discountDetail", "goodsInfoList", "type", "goodsCalculateItemList"})
    public CalContext(OrderInfo orderInfo, CommonDiscountDetail discountDetail, List<GoodsInfo> goodsInfoList,
            GlobalDiscountType type, List<GoodsCalculateItem> goodsCalculateItemList) {
        this.orderInfo = orderInfo;
        this.discountDetail = discountDetail;
        this.goodsInfoList = goodsInfoList;
        this.type = type;
        this.goodsCalculateItemList = goodsCalculateItemList;
    }
}
