/*
 * Serves GET requests that list the union tables of one poiId, passing the id to
 * OrderTableController.getUnionTables and writing its result back. A blank Expect-Content-Type
 * defaults to application/x-thrift, and any exception is rethrown as LSHttpException.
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
public class ApiV1OrderTablesUnionServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesUnionServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            type = StringUtils.isBlank(type) ? "application/x-thrift" : type;
            response.setContentType(type);

            // poiId is requested as int and unboxed with intValue(). If the helper returns null,
            // the unboxing throws NullPointerException, which the catch below wraps like any other
            // failure.
            int poiId = RequestHelper.getParameter(request.getParameter("poiId"), int.class).intValue();
            ResponseHelper.sendResponse(type, response, orderTableController.get().getUnionTables(poiId));

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
