/*
 * Serves POST requests that cancel the union table named by unionOrderId. The id goes to
 * OrderTableController.cancelUnionTable, whose result is written back. Unlike the thrift-default
 * GET and transfer servlets, a blank Expect-Content-Type falls back to JSON in UTF-8.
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
public class ApiV1OrderTablesUnionCancelServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesUnionCancelServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            type = StringUtils.isBlank(type) ? "application/json;charset=utf-8" : type;
            response.setContentType(type);
            
            // unionOrderId is the only input, read from the query string; nothing is read from the
            // request body.
            String unionOrderId = RequestHelper.getParameter(request.getParameter("unionOrderId"), String.class);

            ResponseHelper.sendResponse(type, response, orderTableController.get().cancelUnionTable(unionOrderId));
        } catch (Exception e) {
            // Any exception, from parameter reading through writing the response, is rethrown as
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
