/*
 * Assembles a full WaimaiOrderVO for a custom takeout order by running one converter per section
 * over the same OrderWaiMaiDetail, each fetched through ProviderFactory.getInstance by class. Most
 * sections are always set; the member discount section is set only when
 * OrderFormatUtils.hasWaiMaiVipInfo is true, and exception pay records are post-processed so each
 * carries this order's id.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.RefundOrderInfoVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WaiMaiOpLogVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WaiMaiVipVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WaimaiInvoiceInfoProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WaimaiVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WmDeliveryInfoProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.waimai.WmPayRefundProvider;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaimaiOrderVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;

public class OrderWaiMaiDetailConverter implements DetailConverter<OrderWaiMaiDetail, WaimaiOrderVO> {
    @Override
    public WaimaiOrderVO convert(OrderWaiMaiDetail orderItemVO) {

        WaimaiOrderVO viewModel = new WaimaiOrderVO();
        viewModel.orderKey = orderItemVO.getOrderId();
        viewModel.itemList = ProviderFactory.getInstance(CustomTakeoutGoodsContainerProvider.class).convert(orderItemVO);
        viewModel.orderList = ProviderFactory.getInstance(OrderListVoProvider.class).convert(orderItemVO);
        viewModel.detail = ProviderFactory.getInstance(TakeoutPayProvider.class).convert(orderItemVO);
        viewModel.extra = ProviderFactory.getInstance(WmDeliveryInfoProvider.class).convert(orderItemVO);
        viewModel.payment = ProviderFactory.getInstance(WmPayRefundProvider.class).convert(orderItemVO);
        viewModel.baseInfo = ProviderFactory.getInstance(CustomTakeoutRefundHelper.class).convert(orderItemVO);
        //有会员信息，才返回
        if (OrderFormatUtils.hasWaiMaiVipInfo(orderItemVO)) {
            // Without member info this assignment is skipped and discountInfo is left unassigned
            // here.
            viewModel.discountInfo = ProviderFactory.getInstance(WaiMaiVipVOProvider.class).convert(orderItemVO);
        }
        viewModel.shipment = ProviderFactory.getInstance(WaimaiVOProvider.class).convert(orderItemVO);
        viewModel.invoices = ProviderFactory.getInstance(WaimaiInvoiceInfoProvider.class).convert(orderItemVO);
        // contact is built from the first refusal log and is null when the detail has none.
        viewModel.contact = ProviderFactory.getInstance(CustomTakeoutLogConverter.class).convert(orderItemVO);
        viewModel.deliveryInfo = ProviderFactory.getInstance(WaiMaiOpLogVOProvider.class).convert(orderItemVO);
        // Only the exceptionPayList field, not the whole detail, is converted here.
        viewModel.shopOrders = ProviderFactory.getInstance(TakeoutExceptionPayConverter.class).convert(orderItemVO.exceptionPayList);
        // ofNullable lets a null shopOrders list pass without error; each PayRecordVO then gets
        // the order id as extra info, so this line must follow the assignment above.
        com.annimon.stream.Stream.ofNullable(viewModel.shopOrders).forEach(InstoreOrderIdSetter.create(orderItemVO));
        viewModel.refundOrders = ProviderFactory.getInstance(RefundOrderInfoVOProvider.class).convert(orderItemVO);
        // orderBase is the detail's own object, assigned by reference rather than converted.
        viewModel.orderBase = orderItemVO.getOrderBase();

        return viewModel;
    }
}
