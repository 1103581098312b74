/*
 * Answers POST queries: the body is read into a PickupCallListReq, passed to
 * OrderPickupController.queryPickupedList, and the result is sent in the format named by
 * Expect-Content-Type. Unlike the other servlets alongside it, a blank header defaults to
 * application/x-thrift rather than JSON.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.PickupCallListReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersPickupListServlet extends BaseServlet {

    /**
     * Looked up lazily on first use.
     */
    @Inject
    protected Lazy<OrderPickupController> orderPickupController;

    @Inject
    ApiV1OrdersPickupListServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // This default is also handed to sendResponse, so callers wanting JSON must send
                // the header explicitly.
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            PickupCallListReq pickupCallListReq = RequestHelper.getRequestBody(req, PickupCallListReq.class);
            ResponseHelper.sendResponse(contentType, resp, orderPickupController.get().queryPickupedList(pickupCallListReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
