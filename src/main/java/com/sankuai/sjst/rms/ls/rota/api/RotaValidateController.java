/*
 * Exposes six GET checks used around shift handover: logout, shift opening, start and confirm of
 * handover for a rotaId, network status, and whether a shift is in progress. Each public method
 * builds a JoinPoint from its static descriptor and packs itself, plus rotaId where there is one,
 * with that JoinPoint into an array. It wraps the array in the matching closure class and hands it
 * to ControllerRequestLogAspect.logController, and the closure calls back into the static
 * aroundBody method that holds the check. Most bodies wrap the current request as
 * RotaContext.request(RequestContext.get()) and delegate to RotaValidateService, with
 * RotaBaseService or NetUtil for the rest.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.service.RotaBaseService;
import com.sankuai.sjst.rms.ls.rota.service.RotaValidateService;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmValidateResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishValidateResp;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoValidateResp;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 交班业务校验接口
 */
@Slf4j
@Singleton
@RestController
@InterfaceDoc(
        b = "交班业务校验接口",
        e = "restful",
        f = "登陆开班等操作系统校验接口",
        g = "登录校验、登出校验、开班校验、网络状态",
        m = "rotadev01"
)
public class RotaValidateController {
    /**
     * One static descriptor per public endpoint. All six are null until ajc$preClinit fills them
     * during class initialisation, and each endpoint reads only its own.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;

    /**
     * Package-visible so RotaValidateController_MembersInjector can set it. Here it is used only
     * for checkRotaStatus, ahead of the two rotaId checks.
     */
    @Inject
    RotaBaseService baseService;

    /**
     * Set by the members injector after construction, not by the constructor. It handles logout,
     * establish, start, confirm and on-duty checks.
     */
    @Inject
    RotaValidateService rotaValidateService;

    static {
        // Running this in the static initialiser means every descriptor exists before any instance
        // method can build a JoinPoint from it.
        ajc$preClinit();
    }

