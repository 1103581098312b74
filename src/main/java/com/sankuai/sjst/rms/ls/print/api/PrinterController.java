package com.sankuai.sjst.rms.ls.print.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.service.IDeviceService;
import com.sankuai.sjst.rms.ls.login.to.DeviceTO;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterAutoSaveReq;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryOneResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterUpdateConfigReq;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToTOHelper;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.PrinterExtraService;
import com.sankuai.sjst.rms.ls.print.service.PrinterService;
import com.sankuai.sjst.rms.ls.print.service.bo.PrinterBO;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 打印机控制器: the printers of the store (list, detail, add, update, delete), their print configs
 * and status, and where the waiter app sends its print work. Each endpoint runs through the
 * request log aspect; its body is the static X_aroundBodyN that PrinterController$AjcClosureN+1
 * calls.
 */
@Controller
@Singleton
@InterfaceDoc(
        e = "restful",

        b = "打印机接口",

        f = "打印机管理所有接口",

        g = "打印机是本地数据，由本地服务管理。",

        m = "jdoe"
)
public class PrinterController extends BaseController {

    /**
     * Static join point descriptions, one per endpoint, set by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;

    /**
     * Field injection: PrinterController_MembersInjector assigns these after construction, so
     * they are null inside the constructor.
     */
    @Inject
    PrinterService printerService;
    @Inject
    PrinterExtraService printerExtraService;
    @Inject
    ConfigService configService;
    @Inject
    TableService.Iface tableService;
    @Inject
    IDeviceService deviceService;

    static {
        ajc$preClinit();
    }

