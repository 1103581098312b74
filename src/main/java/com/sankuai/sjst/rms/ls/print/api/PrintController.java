/*
 * Exposes POST endpoints for printing receipts and reports, and a test print for a printer. Each
 * receipt endpoint calls the private print helper with its own ReceiptEnum and Template subclass.
 * That helper parses the request's template JSON into that class and passes it to PrintService.
 * The endpoints return only once a print job is created, not printed. The test endpoint reads
 * printer settings only from POS devices and returns the job id that PrintService produces. Both
 * service fields are filled by PrintController_MembersInjector after the no-arg constructor runs.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.service.PrintService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.print.template.OrderDebtPayTemplate;
import com.sankuai.sjst.rms.ls.print.template.ReportItemTemplate;
import com.sankuai.sjst.rms.ls.print.template.ReportOverviewTemplate;
import com.sankuai.sjst.rms.ls.print.template.Template;
import com.sankuai.sjst.rms.ls.print.template.VipTemplate;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @filename: PrintController
 * @description: 打印接口
 */
@Singleton
@Controller
@InterfaceDoc(
        f = "打印相关接口",
        b = "打印接口",
        g = "打印相关接口",
        e = "restful",
        m = "jdoe"
)
public class PrintController extends BaseController {

    /**
     * Target of every print and test request; it is null until the members injector has run.
     */
    @Inject
    PrintService printService;

    /**
     * Set by PrintController_MembersInjector.injectMembers together with printService.
     */
    @Inject
    ReceiptService receiptService;

    /**
     * Left empty because PrintController_Factory fills the fields only after construction, so
     * neither service may be used here.
     */
    @Inject
    public PrintController() {

    }

    @MethodDoc(
            b = "打印挂账还款"

            , d = "打印挂账还款"

            , e = {@ParamDoc(
                a = "printTO"
                , b = PrintTO.class
                , d = ""
                , j = ParamType.REQUEST_BODY
        )}
            , g = "是否成功创建打印任务，但不包括任务是否正常打印。返回错误包括 3900 3901"
            , p = "/api/print/order/debt/pay"
            , r = HttpMethod.POST
    )
    public EmptyTO orderDebtPay(PrintTO printTO) {
        // The ReceiptEnum and the template class must stay paired: the JSON in printTO is parsed
        // as OrderDebtPayTemplate before it reaches PrintService.
        print(ReceiptEnum.ORDER_DEBT_PAY,printTO, OrderDebtPayTemplate.class);
        // An empty body means only that the print job was created; printing failures are not
        // reported through this response.
        return new EmptyTO();
    }

    @MethodDoc(
            b = "打印会员开卡"

            , d = "会员开卡之后，打印会员开卡单"

            , e = {@ParamDoc(
                a = "printTO"
                , b = PrintTO.class
                , d = ""
                , j = ParamType.REQUEST_BODY
        )}
            , g = "是否成功创建打印任务，但不包括任务是否正常打印。返回错误包括 3900 3901"
            , p = "/api/print/vip/card"
            , r = HttpMethod.POST
    )
    public EmptyTO vipCard(PrintTO printTO) {
        // vipCard and vipStore both parse VipTemplate, so only the ReceiptEnum passed here tells
        // PrintService which receipt to produce.
        print(ReceiptEnum.VIP_CARD,printTO, VipTemplate.class);

        return new EmptyTO();
    }

    @MethodDoc(
            b = "打印会员充值"

            , d = "会员卡充值之后，打印会员充值单"

            , e = {@ParamDoc(
                a = "printTO"
                , b = PrintTO.class
                , d = ""
                , j = ParamType.REQUEST_BODY
        )}
            , g = "是否成功创建打印任务，但不包括任务是否正常打印。返回错误包括 3900 3901"
            , p = "/api/print/vip/store"
            , r = HttpMethod.POST
    )
    public EmptyTO vipStore(PrintTO printTO) {
        // Same template class as vipCard; VIP_STORE is what makes this a recharge receipt rather
        // than a card-opening one.
        print(ReceiptEnum.VIP_STORE,printTO, VipTemplate.class);

        return new EmptyTO();
    }

