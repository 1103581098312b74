/*
 * Builds the invoice VOs shown for a takeaway order. convert passes each invoice record through
 * InvoiceInfoConverter. That converter calls back into this class for placeholder text and for
 * each goods detail row, so the package-private helpers here exist for those converters.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiInvoiceInfo;
import com.sankuai.ng.business.order.common.data.to.waimai.WaimaiInvoiceDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * 外卖订单详情转发票相关VOProvider
 */
public class WaimaiInvoiceInfoProvider implements DetailConverter<OrderWaiMaiDetail, List<InvoiceInfoVO>> {
    @Override
    public List<InvoiceInfoVO> convert(OrderWaiMaiDetail source) {
        // A missing invoice block and an empty record list both log the order number and return
        // Collections.emptyList(), which cannot be added to.
        if (source.getOrderInvoice() == null) {
            LogHelper.info("business_order", source.getOrderBase().getOrderNo() + ":没有发票数据！");
            return Collections.emptyList();
        }
        List<OrderWaiMaiInvoiceInfo> infos = source.getOrderInvoice().getInvoiceInfos();
        if (CollectionUtils.isEmpty(infos)) {
            LogHelper.info("business_order", source.getOrderBase().getOrderNo() + ":没有发票数据！");
            return Collections.emptyList();
        }
        // Records keep their input order, and the null filter drops any VO the converter yields as
        // null.
        return Stream.of(infos)
                .map(InvoiceInfoConverter.of(this))
                .filter(NonNullInvoiceInfoPredicate.getInstance())
                .toList();
    }

    InvoiceDetailVO convertInvoiceDetail(WaimaiInvoiceDetail invoiceDetail) {
        InvoiceDetailVO vo = new InvoiceDetailVO();
        // MoneyUtils formats both amounts as yuan; the tax rate is copied unchanged.
        vo.mAmount = MoneyUtils.formatYuanBoxed(invoiceDetail.getAmtIncludeTax());
        vo.mGoodsName = invoiceDetail.getInvoiceGoodsName();
        vo.mTaxAmount = MoneyUtils.formatYuanBoxed(invoiceDetail.getTaxAmt());
        vo.mTaxRate = invoiceDetail.getTaxRate();
        return vo;
    }

    String dashIfBlank(String value) {
        // Any value that StringUtils.isEmpty reports as empty becomes "-", so blank fields still
        // show a visible placeholder.
        if (StringUtils.isEmpty(value)) {
            return "-";
        }
        return value;
    }
}