    // Join point descriptions handed to the request log aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PrinterController.java", PrinterController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryList",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "", "", "",
                "com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp"), 100);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryKitchenList",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "", "", "",
                "com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp"), 120);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryOne",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "int", "printerId", "",
                "com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryOneResp"), 140);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq", "request", "",
                "java.lang.Boolean"), 160);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAuto",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "com.sankuai.sjst.rms.ls.print.api.to.PrinterAutoSaveReq", "request", "",
                "java.lang.Boolean"), 180);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq", "request", "",
                "java.lang.Boolean"), 200);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateConfig",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "com.sankuai.sjst.rms.ls.print.api.to.PrinterUpdateConfigReq", "request", "",
                "java.lang.Boolean"), 220);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateStatus",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "java.lang.String:java.lang.Integer", "puid:status", "",
                "java.lang.Boolean"), 240);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateBind",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "int:int", "type:bindId", "",
                "java.lang.Boolean"), 260);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete",
                "com.sankuai.sjst.rms.ls.print.api.PrinterController", "java.lang.Integer", "printerId", "",
                "java.lang.Boolean"), 280);
    }

    @Inject
    public PrinterController() {
    }

    // Body of queryList, run through the request log aspect
    static final PrinterQueryListResp queryList_aroundBody0(PrinterController controller, JoinPoint joinPoint) {
        try {
            PrintContext context = controller.printContext();
            List<DeviceTO> devices = controller.deviceService.getDeviceList();
            PrinterQueryListResp resp = TransToTOHelper.toPrinterQueryListResp(
                    controller.printerService.query(context), devices);
            // The waiter app also chooses where its print work goes: the POS list and its bind.
            if (context.getDeviceType() == DeviceType.WAITER_APP) {
                PrinterQueryListResp bind = TransToTOHelper.toPrinterQueryListResp(devices,
                        controller.printerExtraService.queryBind(context));
                resp.setPoses(bind.getPoses());
                resp.setBind(bind.getBind());
            }
            return resp;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "查询打印机列表",

            p = "/api/print/printer/query/list",

            r = HttpMethod.GET
    )
    public PrinterQueryListResp queryList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return (PrinterQueryListResp) aspect.logController(new PrinterController$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of queryKitchenList, run through the request log aspect
    static final PrinterQueryListResp queryKitchenList_aroundBody2(PrinterController controller, JoinPoint joinPoint) {
        try {
            return TransToTOHelper.toPrinterQueryListResp(controller.printerService.queryKitchen(),
                    controller.deviceService.getDeviceList());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "查询后厨打印机列表",

            p = "/api/print/printer/query/kitchen/list",

            r = HttpMethod.GET
    )
    public PrinterQueryListResp queryKitchenList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return (PrinterQueryListResp) aspect.logController(new PrinterController$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of queryOne, run through the request log aspect
    static final PrinterQueryOneResp queryOne_aroundBody4(PrinterController controller, int printerId, JoinPoint joinPoint) {
        try {
            PrinterBO printerBO = controller.printerService.query(controller.printContext(), printerId);
            return TransToTOHelper.toPrinterQueryOneResp(printerBO,
                    controller.tableService.getAreaList(MasterPosContext.getPoiId()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "查询打印机详情",

            p = "/api/print/printer/query/one",

            r = HttpMethod.GET
    )
    public PrinterQueryOneResp queryOne(int printerId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(printerId));
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(printerId), joinPoint};
            return (PrinterQueryOneResp) aspect.logController(new PrinterController$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of add, run through the request log aspect
    static final Boolean add_aroundBody6(PrinterController controller, PrinterSaveReq request, JoinPoint joinPoint) {
        try {
            controller.checkPrinterParam(PrinterAction.ADD, request.getPrinter());
            controller.printerService.add(controller.printContext(),
                    TransToDomainHelper.toPrinter(request.getPrinter()), request.getConfigIds());
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "添加打印机",

            p = "/api/print/printer/add",

            r = HttpMethod.POST
    )
    public Boolean add(PrinterSaveReq request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, request);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, request, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure7(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of addAuto, run through the request log aspect
    static final Boolean addAuto_aroundBody8(PrinterController controller, PrinterAutoSaveReq request, JoinPoint joinPoint) {
        try {
            controller.checkPrinterParam(PrinterAction.ADD_AUTO, request.getPrinter());
            return controller.printerService.addAuto(controller.printContext(),
                    TransToDomainHelper.toPrinter(request.getPrinter()), request.getType());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "自动添加打印机",

            p = "/api/print/printer/add/auto",

            r = HttpMethod.POST
    )
    public Boolean addAuto(PrinterAutoSaveReq request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, request);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, request, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure9(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of update, run through the request log aspect
    static final Boolean update_aroundBody10(PrinterController controller, PrinterSaveReq request, JoinPoint joinPoint) {
        try {
            controller.checkPrinterParam(PrinterAction.UPDATE, request.getPrinter());
            controller.printerService.update(controller.printContext(),
                    TransToDomainHelper.toPrinter(request.getPrinter()), request.getConfigIds());
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "更新打印机",

            p = "/api/print/printer/update",

            r = HttpMethod.POST
    )
    public Boolean update(PrinterSaveReq request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, request);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, request, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure11(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of updateConfig, run through the request log aspect
    static final Boolean updateConfig_aroundBody12(PrinterController controller, PrinterUpdateConfigReq request, JoinPoint joinPoint) {
        try {
            controller.printerService.updateConfig(controller.printContext(), request.getPrinterId(),
                    request.getConfigIds());
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "更新打印机的打印配置",

            p = "/api/print/printer/update/config",

            r = HttpMethod.POST
    )
    public Boolean updateConfig(PrinterUpdateConfigReq request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, request);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, request, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure13(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of updateStatus, run through the request log aspect
    static final Boolean updateStatus_aroundBody14(PrinterController controller, String puid, Integer status, JoinPoint joinPoint) {
        try {
            AssertUtil.assertNotNull(status, ExceptionCode.PRINTER_PARAM_ERROR);
            controller.printerService.updateStatus(controller.printContext(), puid, status);
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "更新打印机状态",

            p = "/api/print/printer/update/status",

            r = HttpMethod.GET
    )
    public Boolean updateStatus(String puid, Integer status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, puid, status);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, puid, status, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure15(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of updateBind, run through the request log aspect
    static final Boolean updateBind_aroundBody16(PrinterController controller, int type, int bindId, JoinPoint joinPoint) {
        try {
            controller.printerExtraService.updateBind(controller.printContext(), type, bindId);
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "更新服务员app的出票绑定",

            p = "/api/print/printer/update/bind",

            r = HttpMethod.GET
    )
    public Boolean updateBind(int type, int bindId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(type), Conversions.intObject(bindId));
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(type), Conversions.intObject(bindId), joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure17(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of delete, run through the request log aspect
    static final Boolean delete_aroundBody18(PrinterController controller, Integer printerId, JoinPoint joinPoint) {
        try {
            AssertUtil.assertNotNull(printerId, ExceptionCode.PRINTER_PARAM_ERROR);
            controller.printerService.delete(controller.printContext(), printerId);
            return Boolean.TRUE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(
            b = "删除打印机",

            p = "/api/print/printer/delete",

            r = HttpMethod.GET
    )
    public Boolean delete(Integer printerId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, printerId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, printerId, joinPoint};
            return (Boolean) aspect.logController(new PrinterController$AjcClosure19(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchanged; the return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
