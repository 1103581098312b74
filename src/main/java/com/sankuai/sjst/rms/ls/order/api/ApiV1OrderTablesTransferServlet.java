/*
 * Serves POST requests that transfer a table for one poiId. The poiId comes from the query string
 * and the transfer details are read from the request body as a TransferTableReq. Both go to
 * OrderTableController.transferTable, whose result is written back. The controller is held in a
 * Lazy field that a members injector fills, and it is resolved on first use.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderTablesTransferServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1OrderTablesTransferServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws
            IOException, ServletException {
        try {
            String type = request.getHeader("Expect-Content-Type");
            // A blank or absent Expect-Content-Type header defaults to application/x-thrift. The
            // chosen value is set on the response and also handed to ResponseHelper.
            type = StringUtils.isBlank(type) ? "application/x-thrift" : type;
            response.setContentType(type);
            Integer poiId = RequestHelper.getParameter(request.getParameter("poiId"), Integer.class);

            TransferTableReq req = RequestHelper.getRequestBody(request, TransferTableReq.class);

            ResponseHelper.sendResponse(type, response, orderTableController.get().transferTable(poiId, req));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
