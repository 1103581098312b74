/*
 * Handles POST requests whose orderId and orderVersion come from request parameters rather than a
 * decoded body. Both are converted with RequestHelper.getParameter and passed to
 * OrderVipController.logout, whose result is written in the content type from the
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

@Singleton
public class ApiV1OrdersVipLogoutServlet extends BaseServlet {

    @Inject protected Lazy<OrderVipController> orderVipController;

    @Inject
    ApiV1OrdersVipLogoutServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // As in the other order servlets, a blank header means the response is sent as
                // JSON in UTF-8.
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);
            // Parameters come from the query string or a form-encoded body; for example
            // orderId=A1&orderVersion=3 leads to logout("A1", 3).
            String orderId = RequestHelper.getParameter(request.getParameter("orderId"), String.class);
            
            int orderVersion = RequestHelper.getParameter(request.getParameter("orderVersion"), int.class);
            
            ResponseHelper.sendResponse(expectContentType, response, orderVipController.get().logout(orderId, orderVersion));
        } catch (Exception e) {
            // A missing or non-numeric orderVersion that the conversion rejects, like any other
            // error here, is rethrown as LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
