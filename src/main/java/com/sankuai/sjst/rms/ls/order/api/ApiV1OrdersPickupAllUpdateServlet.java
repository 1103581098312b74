/*
 * Accepts POST requests carrying a time range: the startTime and endTime request parameters are
 * converted to Long, handed to OrderPickupController.markAllAsPickedUp, and its result is written
 * back in the format named by Expect-Content-Type, UTF-8 JSON by default.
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
 * 核销所有订单Servlet
 */
@Singleton
public class ApiV1OrdersPickupAllUpdateServlet extends BaseServlet {

    /**
     * Lazy, so the controller is looked up on the first request.
     */
    @Inject
    protected Lazy<OrderPickupController> orderPickupController;

    @Inject
    ApiV1OrdersPickupAllUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            // Both bounds come from request parameters, not the body; getParameter returns null
            // for an absent one, and that null is what the converter receives.
            String startStr = req.getParameter("startTime");
            String endStr = req.getParameter("endTime");
            Long startTime = RequestHelper.getParameter(startStr, Long.class);
            Long endTime = RequestHelper.getParameter(endStr, Long.class);
            ResponseHelper.sendResponse(contentType, resp, orderPickupController.get().markAllAsPickedUp(startTime, endTime));
        } catch (Exception e){
            throw new LSHttpException(e);
        }
    }

}
