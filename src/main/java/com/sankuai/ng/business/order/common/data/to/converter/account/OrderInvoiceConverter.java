/*
 * Turns an OrderInvoiceVO into an OrderInvoiceInfo, parsing the string order id and status into
 * numbers. It maps each goods detail VO to an InvoiceGoodsItem, and formats the operator name with
 * its number. Reverse conversion throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.OrderInvoiceVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderInvoiceConverter extends BaseConverter<OrderInvoiceVO, OrderInvoiceInfo> {
    @Override
    protected OrderInvoiceInfo fromInternal(@NotNull OrderInvoiceVO src) {
        OrderInvoiceInfo param = new OrderInvoiceInfo();
        // The order id comes in as a string; 0 is the default passed for parsing. Invoice status
        // below is parsed the same way.
        param.setOrderId(NumberUtils.parseLongOrDefault(src.getOrderId(), 0L));
        param.setInvoiceType(src.getType());
        param.setOperatorName(OrderFormatUtils.formatNameWithSuffix(src.getOperatorName(), src.getOperatorNo()));
        // The VO's title is what ends up as the company name.
        param.setCompanyName(src.getTitle());
        param.setInvoiceStatus(NumberUtils.parseIntOrDefault(src.getStatus(), 0));
        param.setFailureReason(src.getFailureReason());
        param.setApplySource(src.getApplySource());
        // Stream.ofNullable turns a null goods detail list into an empty stream, so the result
        // always gets a list, empty rather than null. Each element maps name, tax rate,
        // tax-inclusive amount and tax amount onto the item's public fields.
        List<InvoiceGoodsItem> items = Stream.ofNullable(src.getGoodsDetailVos())
                .map(vo -> {
                    InvoiceGoodsItem item = new InvoiceGoodsItem();
                    item.goodsName = vo.getInvoiceGoodsName();
                    item.rate = vo.getTaxRate();
                    item.fee = vo.getAmtIncludeTax();
                    item.rateAmount = vo.getTaxAmt();
                    return item;
                }).toList();
        param.setInvoiceGoodsItems(items);
        return param;
    }

    @Override
    protected OrderInvoiceVO toInternal(@NotNull OrderInvoiceInfo src) {
        // Reverse conversion is not supported and always throws.
        throw new UnsupportedOperationException("暂不支持转化");
    }
}
