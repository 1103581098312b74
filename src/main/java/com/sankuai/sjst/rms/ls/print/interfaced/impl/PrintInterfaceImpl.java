package com.sankuai.sjst.rms.ls.print.interfaced.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.common.PrintEnum;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToTOHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.bo.ConfigBO;
import com.sankuai.sjst.rms.ls.print.template.OrderInnerTemplate;
import com.sankuai.sjst.rms.ls.print.template.OrderTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

@Service
@Singleton
public class PrintInterfaceImpl implements PrintInterface {

    @Inject
    PrinterService printerService;

    @Inject
    PrintService printService;

    @Inject
    PrinterExtraService printerExtraService;

    @Inject
    public PrintInterfaceImpl() {
    }

    /**
     * The order here matters: the template flags must be set before the loop prints the receipts.
     * The extra add-order and VIP receipts are printed before and after the loop.
     */
    @Override
    public void print(PrintContext context, PrintEnum printEnum, Template template) {
        PrintLog.print("printEnum={}", printEnum);
        // 加菜时，非快餐订单额外打印加菜小票
        if (printEnum == PrintEnum.ORDER_ADD) {
            // Assumes every ORDER_ADD request carries an OrderTemplate; anything else throws
            // ClassCastException.
            OrderTemplate orderTemplate = (OrderTemplate) template;
            if (!orderTemplate.isSnack()) {
                printService.print(context, ReceiptEnum.ORDER_ADD, orderTemplate);
            }
        }
        // 订单信息打印标记为手动
        if (printEnum == PrintEnum.ORDER_INFO) {
            ((OrderTemplate) template).setManual(new OrderInnerTemplate.Manual(true));
        }
        // ORDER_UNPACK 时按不含餐盒退款处理
        if (printEnum == PrintEnum.ORDER_UNPACK) {
            ((OrderTemplate) template).setRefundWithoutBox(true);
        }
        for (ReceiptEnum receipt : printEnum.getReceipts()) {
            printService.print(context, receipt, template);
        }
        // 结账时，要额外打印VIP小票
        if (printEnum == PrintEnum.ORDER_PAY) {
            OrderTemplate orderTemplate = (OrderTemplate) template;
            if (orderTemplate.getVip() != null) {
                printService.print(context, ReceiptEnum.VIP_INFO, orderTemplate.getVip());
            }
        }
    }

    @Override
    public int queryWaiterBind(int waiterDeviceId) {
        PrintLog.print("queryWaiterBind, waiterDeviceId={}", waiterDeviceId);
        return printerExtraService.queryBindDevice(waiterDeviceId);
    }

    @Override
    public int queryExceptionCode(PrintContext printContext, ReceiptEnum receiptType) {
        PrintLog.print("queryExceptionCode, printContext={}, receiptType={}", printContext, receiptType);
        ConfigBO bo = printService.queryConfig(printContext, receiptType);
        // A missing exception code is reported as 0.
        return bo.getExceptionCode() != null ? bo.getExceptionCode().getCode() : 0;
    }

    @Override
    public PrinterQueryListResp queryKitchen() {
        // The second argument is passed as null.
        return TransToTOHelper.toPrinterQueryListResp(printerService.queryKitchen(), null);
    }
}
