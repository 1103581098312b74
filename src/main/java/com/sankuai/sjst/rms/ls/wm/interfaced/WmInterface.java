/*
 * Declares the local takeaway-order service that other LS modules call. One method prints a
 * takeaway order that carries an invoice QR code, given a print context and a request that
 * identifies the order. The other changes an order's invoice type from an update request. The two
 * methods share no state and need no call order. The annotations attach catalog documentation such
 * as display names, parameter descriptions and HTTP POST as the request method.
 */
package com.sankuai.sjst.rms.ls.wm.interfaced;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderInvoiceTypeUpdateReq;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.wm.to.PrintInvoiceQrCodeReq;

/**
 * The catalog metadata labels this interface restful and says it serves the other LS modules.
 */
@InterfaceDoc(displayName = "外卖本地服务", type = "restful", description = "外卖本地服务",
        authors = {"developer"}, scenarios = "对LS其他模块的接口服务")
public interface WmInterface {

    /**
     * 打印带发票二维码的外卖订单
     * @param context
     * @param printInvoiceQrCodeReq
     */
    @MethodDoc(description = "打印带发票二维码的外卖订", displayName = "外卖订单打印", requestMethods = HttpMethod.POST,
            parameters = {@ParamDoc(name = "context", description = "打印上下文，属性不能为null，没有传空串",
                    paramType = ParamType.REQUEST_PARAM, type = PrintContext.class),
                    @ParamDoc(name = "printInvoiceQrCodeReq", description = "打印外卖单入参，订单ID必传",
                            paramType = ParamType.REQUEST_PARAM, type = PrintInvoiceQrCodeReq.class)},
            urls = "void WmInterface.printWmOrderWithInvoiceQrCode()")
    void printWmOrderWithInvoiceQrCode(PrintContext context, PrintInvoiceQrCodeReq printInvoiceQrCodeReq);

    // Changes a takeaway order's invoice type from the update request alone; unlike the print
    // method, it takes no print context.
    @MethodDoc(description = "打印带发票二维码的外卖订", displayName = "变更发票类型",
            requestMethods = HttpMethod.POST, parameters = {@ParamDoc(name = "context",
                    description = "打印上下文，属性不能为null，没有传空串",
                    paramType = ParamType.REQUEST_PARAM, type = PrintContext.class),
                            @ParamDoc(name = "invoiceTypeUpdateReq", description = "打印外卖单入参，订单ID必传",
                                    paramType = ParamType.REQUEST_PARAM, type = PrintInvoiceQrCodeReq.class)},
            urls = "void WmInterface.printWmOrderWithInvoiceQrCode()")
    void modifyInvoiceType(WmOrderInvoiceTypeUpdateReq invoiceTypeUpdateReq);

}
