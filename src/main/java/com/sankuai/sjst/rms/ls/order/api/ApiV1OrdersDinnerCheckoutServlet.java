/*
 * Handles the POST that checks out a dine-in order. It takes the response content type from
 * Expect-Content-Type, falling back to UTF-8 JSON. It parses the body into an OrderTO and returns
 * DinnerOrderController.checkout's result in that format. The controller is behind a Lazy, so it
 * is resolved on the first checkout call, not when the servlet is constructed.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单结账接口
 *
 */
@Singleton
public class ApiV1OrdersDinnerCheckoutServlet extends BaseServlet {

    @Inject
    protected Lazy<DinnerOrderController> dinnerOrderController;

    @Inject
    ApiV1OrdersDinnerCheckoutServlet() {

    }

    /**
     * 订单结账接口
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
                // Blank or missing header defaults to JSON. The chosen value sets the response
                // header and tells sendResponse how to write the result.
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            OrderTO req1 = RequestHelper.getRequestBody(req, OrderTO.class);

            ResponseHelper.sendResponse(expectContentType, resp, dinnerOrderController.get().checkout(req1));
        } catch (Exception e) {
            // Any failure during parsing, checkout or writing is rethrown inside LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
