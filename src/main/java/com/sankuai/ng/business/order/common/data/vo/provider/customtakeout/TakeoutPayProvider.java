/*
 * Extends OrderWaiMaiVOProvider for custom takeout: convert takes the parent's WaimaiOrderDetail,
 * then overwrites or fills a few fields, and getPayTypeName is overridden to return the fixed
 * label 支付合计.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.OrderWaiMaiVOProvider;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiOrderDetail;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 外卖详情 支付
 */
public class TakeoutPayProvider extends OrderWaiMaiVOProvider implements DetailConverter<OrderWaiMaiDetail, WaimaiOrderDetail> {

    @Override
    public WaimaiOrderDetail convert(OrderWaiMaiDetail orderItemVO) {
        WaimaiOrderDetail orderDetail = super.convert(orderItemVO);
        // The source name is used as address only when the parent left address empty.
        if (StringUtils.isEmpty(orderDetail.address)) {
            orderDetail.address = orderItemVO.getOrderBase().getSourceName();
        }
        if (orderItemVO.getWm() != null && orderItemVO.getWm().getExtraBean() != null) {
            orderDetail.sourceText = orderItemVO.getWm().getExtraBean().getPickupCode();
        }
        orderDetail.amount = orderItemVO.getOrderBase().getOrderTime();
        // payTime is set to the make number only when one exists, so a null make number keeps the
        // parent's payTime.
        if (orderItemVO.getOrderBase() != null && orderItemVO.getOrderBase().getMakeNo() != null) {
            orderDetail.payTime = orderItemVO.getOrderBase().getMakeNo();
        }
        return orderDetail;
    }

    @Override
    protected String getPayTypeName(OrderWaiMaiDetail detail) {
        return "支付合计";
    }
}
