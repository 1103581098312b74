/*
 * Handles POST requests that open a table. The request body is decoded into an OpenTableTradeReq,
 * passed to OrderTableController.openV2, and the result is written back. The content type is read
 * from the Expect-Content-Type header, defaulting to application/x-thrift, and any exception is
 * rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderTablesOpenServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesOpenServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // A blank header selects thrift, the same default as the merge and share servlets.
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            // Unlike the merge servlet, this request reads no query parameters. Everything arrives
            // in the body.
            OpenTableTradeReq body = RequestHelper.getRequestBody(req, OpenTableTradeReq.class);
            // The content-type string set above is reused for sendResponse with the openV2 result.
            ResponseHelper.sendResponse(expectContentType, resp, orderTableController.get().openV2(body));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
