/*
 * Handles the POST that computes an order's price breakdown. It takes the response content type
 * from Expect-Content-Type, defaulting to UTF-8 JSON. It parses the body into an
 * OrderCalculateParam and returns the result of OrderCalculateController.calculate. The controller
 * is resolved lazily on first use through the injected Lazy, so building the servlet does not
 * build the controller.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 拉取订单价格计算明细
 */
@Singleton
public class ApiV1OrdersCalculateServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderCalculateController> orderCalculateController;

    @Inject
    ApiV1OrdersCalculateServlet() {

    }

    /**
     * 价格计算接口
     *
     * @param req  HTTP请求
     * @param resp HTTP响应
     * @throws IOException
     * @throws ServletException
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // A blank or absent header means JSON; that value drives both the response header
                // and the serializer choice in sendResponse.
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            OrderCalculateParam req1 = RequestHelper.getRequestBody(req, OrderCalculateParam.class);

            ResponseHelper.sendResponse(expectContentType, resp, orderCalculateController.get().calculate(req1));
        } catch (Exception e) {
            // Any exception thrown while parsing, calculating or writing is rethrown wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
