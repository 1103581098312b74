/*
 * Handles POST requests that merge tables. It reads an Integer poiId from the request parameters
 * and a MergeTableReq from the request body, then passes both to OrderTableController.mergeTable
 * and writes the returned value. The content type is taken from the Expect-Content-Type header and
 * defaults to application/x-thrift. Any exception is rethrown wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderTablesMergeServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesMergeServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // With no usable header, the body and response are treated as thrift rather than
                // JSON.
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            Integer poiId = RequestHelper.getParameter(req.getParameter("poiId"), Integer.class);
            // The body is decoded into MergeTableReq after the query parameter has been read.
            MergeTableReq body = RequestHelper.getRequestBody(req, MergeTableReq.class);
            // The same content-type string drives sendResponse for the merge result.
            ResponseHelper.sendResponse(expectContentType, resp, orderTableController.get().mergeTable(poiId, body));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
