/*
 * Handles a POST that queries the order list. It reads the body as an OrderQueryReq, passes it to
 * OrderManageController.queryOrderList, and writes the result in the content type taken from
 * Expect-Content-Type. Unlike the goods endpoints, it defaults to Thrift rather than JSON.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单列表查询
 * OrderQueryReq
 */
@Singleton
public class ApiV1OrderListServlet extends BaseServlet {

    /**
     * A DoubleCheck lazy from the injector; the controller is created on the first get() and
     * reused after that.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderListServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectedContentType = req.getHeader("Expect-Content-Type");
            // With no header or a blank one, the reply is written as application/x-thrift.
            if(StringUtils.isBlank(expectedContentType)){
                expectedContentType = "application/x-thrift";
            }
            // Set before parsing, so the response already carries the type if a later step fails.
            resp.setContentType(expectedContentType);
            OrderQueryReq request = RequestHelper.getRequestBody(req, OrderQueryReq.class);
            ResponseHelper.sendResponse(expectedContentType, resp,
                    orderManageController.get().queryOrderList(request));
        } catch (Exception e1) {
            // Failures leave as LSHttpException wrapping the cause.
            throw new LSHttpException(e1);
        }
    }
}
