/*
 * Lists an order's invoices: each record is built by the inherited buildInvoiceInfo, the operator
 * name is added, and null results are filtered out.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.account;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.InvoiceInfoVOProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;

import java.util.Collections;
import java.util.List;

public class InvoiceListProvider extends InvoiceInfoVOProvider {

    @Override
    public List<InvoiceInfoVO> convert(OrderInStoreDetail inStoreDetail) {

        // Returns early, after logging the order number, when the base invoice status equals the
        // uninvoiced type or no invoice records exist; callers then get an immutable empty list.
        if (inStoreDetail.getBase().getInvoice() == OrderInvoiceStatusEnum.UNINVOICED.getType() || CollectionUtils.isEmpty(inStoreDetail.getOrderInvoice())) {
            LogHelper.info("business_order", inStoreDetail.getBase().getOrderNo() + ":没有发票数据！");
            return Collections.emptyList();
        }
        // Mapping runs before filtering, so the predicate sees built InvoiceInfoVO objects, not
        // raw invoice records.
        return Stream.ofNullable(inStoreDetail.getOrderInvoice())
                .map(InvoiceMapper.of(this, inStoreDetail)).filter(InvoiceNonNullPredicate.getInstance()).toList();
    }
}
