/*
 * Serves a POST endpoint that returns a QR code link for a request body, with the work running
 * inside ControllerRequestLogAspect's around advice. createQrCodeUrl builds a join point from the
 * static part set at class load, packs itself, the request and that join point into a
 * QrCodeController$AjcClosure1, and passes it to logController. The closure calls
 * createQrCodeUrl_aroundBody0, which asks QrCodeRemote for the code using the current device id
 * and checks the result for null. Throwables from the aspect leave through rethrow$ even though
 * the method declares none.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.remote.QrCodeRemote;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 二维码
 */
@Slf4j
@Singleton
@RestController
@InterfaceDoc(
        g = "获取二维码链接",
        f = "获取二维码链接",
        e = "restful",
        b = "二维码相关接口"
)
public class QrCodeController {

    /**
     * Describes the execution of createQrCodeUrl to the aspect; it is null until the static
     * initializer runs, and every join point built in createQrCodeUrl depends on it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Injected after construction and used only by createQrCodeUrl_aroundBody0 to fetch the code.
     */
    @Inject
    QrCodeRemote qrCodeRemote;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is filled before any request is handled.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QrCodeController.java", QrCodeController.class);
        // The signature strings give public modifiers as "1", one CreateQrCodeReq parameter and a
        // String return, matching the declaration of createQrCodeUrl.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createQrCodeUrl", "com.sankuai.sjst.rms.ls.order.api.QrCodeController",
                "com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq", "createQrCodeReq", "", "java.lang.String"), 58);
    }

    @Inject
    public QrCodeController() {
    }

    // Method body proper; runs inside the request logging aspect.
    static final String createQrCodeUrl_aroundBody0(QrCodeController controller, CreateQrCodeReq createQrCodeReq, JoinPoint point) {
        // Besides the request body, the remote call gets the device id held by RequestContext for
        // the current request.
        String qrCode = controller.qrCodeRemote.getQrCode(createQrCodeReq, RequestContext.getDeviceId());
        // assertNotNull is given ORDER_QRCODE_CREATE_ERROR for the case where the remote returned
        // no code.
        AssertUtil.assertNotNull(qrCode, ExceptionCode.ORDER_QRCODE_CREATE_ERROR);
        return qrCode;
    }

    @MethodDoc(
            g = "返回二维码url链接",
            d = "获取二维码链接",
            p = "/api/v1/orders/qrcode/url",
            b = "获取二维码链接",
            e = {
                    @ParamDoc(a = "createQrCodeReq", b = CreateQrCodeReq.class, j = ParamType.REQUEST_BODY, d = "请求参数")},
            r = HttpMethod.POST,
            m = "dev_beta",
            E = "https://openpay.example/demo?tradeno=1234&XX=...."
    )
    public String createQrCodeUrl(final CreateQrCodeReq createQrCodeReq) {
        try {
            // The controller is passed as both this and target, and the request body is the only
            // argument recorded on the join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, createQrCodeReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // The order has to match the closure's casts: index 0 is the controller, 1 the
            // request, 2 the join point.
            Object[] args = {this, createQrCodeReq, point};
            // The cast to String relies on logController handing back what the closure returned
            // from createQrCodeUrl_aroundBody0.
            return (String) aspect.logController(new QrCodeController$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // createQrCodeUrl declares no checked exceptions, so rethrow$ lets any throwable from
            // the aspect escape unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the given throwable is thrown as is; the
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
