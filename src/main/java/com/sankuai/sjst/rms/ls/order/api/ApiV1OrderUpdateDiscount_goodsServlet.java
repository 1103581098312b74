/*
 * Handles POST requests that update an order's discount together with its goods. It reads an
 * OrderTO from the body and passes it to OrderUpdateController.updateDiscountAndGoods. The
 * response is written in the Expect-Content-Type type, falling back to UTF-8 JSON. Every exception
 * is rethrown as LSHttpException.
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
public class ApiV1OrderUpdateDiscount_goodsServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the controller is built at its first get()
     * during doPost.
     */
    @Inject
    protected Lazy<OrderUpdateController> orderUpdateController;

    @Inject
    ApiV1OrderUpdateDiscount_goodsServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // Both an absent header (null) and a blank one fall back to JSON.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            //设置返回的content类型
            response.setContentType(contentType);
            OrderTO orderTO = RequestHelper.getRequestBody(req, OrderTO.class);
            // The chosen contentType is passed on so ResponseHelper writes the body in the same
            // type the response header announces.
            ResponseHelper.sendResponse(contentType, response, orderUpdateController.get().updateDiscountAndGoods(orderTO));
        } catch (Exception ex) {
            // Wraps any Exception, from body parsing or from the controller, into the servlet's
            // single exception type.
            throw new LSHttpException(ex);
        }
    }
}
