/*
 * Handles POST requests that cancel by order: it reads orderId from the request parameters, calls
 * OrderTableController.cancel, and writes the returned value. The declared content type comes from
 * the Expect-Content-Type header, or UTF-8 JSON when that header is blank. Any failure is rethrown
 * as LSHttpException.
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
public class ApiV1OrderTablesCancelServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesCancelServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // The default here is JSON, unlike the merge, open and share servlets, which
                // default to thrift.
                expectContentType = "application/json;charset=utf-8";
            }
            // The content type is set before the controller runs, so it is already in place when
            // the result is written.
            resp.setContentType(expectContentType);
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            // The same content-type string is passed to sendResponse with the cancel result.
            ResponseHelper.sendResponse(expectContentType, resp, orderTableController.get().cancel(orderId));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
