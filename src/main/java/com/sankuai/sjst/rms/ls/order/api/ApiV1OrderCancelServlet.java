/*
 * Cancels an order over HTTP POST. orderId and reason come from request parameters and go to
 * OrderManageController.cancel. The result is written back in the format named by the
 * Expect-Content-Type header.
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
 * 取消订单
 *
 */
@Singleton
public class ApiV1OrderCancelServlet extends BaseServlet {

    /**
     * Lazy defers resolving the controller until the first request; the members injector assigns
     * this field after construction.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderCancelServlet(){

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header falls back to Thrift. The chosen value is both set on the
            // response and passed to sendResponse, keeping the declared type and the written body
            // in step.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);

            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            String reason = RequestHelper.getParameter(req.getParameter("reason"), String.class);
            ResponseHelper.sendResponse(contentType, resp, orderManageController.get().cancel(orderId, reason));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
