/*
 * Handles POST requests that update a table union. It reads an UpdateUnionTableReq from the
 * request body and passes it to OrderTableController.updateUnionTable. The result is written back
 * in the content type the client names in the Expect-Content-Type header, or UTF-8 JSON by
 * default. Any exception raised along the way is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.UpdateUnionTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderTablesUnionUpdateServlet extends BaseServlet {

    /**
     * Set by the members injector after the no-arg constructor runs; the controller is built only
     * at the first get() in doPost.
     */
    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesUnionUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A missing header (getHeader returns null) or a blank one falls back to the JSON
            // default below.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            //设置返回的content类型
            response.setContentType(contentType);
            // Parsing happens after the content type is set, so a malformed body still reaches the
            // catch below with the response type already chosen.
            UpdateUnionTableReq updateTableReq = RequestHelper.getRequestBody(req, UpdateUnionTableReq.class);
            ResponseHelper.sendResponse(contentType, response, orderTableController.get().updateUnionTable(updateTableReq));
        } catch (Exception ex) {
            // Catches every Exception, from body parsing and from the controller alike, and wraps
            // it so callers see a single exception type.
            throw new LSHttpException(ex);
        }
    }
}
