/*
 * Handles a POST that strikes an order. orderId, orderVersion and reason are read from the request
 * parameters and passed to OrderManageController.strike. The result is written in the
 * Expect-Content-Type type, defaulting to UTF-8 JSON. Any exception from reading, from the
 * controller or from the write is rethrown as LSHttpException.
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

@Singleton
public class ApiV1OrderStrikeServlet extends BaseServlet {

    /**
     * Resolved on the first strike request and reused after that.
     */
    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderStrikeServlet(){}

    /**
     * 订单退单
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // Read with req.getParameter like the others, so these values come from the query
            // string or a form-encoded body rather than a structured request body.
            Integer orderVersion = RequestHelper.getParameter(req.getParameter("orderVersion"), Integer.class);
            String reason = RequestHelper.getParameter(req.getParameter("reason"), String.class);
            ResponseHelper.sendResponse(expectContentType, resp, orderManageController.get().strike(orderId, orderVersion, reason));
        } catch (Exception e) {
            throw new LSHttpException(e );
        }
    }

}
