/*
 * Turns an in-store order's invoice records into display view objects. convert maps each
 * OrderInvoiceInfo through InvoiceInfoMapper into buildInvoiceInfo, then drops null results with
 * InvoiceInfoNonNullFilter. buildInvoiceInfo sums item fees through InvoiceGoodsFeeMapper and maps
 * each goods item through InvoiceDetailMapper back into buildInvoiceDetail. The provider keeps no
 * state, and the helper objects only carry it and the order detail.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.constant.InvoiceMethodEnum;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceDetailVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.invoice.model.InvoiceGoodsItem;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;
import com.sankuai.sjst.rms.ls.invoice.common.InvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;

import java.util.Collections;
import java.util.List;

/**
 * 发票信息
 */
public class InvoiceInfoVOProvider implements DetailConverter<OrderInStoreDetail, List<InvoiceInfoVO>> {

    @Override
    public List<InvoiceInfoVO> convert(OrderInStoreDetail orderInStoreDetail) {
        // An order marked uninvoiced, or one with no invoice records, gives an empty immutable
        // list rather than null.
        if (orderInStoreDetail.getBase().getInvoice() == OrderInvoiceStatusEnum.UNINVOICED.getType() ||
                CollectionUtils.isEmpty(orderInStoreDetail.getOrderInvoice())) {
            LogHelper.info("business_order", orderInStoreDetail.getBase().getOrderNo() + ":没有发票数据！");
            return Collections.emptyList();
        }
        return Stream.ofNullable(orderInStoreDetail.getOrderInvoice())
                .map(InvoiceInfoMapper.create(this, orderInStoreDetail))
                .filter(InvoiceInfoNonNullFilter.getInstance())
                .toList();
    }

    public InvoiceInfoVO buildInvoiceInfo(OrderInStoreDetail detail, OrderInvoiceInfo invoiceInfo) {
        InvoiceInfoVO vo = new InvoiceInfoVO();

        // The operator line joins the operator name with the masked operator value through
        // formatNameWithSuffix.
        vo.mOperator = OrderFormatUtils.formatString("操作人：%s",
                OrderFormatUtils.formatNameWithSuffix(invoiceInfo.getOperatorName(), OrderFormatUtils.maskLongText(invoiceInfo.getOperator())));

        // The type and the paper flag come from the order-level invoice status, not from this
        // record, so every record of one order shares them.
        vo.mType = OrderInvoiceStatusEnum.getName(detail.getBase().getInvoice());

        vo.isPaper = (detail.getBase().getInvoice() == OrderInvoiceStatusEnum.PAPER.getType());

        //手动申请时记录开票方式
        InvoiceMethodEnum ime = InvoiceMethodEnum.parseInvoiceMethodEnum(invoiceInfo.getApplySource());
        // invoiceWays stays unset for any apply source other than manual apply.
        if (ime == InvoiceMethodEnum.INVOICE_MANUAL_APPLY) {
            vo.invoiceWays = ime.getDesc();
        }

        // Paper invoices return early with only the operator, type, paper flag and method filled
        // in, so the amount, company, status and item list stay unset.
        if (detail.getBase().getInvoice() == OrderInvoiceStatusEnum.PAPER.getType()) {
            LogHelper.info("business_order", "纸质发票或电子发票没有数据>类型" + detail.getBase().getInvoice());
            return vo;
        }

        // A non-paper invoice with no goods items returns null, and convert removes it.
        if (CollectionUtils.isEmpty(invoiceInfo.getInvoiceGoodsItems())) {
            return null;
        }

        // Sums the fee of every item (for example 1200 + 350 = 1550) and formats the total with
        // formatYuanBoxed.
        vo.mAmount = MoneyUtils.formatYuanBoxed(Stream.ofNullable(invoiceInfo.getInvoiceGoodsItems()).mapToLong(InvoiceGoodsFeeMapper.getInstance()).sum());
        //取发票标题
        vo.mCompanyName = invoiceInfo.companyName;
        //状态
        InvoiceStatusEnum statusEnum = InvoiceStatusEnum.getByCode(invoiceInfo.invoiceStatus);
        // An unknown status code gives an empty string instead of null.
        vo.mStatus = statusEnum == null ? "" : statusEnum.getName();

        vo.mFailedReason = invoiceInfo.failureReason;

        // Builds one detail row per goods item, in source order.
        vo.mInvoiceList = Stream.ofNullable(invoiceInfo.getInvoiceGoodsItems()).map(InvoiceDetailMapper.create(this)).toList();

        //添加表头
        if (!CollectionUtils.isEmpty(vo.mInvoiceList)) {
            // The header goes at index 0 so it comes before the item rows.
            vo.mInvoiceList.add(0, InvoiceDetailVO.getHeader());
        }

        return vo;
    }

    /**
     * Builds one table row: the fee goes through formatYuanBoxed, the tax amount through
     * formatYuanWithSymbol, the rate is copied as is, and the name comes from buildGoodsName. It
     * is package-private so that InvoiceDetailMapper can call it.
     */
    InvoiceDetailVO buildInvoiceDetail(InvoiceGoodsItem invoiceGoodsItem) {
        InvoiceDetailVO vo = new InvoiceDetailVO();
        vo.mAmount = MoneyUtils.formatYuanBoxed(invoiceGoodsItem.getFee());
        vo.mGoodsName = buildGoodsName(invoiceGoodsItem);
        vo.mTaxAmount = MoneyUtils.formatYuanWithSymbol(invoiceGoodsItem.rateAmount);
        vo.mTaxRate = invoiceGoodsItem.getRate();
        return vo;
    }

    /**
     * With both itemName and goodsName the name is '*goods*item'; with only one of them it is that
     * one alone; with neither it is an empty string, whatever the sku. A non-empty sku is then
     * added in parentheses, so goodsName 'Food', itemName 'Noodles' and sku 'Large' give
     * '*Food*Noodles(Large)'.
     */
    private String buildGoodsName(InvoiceGoodsItem invoiceGoodsItem) {
        final StringBuilder goodsName = new StringBuilder();
        if (StringUtils.isEmpty(invoiceGoodsItem.itemName)) {
            if (StringUtils.isEmpty(invoiceGoodsItem.goodsName)) {
                return "";
            } else {
                goodsName.append(invoiceGoodsItem.goodsName);
            }
        } else {
            if (!StringUtils.isEmpty(invoiceGoodsItem.goodsName)) {
                goodsName.append("*");
                goodsName.append(invoiceGoodsItem.goodsName);
                goodsName.append("*");
            }
            goodsName.append(invoiceGoodsItem.itemName);
        }
        if (StringUtils.isEmpty(invoiceGoodsItem.sku)) {
            return goodsName.toString();
        } else {
            goodsName.append("(");
            goodsName.append(invoiceGoodsItem.sku);
            goodsName.append(")");
            return goodsName.toString();
        }
    }
}
