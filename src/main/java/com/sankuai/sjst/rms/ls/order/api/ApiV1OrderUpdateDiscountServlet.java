/*
 * Handles POST requests that update an order's discount. It reads an OrderTO from the body and
 * hands it to OrderUpdateController.updateOrderDiscount. The result is written in the type from
 * the Expect-Content-Type header, or UTF-8 JSON by default. Any failure is rethrown as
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
public class ApiV1OrderUpdateDiscountServlet extends BaseServlet {

    /**
     * Assigned by the members injector after construction; the controller is first built on the
     * get() call in doPost.
     */
    @Inject
    protected Lazy<OrderUpdateController> orderUpdateController;

    @Inject
    ApiV1OrderUpdateDiscountServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A header that is null or blank selects the JSON default.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            //设置返回的content类型
            response.setContentType(contentType);
            OrderTO orderTO = RequestHelper.getRequestBody(req, OrderTO.class);
            // The controller is resolved here on each request, but the Lazy returns the same
            // cached instance after the first call.
            ResponseHelper.sendResponse(contentType, response, orderUpdateController.get().updateOrderDiscount(orderTO));
        } catch (Exception ex) {
            // Every Exception, from parsing or from updateOrderDiscount, is wrapped so the servlet
            // throws one exception type.
            throw new LSHttpException(ex);
        }
    }

}
