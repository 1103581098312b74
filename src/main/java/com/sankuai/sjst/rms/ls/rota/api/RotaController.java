package com.sankuai.sjst.rms.ls.rota.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaEstablishService;
import com.sankuai.sjst.rms.ls.rota.service.RotaService;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaHistoryToResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnDutyHistoryToResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaOperatorTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOverviewTo;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 交班接口: 开班、概览、详情、确认、打印、历史
 */
@Slf4j
@Singleton
@RestController
@InterfaceDoc(
        b = "交班接口",
        e = "restful",
        f = "开班、交班及交班数据查询接口",
        g = "开班、交班概览、交班详情、交班确认、打印、交班历史、在岗班次、员工列表",
        m = "rotadev01"
)
public class RotaController {
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;

    @Inject
    RotaService rotaService;

    @Inject
    RotaEstablishService rotaEstablishService;

    @Inject
    RotaBaseService baseService;

    static {
        ajc$preClinit();
    }

    // Join point descriptors handed to ControllerRequestLogAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("RotaController.java", RotaController.class);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaEstablish",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq", "req", "org.apache.thrift.TException", "java.lang.Integer"), 60);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaOverview",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "", "", "", "com.sankuai.sjst.rms.ls.rota.to.RotaOverviewTo"), 80);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaInfo",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "java.lang.String:boolean", "rotaId:currentShift", "", "com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo"), 100);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printRotaInfo",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq", "rotaConfirmReq", "", "java.lang.Integer"), 120);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "printRotaInfo",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "java.lang.String", "rotaId", "", "java.lang.Integer"), 140);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaConfirm",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq", "rotaConfirmReq", "", "java.lang.Integer"), 160);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaExit",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "", "", "", "java.lang.Boolean"), 180);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaHistory",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "com.sankuai.sjst.rms.ls.rota.to.RotaHistoryReq:java.lang.Integer:java.lang.Integer", "rotaHistoryReq:pageNo:pageSize", "", "com.sankuai.sjst.rms.ls.rota.to.RotaHistoryToResp"), 200);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rotaOnDutyHistory",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "java.lang.Integer", "onDutyUserCode", "", "com.sankuai.sjst.rms.ls.rota.to.RotaOnDutyHistoryToResp"), 220);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryOperators",
                "com.sankuai.sjst.rms.ls.rota.api.RotaController", "java.lang.Integer", "type", "", "com.sankuai.sjst.rms.ls.rota.to.RotaOperatorTo"), 240);
    }

    @Inject
    public RotaController() {
    }

    static final Integer rotaEstablish_aroundBody2(RotaController controller, RotaEstablishReq req, JoinPoint point) {
        try {
            // 1: established by the operator from this endpoint (2 is the default shift made at login).
            return controller.rotaEstablishService.establish(req, 1, RotaContext.request(RequestContext.get()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @MethodDoc(
            b = "开班",
            d = "开班",
            m = "rotadev01",
            p = "/api/v1/rota/establish",
            r = HttpMethod.POST
    )
    public Integer rotaEstablish(RotaEstablishReq req) throws TException {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, req);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, req, point};
            return (Integer) aspect.logController(new RotaController$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaOverviewTo rotaOverview_aroundBody4(RotaController controller, JoinPoint point) {
        controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        return controller.rotaService.overview(RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "交班概览",
            d = "交班概览",
            m = "rotadev01",
            p = "/api/v1/rota/overview",
            r = HttpMethod.GET
    )
    public RotaOverviewTo rotaOverview() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (RotaOverviewTo) aspect.logController(new RotaController$AjcClosure5(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaInfoTo rotaInfo_aroundBody6(RotaController controller, String rotaId, boolean currentShift, JoinPoint point) {
        // The current shift is still taking orders, so its figures are computed again; a past
        // shift is read as it was handed over.
        if (currentShift) {
            controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        }
        return controller.rotaService.getRotaInfo(rotaId, currentShift, RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "交班详情",
            d = "交班详情",
            m = "rotadev01",
            p = "/api/v1/rota/info",
            r = HttpMethod.GET
    )
    public RotaInfoTo rotaInfo(String rotaId, boolean currentShift) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{rotaId, Conversions.booleanObject(currentShift)});
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaId, Conversions.booleanObject(currentShift), point};
            return (RotaInfoTo) aspect.logController(new RotaController$AjcClosure7(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Integer printRotaInfo_aroundBody8(RotaController controller, RotaConfirmReq rotaConfirmReq, JoinPoint point) {
        try {
            controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
            return controller.rotaService.prePrint(rotaConfirmReq, RotaContext.request(RequestContext.get()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @MethodDoc(
            b = "交班预打印",
            d = "交班预打印",
            m = "rotadev01",
            p = "/api/v1/rota/pre-print",
            r = HttpMethod.POST
    )
    public Integer printRotaInfo(RotaConfirmReq rotaConfirmReq) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, rotaConfirmReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaConfirmReq, point};
            return (Integer) aspect.logController(new RotaController$AjcClosure9(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Integer printRotaInfo_aroundBody10(RotaController controller, String rotaId, JoinPoint point) {
        return controller.rotaService.print(rotaId, RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "交班打印",
            d = "交班打印",
            m = "rotadev01",
            p = "/api/v1/rota/print",
            r = HttpMethod.GET
    )
    public Integer printRotaInfo(String rotaId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, rotaId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaId, point};
            return (Integer) aspect.logController(new RotaController$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Integer rotaConfirm_aroundBody12(RotaController controller, RotaConfirmReq rotaConfirmReq, JoinPoint point) {
        try {
            controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
            return controller.rotaService.confirm(rotaConfirmReq, RotaContext.request(RequestContext.get()));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @MethodDoc(
            b = "交班确认",
            d = "交班确认",
            m = "rotadev01",
            p = "/api/v1/rota/confirm",
            r = HttpMethod.POST
    )
    public Integer rotaConfirm(RotaConfirmReq rotaConfirmReq) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, rotaConfirmReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaConfirmReq, point};
            return (Integer) aspect.logController(new RotaController$AjcClosure13(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Boolean rotaExit_aroundBody14(RotaController controller, JoinPoint point) {
        return controller.rotaService.clearCache(RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "退出交班",
            d = "退出交班",
            m = "rotadev01",
            p = "/api/v1/rota/exit",
            r = HttpMethod.GET
    )
    public Boolean rotaExit() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (Boolean) aspect.logController(new RotaController$AjcClosure15(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaHistoryToResp rotaHistory_aroundBody16(RotaController controller, RotaHistoryReq rotaHistoryReq, Integer pageNo, Integer pageSize, JoinPoint point) {
        return controller.rotaService.getRotaHistory(rotaHistoryReq, pageNo, pageSize, RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "交班历史",
            d = "交班历史",
            m = "rotadev01",
            p = "/api/v1/rota/history",
            r = HttpMethod.POST
    )
    public RotaHistoryToResp rotaHistory(RotaHistoryReq rotaHistoryReq, Integer pageNo, Integer pageSize) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{rotaHistoryReq, pageNo, pageSize});
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaHistoryReq, pageNo, pageSize, point};
            return (RotaHistoryToResp) aspect.logController(new RotaController$AjcClosure17(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaOnDutyHistoryToResp rotaOnDutyHistory_aroundBody18(RotaController controller, Integer onDutyUserCode, JoinPoint point) {
        return controller.rotaService.getOnDutyHistory(onDutyUserCode, RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "在岗班次",
            d = "在岗班次",
            m = "rotadev01",
            p = "/api/v1/rota/history/on-duty",
            r = HttpMethod.GET
    )
    public RotaOnDutyHistoryToResp rotaOnDutyHistory(Integer onDutyUserCode) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, onDutyUserCode);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, onDutyUserCode, point};
            return (RotaOnDutyHistoryToResp) aspect.logController(new RotaController$AjcClosure19(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaOperatorTo queryOperators_aroundBody20(RotaController controller, Integer type, JoinPoint point) {
        // Every operator that handed over a shift of this POI is listed, whatever the type.
        return controller.rotaService.listOperators(RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "交班员工列表",
            d = "交班员工列表",
            m = "rotadev01",
            p = "/api/v1/rota/operators",
            r = HttpMethod.GET
    )
    public RotaOperatorTo queryOperators(Integer type) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, type);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, type, point};
            return (RotaOperatorTo) aspect.logController(new RotaController$AjcClosure21(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
