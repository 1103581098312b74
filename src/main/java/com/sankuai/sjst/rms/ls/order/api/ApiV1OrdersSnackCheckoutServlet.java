/*
 * Handles POST requests for snack order checkout: the request body is decoded into an OrderTO and
 * passed to SnackOrderController.checkout. The result is written back in the content type named by
 * the Expect-Content-Type header.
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

@Singleton
public class ApiV1OrdersSnackCheckoutServlet extends BaseServlet {

    /**
     * Resolved on the first request's get() and reused after that.
     */
    @Inject protected Lazy<SnackOrderController> snackOrderController;

    @Inject
    ApiV1OrdersSnackCheckoutServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            // Without a usable header the response is JSON in UTF-8; the same value is set on the
            // response and passed to sendResponse.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);
            OrderTO orderTO = RequestHelper.getRequestBody(request, OrderTO.class);
            
            ResponseHelper.sendResponse(expectContentType, response, snackOrderController.get().checkout(orderTO));
        } catch (Exception e) {
            // Decoding, checkout and write errors all surface as one LSHttpException carrying the
            // cause.
            throw new LSHttpException(e);
        }
    }
}
