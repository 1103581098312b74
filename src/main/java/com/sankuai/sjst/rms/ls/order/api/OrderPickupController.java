/*
 * Exposes four POST endpoints for calling and handing over fast-food orders at the current store.
 * Each public method builds a join point from its static part, packs itself, its arguments and the
 * join point into a matching AjcClosure, and passes that to
 * ControllerRequestLogAspect.logController; the closure's run then calls the static aroundBody
 * method that holds the real work. The two list endpoints build an OrderQueryParam for settled
 * fast-food orders by submit time, differing only in the pickup flag. The two mark endpoints
 * update pickup state through OrderManageService and broadcast ORDER_PICKED_UP through PushRemote
 * only when the service reports success.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.google.common.collect.Lists;
import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.ls.log.ControllerRequestLogAspect;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.QueryTimeTypeEnum;
import com.sankuai.sjst.rms.ls.order.constant.PickupEnum;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderManageService;
import com.sankuai.sjst.rms.ls.order.service.param.OrderQueryParam;
import com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;
import com.sankuai.sjst.rms.ls.order.util.AssertUtil;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Slf4j
@Singleton
@RestController
@InterfaceDoc(b = "叫号取餐接口", g = "叫号取餐接口", m = "pickup-dev",e="restful",f="叫号取餐接口")
public class OrderPickupController {

    /**
     * Static parts describing each public method's execution, one per endpoint; they stay null
     * until ajc$preClinit runs in the static initializer, and each public method passes its own to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    /**
     * Filled after construction by OrderPickupController_MembersInjector, not by the constructor,
     * so it is null on an instance built with new alone; every aroundBody method reads it through
     * the controller argument.
     */
    @Inject
    OrderManageService orderManageService;

    /**
     * Used to broadcast ORDER_PICKED_UP after a mark succeeds; injected the same way as
     * orderManageService.
     */
    @Inject
    PushRemote pushRemote;

    static {
        // Must run before any endpoint is called, since makeJP receives these static parts; the
        // static block runs it when the class is initialized.
        ajc$preClinit();
    }

    // Join point descriptions handed to the request log aspect
    private static void ajc$preClinit() {
        // Each entry names a public method with its owner, parameter types and names, declared
        // exception and return type, so a renamed or re-typed method needs its entry here changed
        // too.
        Factory factory = new Factory("OrderPickupController.java", OrderPickupController.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryCallList", "com.sankuai.sjst.rms.ls.order.api.OrderPickupController",
                "com.sankuai.sjst.rms.ls.order.to.PickupCallListReq", "pickupCallListReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderQueryResp"), 79);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryPickupedList",
                "com.sankuai.sjst.rms.ls.order.api.OrderPickupController",
                "com.sankuai.sjst.rms.ls.order.to.PickupCallListReq", "pickupCallListReq", "java.sql.SQLException",
                "com.sankuai.sjst.rms.ls.order.to.OrderQueryResp"), 115);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markAsPickedUp", "com.sankuai.sjst.rms.ls.order.api.OrderPickupController",
                "com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq", "markAsPickedUpReq", "java.sql.SQLException",
                "boolean"), 152);
        // markAllAsPickedUp takes two parameters, so its types and names are each given as one
        // colon-separated string, startTime first.
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markAllAsPickedUp",
                "com.sankuai.sjst.rms.ls.order.api.OrderPickupController", "java.lang.Long:java.lang.Long",
                "startTime:endTime", "java.sql.SQLException", "boolean"), 186);
    }

    /**
     * Does nothing itself; OrderPickupController_Factory calls it and then injects the two fields.
     */
    @Inject
    public OrderPickupController() {
    }

    // Body of queryCallList, run through the request log aspect
    static final OrderQueryResp queryCallList_aroundBody0(OrderPickupController controller,
            PickupCallListReq pickupCallListReq, JoinPoint joinPoint) {
        try {
            // Queries fast-food orders in SETTLED status that are not yet picked up, filtered by
            // submit time, for the store in the request context.
            OrderQueryParam orderQueryParam = new OrderQueryParam();
            orderQueryParam.setBusinessType(OrderBusinessTypeEnum.FAST_FOOD.getType());
            orderQueryParam.setPickup(PickupEnum.NOT_PICKUP.getCode());
            orderQueryParam.setQueryTimeType(QueryTimeTypeEnum.SUBMIT.getType());
            orderQueryParam.setStatus(OrderStatusEnum.SETTLED.getStatus());
            orderQueryParam.setPoiId(RequestContext.getPoiId());
            // The request's no value is used as free search text.
            orderQueryParam.setSearchText(pickupCallListReq.getNo());
            // The source filter applies only when the request has it set; otherwise the type list
            // keeps OrderQueryParam's default.
            if (pickupCallListReq.isSetSource()) {
                orderQueryParam.setType(Lists.newArrayList(pickupCallListReq.getSource()));
            }
            orderQueryParam.setPageNo(pickupCallListReq.getPageNo());
            orderQueryParam.setPageSize(pickupCallListReq.getPageSize());
            // Begin time arrives as a string: a set value such as " 123 " is trimmed and parsed to
            // 123, an unset one becomes 0L, and text that is not a number throws
            // NumberFormatException, which leaves through sneakyThrow unchanged; end time is
            // copied as is.
            orderQueryParam.setBeginTime(pickupCallListReq.isSetBeginTime() ? Long.parseLong(pickupCallListReq.getBeginTime().trim()) : 0L);
            orderQueryParam.setEndTime(pickupCallListReq.getEndTime());

            return controller.orderManageService.queryOrderList(orderQueryParam);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object so callers see the
            // service's own exception.
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(b = "查询需要叫号的订单", g = "返回订单", p = "/api/v1/orders/call/list", r = HttpMethod.POST, d = "查询需要叫号的订单",
            e = {
                    @ParamDoc(a = "pickupCallListReq", b = PickupCallListReq.class, d = "筛选信息", j = ParamType.REQUEST_BODY)
            })
    public OrderQueryResp queryCallList(PickupCallListReq pickupCallListReq) throws SQLException {
        try {
            // The join point's argument is the request itself, matching the one-parameter
            // signature in ajc$tjp_0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, pickupCallListReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // Slot order must match the casts in OrderPickupController$AjcClosure1.run:
            // controller, request, join point.
            Object[] state = {this, pickupCallListReq, joinPoint};
            // The aspect returns Object, so its result is cast back to OrderQueryResp.
            return (OrderQueryResp) aspect.logController(new OrderPickupController$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of queryPickupedList, run through the request log aspect
    static final OrderQueryResp queryPickupedList_aroundBody2(OrderPickupController controller,
            PickupCallListReq pickupCallListReq, JoinPoint joinPoint) {
        try {
            OrderQueryParam orderQueryParam = new OrderQueryParam();
            orderQueryParam.setBusinessType(OrderBusinessTypeEnum.FAST_FOOD.getType());
            // Same query as queryCallList_aroundBody0 except the pickup flag is PICKED_UP, so this
            // lists orders already handed over.
            orderQueryParam.setPickup(PickupEnum.PICKED_UP.getCode());
            orderQueryParam.setQueryTimeType(QueryTimeTypeEnum.SUBMIT.getType());
            orderQueryParam.setStatus(OrderStatusEnum.SETTLED.getStatus());
            orderQueryParam.setPoiId(RequestContext.getPoiId());
            orderQueryParam.setSearchText(pickupCallListReq.getNo());
            if (pickupCallListReq.isSetSource()) {
                orderQueryParam.setType(Lists.newArrayList(pickupCallListReq.getSource()));
            }
            orderQueryParam.setPageNo(pickupCallListReq.getPageNo());
            orderQueryParam.setPageSize(pickupCallListReq.getPageSize());
            // Begin time is handled as in the call list: trimmed and parsed when set, 0L when
            // unset.
            orderQueryParam.setBeginTime(pickupCallListReq.isSetBeginTime() ? Long.parseLong(pickupCallListReq.getBeginTime().trim()) : 0L);
            orderQueryParam.setEndTime(pickupCallListReq.getEndTime());
            return controller.orderManageService.queryOrderList(orderQueryParam);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(b = "获取已经取餐的订单", g = "返回订单", p = "/api/v1/orders/pickup/list", r = HttpMethod.POST, d = "获取已经取餐的订单",
            e = {
                    @ParamDoc(a = "pickupCallListReq", b = PickupCallListReq.class, d = "筛选信息", j = ParamType.REQUEST_BODY)
            })
    public OrderQueryResp queryPickupedList(PickupCallListReq pickupCallListReq) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, pickupCallListReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // Slot order must match the casts in OrderPickupController$AjcClosure3.run.
            Object[] state = {this, pickupCallListReq, joinPoint};
            return (OrderQueryResp) aspect.logController(new OrderPickupController$AjcClosure3(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of markAsPickedUp, run through the request log aspect
    static final boolean markAsPickedUp_aroundBody4(OrderPickupController controller,
            MarkAsPickedUpReq markAsPickedUpReq, JoinPoint joinPoint) {
        try {
            // The whole id list goes to the service in one call; what happens with an empty or
            // null list is decided by that service.
            boolean success = controller.orderManageService.markAsPickedUp(markAsPickedUpReq.getOrderIdList());
            if (success) {
                // Broadcast only on success, with an empty payload and the requesting device id;
                // when the service returns false nothing is pushed and false is returned.
                controller.pushRemote.broadcastMessage(MessageEnum.ORDER_PICKED_UP, "", RequestContext.getDeviceId());
            }
            return success;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(b = "标记为已取餐", g = "返回订单", p = "/api/v1/orders/pickup/update", r = HttpMethod.POST, d = "标记为已取餐",
            e = {
                    @ParamDoc(a = "markAsPickedUpReq", b = MarkAsPickedUpReq.class, d = "订单id", f = "pR50s45b9p6J9831xc632664q6", j = ParamType.REQUEST_BODY),
            })
    public boolean markAsPickedUp(MarkAsPickedUpReq markAsPickedUpReq) throws SQLException {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, markAsPickedUpReq);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            Object[] state = {this, markAsPickedUpReq, joinPoint};
            // Conversions.booleanValue turns the Boolean boxed by
            // OrderPickupController$AjcClosure5 back into a primitive boolean.
            return Conversions.booleanValue(aspect.logController(new OrderPickupController$AjcClosure5(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of markAllAsPickedUp, run through the request log aspect
    static final boolean markAllAsPickedUp_aroundBody6(OrderPickupController controller, Long startTime,
            Long endTime, JoinPoint joinPoint) {
        try {
            // Both bounds are checked with AssertUtil under ORDER_PICKUP_REQ_ILLEGAL before the
            // service is called, startTime first.
            AssertUtil.assertNotZeroOrNull(startTime, ExceptionCode.ORDER_PICKUP_REQ_ILLEGAL);
            AssertUtil.assertNotZeroOrNull(endTime, ExceptionCode.ORDER_PICKUP_REQ_ILLEGAL);
            // Marks by store and time range rather than by id list, using the store from the
            // request context.
            boolean success = controller.orderManageService.markAsPickedUp(RequestContext.getPoiId(), startTime, endTime);
            if (success) {
                // Same broadcast as markAsPickedUp_aroundBody4, sent only when the service reports
                // success.
                controller.pushRemote.broadcastMessage(MessageEnum.ORDER_PICKED_UP, "", RequestContext.getDeviceId());
            }
            return success;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @MethodDoc(b = "标记为已取餐", g = "返回订单", p = "/api/v1/orders/pickup/all/update", r = HttpMethod.POST, d = "全部标记为已取餐",
            e = {
                    @ParamDoc(a = "startTime", b = Long.class, d = "开始时间", f = "132323233", j = ParamType.REQUEST_PARAM),
                    @ParamDoc(a = "endTime", b = Long.class, d = "结束时间", f = "132323233", j = ParamType.REQUEST_PARAM),
            })
    public boolean markAllAsPickedUp(Long startTime,Long endTime) throws SQLException {
        try {
            // Both Long arguments go into the join point in the same order as the
            // startTime:endTime signature.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, startTime, endTime);
            ControllerRequestLogAspect aspect = ControllerRequestLogAspect.aspectOf();
            // Four slots matching the casts in OrderPickupController$AjcClosure7.run; swapping
            // startTime and endTime here would swap the range.
            Object[] state = {this, startTime, endTime, joinPoint};
            return Conversions.booleanValue(aspect.logController(new OrderPickupController$AjcClosure7(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, even a checked SQLException, is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // actually returned.
        throw (T) thrown;
    }

}
