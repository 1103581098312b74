/*
 * Wraps the provider's invoice detail conversion in a stream Function, so a map step can turn each
 * WaimaiInvoiceDetail into an InvoiceDetailVO.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.WaimaiInvoiceDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceDetailVO;

/**
 * 发票详情Provider转换器
 */
final class InvoiceDetailConverter implements Function<WaimaiInvoiceDetail, InvoiceDetailVO> {

    private final WaimaiInvoiceInfoProvider provider;

    private InvoiceDetailConverter(WaimaiInvoiceInfoProvider provider) {
        this.provider = provider;
    }

    public static Function<WaimaiInvoiceDetail,InvoiceDetailVO> invoiceProvider(WaimaiInvoiceInfoProvider provider){
        return new InvoiceDetailConverter(provider);
    }

    @Override
    public InvoiceDetailVO apply(WaimaiInvoiceDetail source) {
        // All field mapping lives in the provider, so changes to detail rows belong there.
        return provider.convertInvoiceDetail(source);
    }
}
