/*
 * Serves POST requests that clear a union table. unionOrderId and orderVersion are read from the
 * query string and passed to OrderTableController.clearUnionTable, whose result is written back. A
 * blank Expect-Content-Type defaults to JSON in UTF-8, and any exception is rethrown as
 * LSHttpException.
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
public class ApiV1OrderTablesUnionClearServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesUnionClearServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            type = StringUtils.isBlank(type) ? "application/json;charset=utf-8" : type;
            // The content type is set before the body is written, because a committed response no
            // longer accepts one.
            response.setContentType(type);
            
            String unionOrderId = RequestHelper.getParameter(request.getParameter("unionOrderId"), String.class);
            // orderVersion is requested as an Integer and goes to the controller together with the
            // id. Both are query parameters, not body fields.
            Integer orderVersion = RequestHelper.getParameter(request.getParameter("orderVersion"), Integer.class);

            ResponseHelper.sendResponse(type, response, orderTableController.get().clearUnionTable(unionOrderId, orderVersion));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
