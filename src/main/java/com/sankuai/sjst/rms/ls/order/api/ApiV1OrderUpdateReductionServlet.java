/*
 * Handles POST requests that apply a reduction to an order. It reads an OrderTO from the body and
 * passes it to OrderUpdateController.doReduction. The result is written in the type from the
 * Expect-Content-Type header, defaulting to UTF-8 JSON. Any exception is rethrown as
 * LSHttpException.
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
public class ApiV1OrderUpdateReductionServlet extends BaseServlet {

    /**
     * Injected after construction; the controller is first built at the get() call in doPost.
     */
    @Inject
    protected Lazy<OrderUpdateController> orderUpdateController;

    @Inject
    ApiV1OrderUpdateReductionServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // Covers a missing header (null from getHeader) as well as a blank one.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            //设置返回的content类型
            response.setContentType(contentType);
            OrderTO orderTO = RequestHelper.getRequestBody(req, OrderTO.class);
            // Since the content type is already set on the response, ResponseHelper receives the
            // same value to keep the header and the written body consistent.
            ResponseHelper.sendResponse(contentType, response, orderUpdateController.get().doReduction(orderTO));
        } catch (Exception ex) {
            // Wraps every Exception, from parsing or from doReduction, so the servlet throws a
            // single exception type.
            throw new LSHttpException(ex);
        }
    }

}
