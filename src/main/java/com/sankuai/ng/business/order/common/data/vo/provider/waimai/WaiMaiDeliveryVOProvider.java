/*
 * Copies delivery, recipient and order source fields from a takeaway order detail into the
 * delivery view, and always marks it as takeaway. The tip and invoice lines are set only when
 * present. It expects the detail, its wm part and its order base to be non-null.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import static com.sankuai.ng.business.order.utils.OrderFormatUtils.formatString;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiDeliveryVO;
import com.sankuai.ng.commonutils.MoneyUtils;

public class WaiMaiDeliveryVOProvider implements DetailConverter<OrderWaiMaiDetail, WaiMaiDeliveryVO> {


    @Override
    public WaiMaiDeliveryVO convert(OrderWaiMaiDetail detail) {

        WaiMaiDeliveryVO deliveryVO = new WaiMaiDeliveryVO();
        deliveryVO.isWaiMai = true;
        deliveryVO.shippingName = detail.getShippingName();
        deliveryVO.dispatcherName = detail.getWm().getDispatcherName();
        // trim is called directly, so a null dispatcher phone throws here.
        deliveryVO.dispatcherPhone = detail.getWm().getDispatcherPhone().trim();

        deliveryVO.recipientName = detail.getWm().getRecipientName();
        deliveryVO.recipientPhone = detail.getWm().getRecipientPhone();
        deliveryVO.recipientAddress = detail.getWm().getRecipientAddress();
        // Each flag is true only when the boxed value is non-null and equals 1; the null check
        // guards against unboxing a null.
        deliveryVO.isPoiFirstOrder = detail.getWm().getPoiFirstOrder() != null && detail.getWm().getPoiFirstOrder() == 1;
        deliveryVO.isFavorite = detail.getWm().getFavorites() != null && detail.getWm().getFavorites() == 1;

        // 配送小费
        if (detail.getDeliveryTip() > 0L) {
            // Set only for a positive tip; at zero or below the field keeps its default.
            deliveryVO.deliveryTip = MoneyUtils.formatYuanWithSymbol(detail.getDeliveryTip());
        }
        // 发票信息
        if (detail.getInvoiceInfo() != null) {
            // Two spaces join the two invoice parts; trim drops the trailing spaces when the
            // second part is blank, e.g. first A and blank second give A.
            deliveryVO.invoiceInfo = formatString("%1$s  %2$s", detail.getInvoiceInfo().first, detail.getInvoiceInfo().second).trim();
        }
        // 下单时间与订单来源
        deliveryVO.orderTime = detail.getOrderBase().getOrderTime();
        // Order time comes from the order base, but the source comes from the detail itself.
        deliveryVO.orderSource = detail.getOrderSource();
        return deliveryVO;
    }
}
