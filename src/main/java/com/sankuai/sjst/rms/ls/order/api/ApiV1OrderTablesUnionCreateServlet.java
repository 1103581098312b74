/*
 * Serves POST requests that create a union table. The request body is read into a
 * CreateUnionTableReq and handed to OrderTableController.createUnionTable, whose result is written
 * back. No query parameters are read, and a blank Expect-Content-Type defaults to JSON in UTF-8.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.CreateUnionTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderTablesUnionCreateServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesUnionCreateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            type = StringUtils.isBlank(type) ? "application/json;charset=utf-8" : type;
            response.setContentType(type);

            // The whole body is read into the request object. A body that cannot be read or
            // converted throws, and the catch below wraps it in LSHttpException.
            CreateUnionTableReq req = RequestHelper.getRequestBody(request, CreateUnionTableReq.class);

            ResponseHelper.sendResponse(type, response, orderTableController.get().createUnionTable(req));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
