/*
 * Handles POST requests that bind tables to a waiter. RequestHelper.getRequestBody parses the body
 * into a WaiterBindTableReq, the request is passed to WaiterTableController.bindWaiterTables, and
 * the result is written in the format named by the Expect-Content-Type header, JSON by default.
 * Any failure, including a body that cannot be parsed, is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.table.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1WaiterTablesBindServlet extends BaseServlet {

    @Inject
    protected Lazy<WaiterTableController> waiterTableController;

    @Inject
    ApiV1WaiterTablesBindServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // A blank or missing header falls back to UTF-8 JSON; the value sets the response
                // header and selects how sendResponse serializes the result.
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            WaiterBindTableReq waiterBindTable = RequestHelper.getRequestBody(req,
                    WaiterBindTableReq.class);
            ResponseHelper.sendResponse(contentType, resp, waiterTableController.get().bindWaiterTables(waiterBindTable));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
