/*
 * Handles GET requests by reading orderId and orderVersion from the query string, passing them to
 * OrderManageController.strikeValid, and writing the result back. The response content type is
 * taken from the Expect-Content-Type request header and defaults to UTF-8 JSON. Any exception
 * raised while handling the request is rethrown wrapped in LSHttpException.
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
public class ApiV1OrderStrikeValidateServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderManageController> orderManageController;

    @Inject
    ApiV1OrderStrikeValidateServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            // A blank or absent header falls back to JSON.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // orderVersion is converted to Integer. A value that cannot be converted ends up in
            // the catch block below.
            Integer orderVersion = RequestHelper.getParameter(req.getParameter("orderVersion"), Integer.class);
            // The same content-type string that was set on the response is handed to sendResponse
            // along with the controller's result.
            ResponseHelper.sendResponse(expectContentType, resp, orderManageController.get().strikeValid(orderId, orderVersion));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