    // Join point descriptors handed to ControllerRequestLogAspect
    private static void ajc$preClinit() {
        // Each descriptor records the method name, declaring type, parameter types and names,
        // declared exceptions and return type for the aspect to read. Which body actually runs is
        // fixed by the closure class, not by these strings.
        Factory factory = new Factory("RotaValidateController.java", RotaValidateController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rotaLogoutValidate",
                "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController", "", "", "", "java.lang.Boolean"), 56);
        // Only this descriptor lists TException, matching the throws clause of
        // rotaEstablishValidate.
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rotaEstablishValidate",
                "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController", "", "", "org.apache.thrift.TException",
                "com.sankuai.sjst.rms.ls.rota.to.RotaEstablishValidateResp"), 68);
        // The two rotaId endpoints describe one String parameter, so their JoinPoints also carry
        // rotaId as an argument.
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rotaInfoAbnormalValidate",
                "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController", "java.lang.String", "rotaId", "",
                "com.sankuai.sjst.rms.ls.rota.to.RotaInfoValidateResp"), 86);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rotaConfirmAbnormalValidate",
                "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController", "java.lang.String", "rotaId", "",
                "com.sankuai.sjst.rms.ls.rota.to.RotaConfirmValidateResp"), 105);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rotaNetworkValidate",
                "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController", "", "", "", "java.lang.Boolean"), 118);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasOnDutyShift", "com.sankuai.sjst.rms.ls.rota.api.RotaValidateController",
                "", "", "", "java.lang.Boolean"), 130);
    }

    /**
     * Empty constructor; RotaValidateController_Factory.get passes the new instance to the members
     * injector, which sets both service fields.
     */
    @Inject
    public RotaValidateController() {
    }

    /**
     * Body of rotaLogoutValidate. The JoinPoint argument is unused here, and the Boolean from
     * validateLogout is returned unchanged.
     */
    static final Boolean rotaLogoutValidate_aroundBody0(RotaValidateController controller, JoinPoint point) {
        Boolean result = controller.rotaValidateService.validateLogout(RotaContext.request(RequestContext.get()));
        return result;
    }

    @MethodDoc(
            b = "退出登录校验",
            d = "退出登录校验",
            g = "是否允许退出:true允许退出，false当前用户还未交班",
            m = "rotadev01",
            p = "/api/v1/rota/validate/logout",
            r = HttpMethod.GET
    )
    public Boolean rotaLogoutValidate() {
        // The packing order {this, point} must match the slots
        // RotaValidateController$AjcClosure1.run reads. The aspect's result is cast to Boolean, so
        // anything else it returns causes a ClassCastException here.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (Boolean) aspect.logController(new RotaValidateController$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any throwable from the aspect or the body, checked or not, leaves unchanged through
            // rethrow$. The throw keyword only tells the compiler this path ends.
            throw rethrow$(undeclared$);
        }
    }

    static final RotaEstablishValidateResp rotaEstablishValidate_aroundBody2(RotaValidateController controller,
            JoinPoint point) {
        // This is the only body wrapped in try. Anything validateEstablish throws, such as
        // TException, passes through rethrow$ because this static method declares no exceptions.
        try {
            RotaEstablishValidateResp result = controller.rotaValidateService.validateEstablish(RotaContext.request(RequestContext.get()));
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @MethodDoc(
            b = "开班校验",
            d = "开班校验",
            g = "根据校验结果返回不同的开班提示",
            m = "rotadev01",
            p = "/api/v1/rota/validate/establish",
            r = HttpMethod.GET
    )
    public RotaEstablishValidateResp rotaEstablishValidate() throws TException {
        try {
            // The result comes back from the aspect and is cast to RotaEstablishValidateResp.
            // Checked failures reach the caller through rethrow$, matching the declared
            // TException.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (RotaEstablishValidateResp) aspect.logController(new RotaValidateController$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaInfoValidateResp rotaInfoAbnormalValidate_aroundBody4(RotaValidateController controller,
            String rotaId, JoinPoint point) {
        // The rota status is checked first; if checkRotaStatus throws, validateStartRota never
        // runs. A RotaContext is built separately for each call from RequestContext.get().
        controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        RotaInfoValidateResp result = controller.rotaValidateService.validateStartRota(rotaId, RotaContext.request(RequestContext.get()));
        return result;
    }

    @MethodDoc(
            b = "开始交班校验",
            d = "开始交班校验",
            g = "根据校验结果返回不同的异常弹窗提示",
            m = "rotadev01",
            p = "/api/v1/rota/validate/abnormal",
            r = HttpMethod.GET,
            e = @ParamDoc(a = "rotaId",b = String.class,d = "班次id",j = ParamType.REQUEST_PARAM)
    )
    public RotaInfoValidateResp rotaInfoAbnormalValidate(String rotaId) {
        try {
            // rotaId goes both into the JoinPoint arguments, where the aspect can see it, and into
            // slot 1 of the array that RotaValidateController$AjcClosure5 unpacks.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, rotaId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaId, point};
            return (RotaInfoValidateResp) aspect.logController(new RotaValidateController$AjcClosure5(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RotaConfirmValidateResp rotaConfirmAbnormalValidate_aroundBody6(RotaValidateController controller,
            String rotaId, JoinPoint point) {
        // Same guard order as the start check: the status check comes first, then confirmValidate
        // runs with the given rotaId.
        controller.baseService.checkRotaStatus(RotaContext.request(RequestContext.get()));
        RotaConfirmValidateResp result = controller.rotaValidateService.confirmValidate(rotaId, RotaContext.request(RequestContext.get()));
        return result;
    }

    @MethodDoc(
            b = "确认交班校验",
            d = "确认交班校验",
            g = "新增订单信息集合",
            m = "rotadev01",
            p = "/api/v1/rota/validate/confirm",
            r = HttpMethod.GET,
            e = @ParamDoc(a = "rotaId",b = String.class,d = "班次id",j = ParamType.REQUEST_PARAM)
    )
    public RotaConfirmValidateResp rotaConfirmAbnormalValidate(String rotaId) {
        try {
            // The array order {this, rotaId, point} must match the slots
            // RotaValidateController$AjcClosure7.run reads.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, rotaId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, rotaId, point};
            return (RotaConfirmValidateResp) aspect.logController(new RotaValidateController$AjcClosure7(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Boolean rotaNetworkValidate_aroundBody8(RotaValidateController controller, JoinPoint point) {
        // Only NetUtil.isOnline is consulted; no request context is read, so the answer does not
        // depend on the caller.
        Boolean onlineBoolean = NetUtil.isOnline();
        return onlineBoolean;
    }

    @MethodDoc(
            b = "网络状态校验",
            d = "网络状态校验",
            g = "返回网络是否在线",
            m = "rotadev01",
            p = "/api/v1/rota/validate/network",
            r = HttpMethod.GET
    )
    public Boolean rotaNetworkValidate() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (Boolean) aspect.logController(new RotaValidateController$AjcClosure9(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Boolean hasOnDutyShift_aroundBody10(RotaValidateController controller, JoinPoint point) {
        // The service's answer for the current request context is returned directly, with no
        // status check beforehand.
        return controller.rotaValidateService.hasOnDutyShift(RotaContext.request(RequestContext.get()));
    }

    @MethodDoc(
            b = "是否有进行中的班次",
            d = "是否有进行中的班次",
            g = "返回是否有进行中的班次",
            m = "rotadev01",
            p = "/api/v1/rota/validate/on-duty",
            r = HttpMethod.GET
    )
    public Boolean hasOnDutyShift() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] os = {this, point};
            return (Boolean) aspect.logController(new RotaValidateController$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is tested at runtime. Callers infer T as
        // RuntimeException, which lets checked throwables escape without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
