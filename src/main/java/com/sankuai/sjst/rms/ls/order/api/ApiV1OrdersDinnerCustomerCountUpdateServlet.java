/*
 * Handles the POST that changes a dine-in order's customer count. Unlike the body-based endpoints,
 * it reads orderId and customerCount from request parameters, converting them to String and
 * Integer through RequestHelper.getParameter. It passes both to
 * DinnerOrderController.updateCustomerCount and writes the result in the content type named by
 * Expect-Content-Type, defaulting to JSON. The controller is resolved lazily on first use.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单改人数接口
 */

@Singleton
public class ApiV1OrdersDinnerCustomerCountUpdateServlet extends BaseServlet {

    @Inject
    protected Lazy<DinnerOrderController> dinnerOrderController;

    @Inject
    ApiV1OrdersDinnerCustomerCountUpdateServlet() {

    }

    /**
     * 订单改人数接口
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
                // Blank or absent header selects UTF-8 JSON for both the response header and
                // sendResponse.
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // The raw parameter string goes to RequestHelper.getParameter for conversion. Any
            // exception it throws, for example on a value it cannot convert, is caught below.
            Integer customerCount = RequestHelper.getParameter(req.getParameter("customerCount"), Integer.class);

            ResponseHelper.sendResponse(expectContentType, resp, dinnerOrderController.get().updateCustomerCount(orderId, customerCount));
        } catch (Exception e) {
            // Conversion, update and write failures are all rethrown wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
