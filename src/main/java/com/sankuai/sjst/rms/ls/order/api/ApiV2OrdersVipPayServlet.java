/*
 * Handles POST requests for paying an order with a member account. It picks the response content
 * type, parses the body into a VipPayReqV2, passes it to the order member controller's payV2 and
 * writes the result back in that same content type.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单会员支付
 */
@Singleton
public class ApiV2OrdersVipPayServlet extends BaseServlet{

    /**
     * Resolved only on the first get() and then reused, so the controller is not built until the
     * first payment request arrives.
     */
    @Inject
    protected Lazy<OrderVipController> orderVipController;

    @Inject
    ApiV2OrdersVipPayServlet(){}

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try{
            // Content-Type
            String contentType = req.getHeader("Expect-Content-Type");

            // 默认Content-Type
            if (StringUtils.isBlank(contentType)) {
                // Used when the caller sends no Expect-Content-Type header or a blank one.
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);

            VipPayReqV2 payReq = RequestHelper.getRequestBody(req, VipPayReqV2.class);

            // 返回结果
            ResponseHelper.sendResponse(contentType, resp, orderVipController.get().payV2(payReq));
        }catch (Exception e) {
            // Every failure, including body parsing and payment errors, leaves this method as an
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
