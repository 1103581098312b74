/*
 * Exposes the on-account payment endpoints as REST routes: pre-verification, final settlement and
 * cancellation of an order's on-account payment. Each handler passes its input, together with the
 * account id from the per-request RequestContext, to OrderOnAccountPayService. Only after that
 * call returns does it broadcast ORDER_PAY_CHANGED with the order id and the caller's device id
 * through PushRemote. Both collaborators are set by field injection after construction, so a
 * controller built with plain new has null fields.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.remote.PushRemote;
import com.sankuai.sjst.rms.ls.order.service.OrderOnAccountPayService;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * With singleton scope, one controller and its two injected fields serve all requests. The class
 * keeps no per-request state and reads caller details from RequestContext instead.
 */
@InterfaceDoc(
        displayName = "挂账接口",
        owner = "demo.owner",
        description = "挂账接口主要包括挂账预核销、挂账核销、挂账撤销等接口",
        name = "挂账接口",
        type = "restful"
)
@Slf4j
@Singleton
@RestController
public class OrderOnAccountController {

    /**
     * This field is package-private so OrderOnAccountController_MembersInjector, in the same
     * package, can assign it directly after the constructor runs.
     */
    @Inject
    OrderOnAccountPayService orderOnAccountPayService;

    @Inject
    PushRemote pushRemote;

    /**
     * The factory calls this constructor and only then fills the fields through the members
     * injector, so both fields are still null inside it.
     */
    @Inject
    public OrderOnAccountController() {
    }

    /**
     * 挂账预核销请求接口
     *
     * @return 处理结果
     * @throws SQLException
     */
    @MethodDoc(
            name = "挂账预核销",
            owner = "demo.owner",
            description = "端上调用云端挂账服务，进行挂账预核销，返回的token和挂账id保存到LS",
            parameters = {
                    @ParamDoc(
                            name = "onaccountPrePayReq",
                            type = OnaccountPrePayReq.class,
                            description = "挂账预核销请求信息",
                            requiredness = Requiredness.REQUIRED,
                            paramType = ParamType.REQUEST_BODY)
            },
            returnValueType = OnlinePayResp.class,
            path = "/api/v1/order/pay/onaccount/pre",
            httpMethod = HttpMethod.POST,
            returnValueDescription = "挂账预核销处理结果"
    )
    public OnlinePayResp prepay(OnaccountPrePayReq onaccountPrePayReq) throws SQLException {
        // The service call comes first. If it throws SQLException the method exits before any
        // broadcast, so other devices are told only about calls that returned normally.
        OnlinePayResp resp = orderOnAccountPayService.prepay(onaccountPrePayReq, RequestContext.getAccountId());
        // The push is sent whatever resp contains, because resp is not inspected before
        // broadcasting. The caller's device id travels with the order id.
        pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, onaccountPrePayReq.getOrderId(), RequestContext.getDeviceId());
        return resp;
    }

    /**
     * 挂账核销请求接口
     *
     * @return 处理结果
     * @throws SQLException
     */
    @MethodDoc(
            name = "挂账核销",
            description = "在结账时，调用挂账核销，确认挂账额度扣减",
            parameters = {
                    @ParamDoc(
                            name = "orderId",
                            type = String.class,
                            description = "订单号",
                            paramType = ParamType.REQUEST_PARAM,
                            example = "124509372"),
                    @ParamDoc(
                            name = "orderVersion",
                            type = Integer.class,
                            description = "订单版本",
                            paramType = ParamType.REQUEST_PARAM,
                            example = "123")
            },
            returnValueType = OnlinePayResp.class,
            path = "/api/v1/order/pay/onaccount",
            httpMethod = HttpMethod.POST,
            returnValueDescription = "挂账核销处理结果"
    )
    public OnlinePayResp pay(String orderId, int orderVersion) throws SQLException {
        // orderId and orderVersion arrive as request parameters rather than a body, and are passed
        // to the service unchanged along with the account id.
        OnlinePayResp resp = orderOnAccountPayService.pay(orderId, orderVersion, RequestContext.getAccountId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, orderId, RequestContext.getDeviceId());
        return resp;
    }

    /**
     * 挂账撤销请求接口
     *
     * @return 处理结果
     * @throws SQLException
     */
    @MethodDoc(
            name = "挂账撤销",
            owner = "demo.owner",
            description = "结账页面撤销挂账撤销",
            parameters = {
                    @ParamDoc(
                            name = "onaccountPayCancelReq",
                            type = OnaccountPayCancelReq.class,
                            description = "挂账撤销请求信息",
                            requiredness = Requiredness.REQUIRED,
                            paramType = ParamType.REQUEST_BODY)
            },
            returnValueType = OnlinePayResp.class,
            path = "/api/v1/order/pay/onaccount/cancel",
            httpMethod = HttpMethod.POST,
            returnValueDescription = "挂账撤销处理结果"
    )
    public OnlinePayResp payCancel(OnaccountPayCancelReq onaccountPayCancelReq) throws SQLException {
        // Follows the same order as prepay: cancel through the service first, then push
        // ORDER_PAY_CHANGED using the order id carried inside the cancel request.
        OnlinePayResp resp = orderOnAccountPayService.payCancel(onaccountPayCancelReq, RequestContext.getAccountId());
        pushRemote.broadcastMessage(MessageEnum.ORDER_PAY_CHANGED, onaccountPayCancelReq.getOrderId(), RequestContext.getDeviceId());
        return resp;
    }

}
