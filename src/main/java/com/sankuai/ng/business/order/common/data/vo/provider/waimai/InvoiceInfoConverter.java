/*
 * Turns one takeaway invoice record into the display VO, using the owning
 * WaimaiInvoiceInfoProvider for blank placeholders and for each goods detail row. Paper invoices
 * stop after the operator, type and invoice-way fields. Other invoices also get the amount, title,
 * status, failure reason and a goods list whose first row is a header.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiInvoiceInfo;
import com.sankuai.ng.business.order.common.data.vo.common.constant.InvoiceMethodEnum;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.InvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;

/**
 * OrderWaiMaiInvoiceInfo到InvoiceInfoVO的转换器
 */
final class InvoiceInfoConverter implements Function<OrderWaiMaiInvoiceInfo, InvoiceInfoVO> {

    private final WaimaiInvoiceInfoProvider provider;

    private InvoiceInfoConverter(WaimaiInvoiceInfoProvider provider) {
        this.provider = provider;
    }

    public static Function<OrderWaiMaiInvoiceInfo, InvoiceInfoVO> of(WaimaiInvoiceInfoProvider provider) {
        return new InvoiceInfoConverter(provider);
    }

    @Override
    public InvoiceInfoVO apply(OrderWaiMaiInvoiceInfo invoiceInfo) {
        InvoiceInfoVO vo = new InvoiceInfoVO();
        // Name and number are combined before the blank check, so when both are blank the label
        // reads "操作人：-".
        vo.mOperator = OrderFormatUtils.formatString("操作人：%s",
                provider.dashIfBlank(OrderFormatUtils.formatNameWithSuffix(invoiceInfo.getOperatorName(), invoiceInfo.getOperatorNo())));
        vo.mType = OrderInvoiceStatusEnum.getName(invoiceInfo.getType());
        vo.isPaper = invoiceInfo.getType() == OrderInvoiceStatusEnum.PAPER.getType().intValue();
        // Only a manual-apply source shows the enum's own description; every other source shows
        // the method name sent with the invoice.
        InvoiceMethodEnum ime = InvoiceMethodEnum.parseInvoiceMethodEnum(invoiceInfo.getApplySource());
        if(ime == InvoiceMethodEnum.INVOICE_MANUAL_APPLY) {
            vo.invoiceWays = ime.getDesc();
        }else {
            vo.invoiceWays = invoiceInfo.getInvoiceMethodName();
        }
        // A paper invoice returns here with amount, company name, status, failure reason and goods
        // list left unset.
        if (vo.isPaper) {
            LogHelper.info("business_order", "纸质发票或电子发票没有数据>类型" + invoiceInfo.getType());
            return vo;
        }
        vo.mAmount = MoneyUtils.formatYuanBoxed(invoiceInfo.getAmount());
        vo.mCompanyName = provider.dashIfBlank(invoiceInfo.getTitle());
        // A non-empty status is looked up in InvoiceStatusEnum and shown by name; an empty status
        // always becomes "-" through dashIfBlank.
        if (!StringUtils.isEmpty(invoiceInfo.getStatus())) {
            vo.mStatus = InvoiceStatusEnum.getByStatus(invoiceInfo.getStatus()).getName();
        } else {
            vo.mStatus = provider.dashIfBlank(invoiceInfo.getStatus());
        }
        vo.mFailedReason = invoiceInfo.getFailureReason();
        // A null goods list gives an empty stream, so mInvoiceList ends up empty and no header is
        // added.
        vo.mInvoiceList = Stream.ofNullable(invoiceInfo.getGoodsDetailVos())
                .map(InvoiceDetailConverter.invoiceProvider(provider))
                .toList();
        // The header goes in at index 0 only when there is at least one row, so an invoice with
        // two goods ends up with three rows.
        if (!CollectionUtils.isEmpty(vo.mInvoiceList)) {
            vo.mInvoiceList.add(0, InvoiceDetailVO.getHeader());
        }
        return vo;
    }

}
