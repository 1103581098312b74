/*
 * Serves a POST endpoint that prints an order's pre-bill, with the real work running inside
 * ControllerRequestLogAspect's around advice. printPreBill builds a join point from the static
 * part set at class load, packs itself, the order id and that join point into a
 * PrintPreBillController$AjcClosure1, and passes it to logController. The closure then calls
 * printPreBill_aroundBody0, which reads request parameters and asks OrderPrintManager to print.
 * The boolean result is boxed inside the closure and unboxed here, and any throwable comes back
 * out through rethrow$ unchanged.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.order.common.PrintTypeEnum;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderPrintManager;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Singleton
@RestController
@InterfaceDoc(
        g = "打印预结单",
        f = "打印预结单接口",
        e = "restful",
        m = "dev_alpha",
        b = "打印预结单接口"
)
public class PrintPreBillController extends BaseController {

    /**
     * Describes the execution of printPreBill to the aspect; it stays null until the static
     * initializer runs, and every join point built in printPreBill depends on it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Injected after construction and read only inside printPreBill_aroundBody0, so it must be set
     * before the first request.
     */
    @Inject
    OrderPrintManager orderPrintManager;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is filled before any instance can handle a
        // request.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrintPreBillController.java", PrintPreBillController.class);
        // The signature strings give public modifiers as "1", one String parameter named orderId,
        // SQLException as the thrown type and a boolean return, matching the declaration of
        // printPreBill.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "printPreBill", "com.sankuai.sjst.rms.ls.order.api.PrintPreBillController",
                "java.lang.String", "orderId", "java.sql.SQLException", "boolean"), 55);
    }

    @Inject
    public PrintPreBillController() {

    }

    // Method body proper; runs inside the request logging aspect.
    static final boolean printPreBill_aroundBody0(PrintPreBillController controller, String orderId, JoinPoint point) {
        // The catch sends every throwable through rethrow$, so an SQLException from the manager
        // reaches the caller as itself rather than wrapped.
        try {
            // Request parameters are gathered into a BaseParam through the inherited fromRequest
            // before printing.
            BaseParam baseParam = controller.fromRequest();
            // The print type is always ORDER_SUBMIT's, and the manager's boolean becomes the
            // endpoint's answer.
            return controller.orderPrintManager.printPreBill(orderId, PrintTypeEnum.ORDER_SUBMIT.getType(), baseParam);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 打印预结单
     *
     * @param orderId 订单id
     * @return boolean
     */
    @MethodDoc(
            g = "是否打印成功",
            d = "打印预结单",
            p = "/api/v1/order/pre-bill/print",
            b = "打印预结单",
            e = {@ParamDoc(a = "orderId", b = String.class, j = ParamType.REQUEST_PARAM, d = "要打印的订单ID")},
            r = HttpMethod.POST,
            m = "dev_alpha"
    )
    public boolean printPreBill(final String orderId) throws SQLException {
        try {
            // The controller is passed as both this and target, and orderId is the only argument
            // recorded on the join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, orderId);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // The order has to match the closure's casts: index 0 is the controller, 1 the order
            // id, 2 the join point.
            Object[] args = {this, orderId, point};
            // logController returns Object; the closure boxed the boolean, and booleanValue
            // unboxes it for this method's return type.
            return Conversions.booleanValue(aspect.logController(new PrintPreBillController$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Only SQLException is declared, yet logController may throw any Throwable, so
            // rethrow$ lets it escape as it is.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the given throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
