/*
 * Accepts POST requests whose body becomes a MarkAsPickedUpReq, lets
 * OrderPickupController.markAsPickedUp process it, and sends the result back in the format given
 * by Expect-Content-Type.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.MarkAsPickedUpReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单核销状态更新Servlet
 */
@Singleton
public class ApiV1OrdersPickupUpdateServlet extends BaseServlet {

    /**
     * Resolved on the first request rather than at construction.
     */
    @Inject
    protected Lazy<OrderPickupController> orderPickupController;

    @Inject
    ApiV1OrdersPickupUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A blank or missing header means UTF-8 JSON, and that same string drives both the
            // response header and sendResponse.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            MarkAsPickedUpReq markAsPickedUpReq = RequestHelper.getRequestBody(req, MarkAsPickedUpReq.class);
            ResponseHelper.sendResponse(contentType, resp, orderPickupController.get().markAsPickedUp(markAsPickedUpReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