    @MethodDoc(
            b = "打印报表-营业概览"
            , d = "打印报表-营业概览"
            , e = {@ParamDoc(
            a = "printTO"
            , b = PrintTO.class
            , d = "template属性"
            , j = ParamType.REQUEST_BODY
    )}
            , g = "是否成功创建打印任务，但不包括任务是否正常打印。返回错误包括 3900 3901"
            , p = "/api/print/report/overview"
            , r = HttpMethod.POST
    )
    public EmptyTO reportOverview(PrintTO printTO) {
        // Per the parameter doc, the report data travels in the template property, parsed here as
        // ReportOverviewTemplate.
        print(ReceiptEnum.REPORT_OVERVIEW,printTO, ReportOverviewTemplate.class);

        return new EmptyTO();
    }

    @MethodDoc(
            b = "打印报表-菜品汇总"
            , d = "打印报表-菜品汇总"
            , e = {@ParamDoc(
            a = "printTO"
            , b = PrintTO.class
            , d = "template属性"
            , j = ParamType.REQUEST_BODY
    )}
            , g = "是否成功创建打印任务，但不包括任务是否正常打印。返回错误包括 3900 3901"
            , p = "/api/print/report/item"
            , r = HttpMethod.POST
    )
    public EmptyTO reportItem(PrintTO printTO) {
        // Parsed as ReportItemTemplate, so the JSON field names in printTO's template must match
        // that class.
        print(ReceiptEnum.REPORT_ITEM,printTO, ReportItemTemplate.class);

        return new EmptyTO();
    }

    /**
     * Shared path for the receipt endpoints. It rejects a missing body with PRINT_PARAM_ERROR and
     * deserializes the template string with Gson into templateClass. It then hands the print
     * context, receipt type and typed template to PrintService. For example, reportItem passes
     * REPORT_ITEM and ReportItemTemplate.class.
     */
    private void print(ReceiptEnum receiptEnum, PrintTO printTO,Class<? extends Template> templateClass) {
        if (printTO == null) {
            throw new RmsException(ExceptionCode.PRINT_PARAM_ERROR);
        }

        // Parsing uses the class the caller chose, not a type named in the JSON, so the same body
        // could be read differently by another endpoint.
        Template template = GsonUtil.json2Bean(printTO.getTemplate(), templateClass);

        // This call takes the context with an empty-string argument, unlike test, which uses the
        // no-argument printContext.
        printService.print(printContext(""), receiptEnum, template);
    }

    @MethodDoc(
            b = "打印测试单"

            , d = "创建打印机时进行测试打印"

            , e = {@ParamDoc(
                a = "printerTO"
                , b = PrinterTO.class
                , d = ""
                , j = ParamType.REQUEST_BODY
        )}
            , g = "返回任务id"
            , p = "/api/print/test"
            , r = HttpMethod.POST
    )
    public PrintTestResp test(PrinterTO printerTO) {
        // Only a POS device supplies printer settings: the body must be present and pass
        // checkPrinterParam for the TEST action.
        if (RequestContext.getDeviceType().isPos()) {
            if (printerTO == null) {
                throw new RmsException(ExceptionCode.PRINT_PARAM_ERROR);
            }

            checkPrinterParam(PrinterAction.TEST, printerTO);
        } else {
            // Other device types have any body they sent discarded, so toPrinter always receives
            // null for them.
            printerTO = null;
        }

        // The job id from PrintService is passed straight through to the caller.
        String jobId = printService.printTest(printContext(), TransToDomainHelper.toPrinter(printerTO));

        PrintTestResp resp = new PrintTestResp();

        resp.setJobId(jobId);

        return resp;
    }
}
