/*
 * Serves a GET that reads poiId and waiterId from the query string as Integers and passes them to
 * getWaiterTables on the lazily obtained OrderTableController. The result is written in the
 * requested content type, Thrift when the header is blank.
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
 * 查询服务员的桌台
 */
@Singleton
public class ApiV1TablesWaiterServlet extends BaseServlet {

    /**
     * Injected after construction as a lazy, so the controller is built on the first request that
     * reaches get.
     */
    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1TablesWaiterServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            Integer poiId = RequestHelper.getParameter(req.getParameter("poiId"), Integer.class);
            Integer waiterId = RequestHelper.getParameter(req.getParameter("waiterId"), Integer.class);
            ResponseHelper.sendResponse(contentType, resp, orderTableController.get().getWaiterTables(poiId, waiterId));
        } catch (Exception ex) {
            // Every exception from parameter parsing, the controller or writing the response is
            // rethrown wrapped in LSHttpException.
            throw new LSHttpException(ex);
        }
    }
}
