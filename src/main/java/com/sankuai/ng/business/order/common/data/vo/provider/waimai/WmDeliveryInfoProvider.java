/*
 * Copies delivery, recipient, dispatcher and order-source fields from a delivery order detail into
 * a flat view object. Integer flags become booleans and money becomes formatted text along the
 * way. Most fields are read from the nested getWm() object, so the detail must carry it.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiDeliveryVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

public class WmDeliveryInfoProvider implements DetailConverter<OrderWaiMaiDetail, WaiMaiDeliveryVO> {

    @Override
    public WaiMaiDeliveryVO convert(OrderWaiMaiDetail detail) {
        WaiMaiDeliveryVO deliveryVO = new WaiMaiDeliveryVO();
        // Fixed to false for every order this converter handles.
        deliveryVO.selfPickup = false;
        deliveryVO.shippingName = detail.getShippingName();
        deliveryVO.dispatcherName = detail.getWm().getDispatcherName();
        deliveryVO.dispatcherPhone = detail.getWm().getDispatcherPhone().trim();
        deliveryVO.recipientName = detail.getWm().getRecipientName();
        deliveryVO.recipientPhone = detail.getWm().getRecipientPhone();
        deliveryVO.recipientAddress = detail.getWm().getRecipientAddress();
        // Only a value of exactly 1 counts as true; null or any other number gives false, and the
        // favorite flag below follows the same rule.
        deliveryVO.isPoiFirstOrder = detail.getWm().getPoiFirstOrder() != null
                && detail.getWm().getPoiFirstOrder() == 1;
        deliveryVO.isFavorite = detail.getWm().getFavorites() != null
                && detail.getWm().getFavorites() == 1;
        // The tip stays unset unless it is positive, so a zero tip shows nothing.
        if (detail.getDeliveryTip() > 0) {
            deliveryVO.deliveryTip = MoneyUtils.formatYuanWithSymbol(detail.getDeliveryTip());
        }
        if (detail.getInvoiceInfo() != null) {
            // The two invoice parts are joined by two spaces and the whole string is trimmed, so
            // an empty part leaves no leading or trailing spaces.
            deliveryVO.invoiceInfo = OrderFormatUtils.formatString("%1$s  %2$s",
                    detail.getInvoiceInfo().first, detail.getInvoiceInfo().second).trim();
        }
        deliveryVO.orderTime = detail.getOrderBase().getOrderTime();
        deliveryVO.orderSource = detail.getOrderSource();
        return deliveryVO;
    }
}
