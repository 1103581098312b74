/*
 * Builds the full OrderDetailVO for an on-account order from one OrderInStoreDetail. Each section
 * is filled by a converter fetched from ProviderFactory, so these converters are shared cached
 * instances, and they run in the order written; most receive the whole detail, while the
 * on-account section gets only getOnAccount(). A few fields are copied straight from the detail,
 * and two sections are chosen by condition. Fixes that depend on earlier sections run last: the
 * base order name is written into orderTypeInfo, and the trade number comes from the main order
 * when one exists.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.onaccount.OnAccountOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.BackReasonHistoryProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.BanquetVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.BookInfoConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InStoreDetailVoProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InStoreOnAccountProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InStoreOrderConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InStoreVipConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InvoiceInfoVOProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OperateLogProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderBaseInfoProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderHistoryConverter;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderInStoreDetailProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderItemsProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderTableProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.StrikeHistoryConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

public class AccountOrderAssembler extends OrderInStoreDetailProvider {
    @Override
    public OrderDetailVO convert(OrderInStoreDetail inStoreDetail) {
        OrderDetailVO detailVO = new OrderDetailVO();
        detailVO.orderId = inStoreDetail.getOrderId();
        detailVO.orderVersion = inStoreDetail.getOrderVersion();

        // The list row comes from this package's OrderListProvider, which also attaches sub-order
        // rows.
        detailVO.orderListVO = ProviderFactory.getInstance(OrderListProvider.class).convert(inStoreDetail);
        detailVO.extraList = ProviderFactory.getInstance(OrderItemsProvider.class).convert(inStoreDetail);
        detailVO.orderTypeInfo = ProviderFactory.getInstance(InStoreDetailVoProvider.class).convert(inStoreDetail);
        detailVO.sectionList = ProviderFactory.getInstance(OrderTableProvider.class).convert(inStoreDetail);
        detailVO.reportInfo = ProviderFactory.getInstance(InStoreOnAccountProvider.class).convert(inStoreDetail.getOnAccount());
        // The account pay calculator is used here, which counts refunds and change cancellations
        // as negative when summing per pay type.
        detailVO.tableInfo = ProviderFactory.getInstance(OrderPayAmountCalculator.class).convert(inStoreDetail);
        detailVO.goodsItems = ProviderFactory.getInstance(OrderHistoryConverter.class).convert(inStoreDetail);
        detailVO.couponList = ProviderFactory.getInstance(StrikeHistoryConverter.class).convert(inStoreDetail);
        detailVO.payDetails = ProviderFactory.getInstance(BackReasonHistoryProvider.class).convert(inStoreDetail);
        // Customer details are built only when the detail carries in-store member info; otherwise
        // customerInfo is left unset.
        if (OrderFormatUtils.hasInStoreVipInfo(inStoreDetail)) {
            detailVO.customerInfo = ProviderFactory.getInstance(InStoreVipConverter.class).convert(inStoreDetail);
        }
        // Orders whose source is THIRD_APPLET get their summary from InStoreOrderConverter; every
        // other source uses OrderBaseInfoProvider.
        if (inStoreDetail.getBase().getSource() == OrderSourceEnum.THIRD_APPLET) {
            detailVO.orderSummary = ProviderFactory.getInstance(InStoreOrderConverter.class).convert(inStoreDetail);
        } else {
            detailVO.orderSummary = ProviderFactory.getInstance(OrderBaseInfoProvider.class).convert(inStoreDetail);
        }
        detailVO.adjustOrders = inStoreDetail.adjustOrder;
        detailVO.invoiceInfos = ProviderFactory.getInstance(InvoiceInfoVOProvider.class).convert(inStoreDetail);

        detailVO.bookInfo = ProviderFactory.getInstance(BookInfoConverter.class).convert(inStoreDetail);
        detailVO.orderExtra = ProviderFactory.getInstance(OperateLogProvider.class).convert(inStoreDetail);

        detailVO.banquetInfo = ProviderFactory.getInstance(BanquetVOProvider.class).convert(inStoreDetail);
        detailVO.tagList = inStoreDetail.getExceptionPayList();
        detailVO.orderBase = inStoreDetail.getBase();
        // Only on-account details carry localId, which becomes the remark; other detail types
        // leave remark unset.
        if(inStoreDetail instanceof OnAccountOrderDetail){
            OnAccountOrderDetail accountOrderDetail = (OnAccountOrderDetail)inStoreDetail;
            detailVO.remark = accountOrderDetail.localId;
        }
        // Runs after orderTypeInfo is filled above and overwrites its order name with the base
        // order's name.
        if(detailVO.orderBase != null){
            detailVO.orderTypeInfo.orderName = inStoreDetail.getBase().getOrderName();
        }
        // When a main order exists, the trade number is the main order's id; otherwise it is this
        // order's own id.
        OrderInStoreDetail fnlOrderDetail = inStoreDetail.getMainOrder() != null ? inStoreDetail.getMainOrder() : inStoreDetail;
        detailVO.tradeNo = fnlOrderDetail.getOrderId();
        return detailVO;
    }
}
