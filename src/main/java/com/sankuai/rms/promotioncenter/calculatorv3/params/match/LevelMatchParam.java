/*
 * Holds the inputs for matching a promotion level: an order that may be null, the goods that may
 * be discounted, the goods that may count toward a condition, and where discount goods come from.
 * Of its four context exports, only the order context works; it wraps the order and the available
 * goods, and the other three throw UnsupportedOperationException.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.params.match;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 档位匹配入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LevelMatchParam implements PropertyContextExportable {

    /**
     *  订单 可为null
     */
    private OrderInfo orderInfo;

    /**
     *  有效商品列表，
     */
    private List<GoodsInfo> availableGoodsList;

    /**
     *  可用作条件的商品列表
     */
    private List<GoodsInfo> availableConditionGoodsList;

    /**
     * 优惠商品来源
     */
    private DiscountGoodsSourceEnum discountGoodsSource;

    /**
     * Leaves discountGoodsSource null; Lombok supplies the four-argument constructor that also
     * sets it.
     */
    public LevelMatchParam(OrderInfo orderInfo,
                           List<GoodsInfo> availableGoodsList,
                           List<GoodsInfo> availableConditionGoodsList) {
        this.orderInfo = orderInfo;
        this.availableGoodsList = availableGoodsList;
        this.availableConditionGoodsList = availableConditionGoodsList;
    }

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // The condition goods list is not passed on; only the order and the available goods reach
        // the order context, with null as the middle argument.
        return new OrderPropertyContext(orderInfo, null, availableGoodsList);
    }

    /**
     * Callers may only ask this parameter for an order context; goods, campaign and promotion
     * exports always throw.
     */
    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        throw new UnsupportedOperationException();
    }

    /**
     * 入参合法性校验
     *
     * @return 订单不为null或有效商品列表非空时为true
     */
    public boolean isValid() {
        // For example, a null order with an empty or null goods list fails, while a null order
        // with one goods entry passes.
        return orderInfo != null || CollectionUtils.isNotEmpty(availableGoodsList);
    }
}
