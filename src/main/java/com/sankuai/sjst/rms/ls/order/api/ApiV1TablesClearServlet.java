/*
 * Serves a POST that reads poiId and tableId from the query parameters, passes them to clearTable
 * on the lazily obtained OrderTableController and writes the result in the content type the caller
 * asked for. When the caller asks for none, the response type defaults to UTF-8 JSON.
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

/**
 * 清台
 */
@Singleton
public class ApiV1TablesClearServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1TablesClearServlet() {
    }


    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // Unlike the sibling table servlets, a blank or missing header falls back to JSON,
                // not Thrift. The chosen string is both set as the response header and given to
                // sendResponse, so the header and the body format match.
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            Integer poiId = RequestHelper.getParameter(req.getParameter("poiId"), Integer.class);
            Long tableId = RequestHelper.getParameter(req.getParameter("tableId"), Long.class);
            ResponseHelper.sendResponse(contentType, resp, orderTableController.get().clearTable(poiId, tableId));
        } catch (Exception ex) {
            // Any failure, whether in parameter parsing or in the controller call, is rethrown as
            // an LSHttpException wrapping the cause.
            throw new LSHttpException(ex);
        }
    }
}
