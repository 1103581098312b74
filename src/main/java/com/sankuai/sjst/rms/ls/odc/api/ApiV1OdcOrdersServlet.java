/*
 * Lists orders over HTTP GET. It reads status, pageNo and pageSize from the query string and
 * converts each to Integer with RequestHelper. It then sends OdcOrderController.getOrders' result
 * in the content type named by Expect-Content-Type, defaulting to UTF-8 JSON.
 */
package com.sankuai.sjst.rms.ls.odc.api;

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
public class ApiV1OdcOrdersServlet extends BaseServlet {
    /**
     * The controller is resolved through Lazy on the first request, not when the servlet is built.
     */
    @Inject
    protected Lazy<OdcOrderController> odcOrderController;

    @Inject
    ApiV1OdcOrdersServlet() {
    }


    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            // Each value comes straight from the query string; for example,
            // ?status=1&pageNo=2&pageSize=20 gives 1, 2 and 20. Whatever RequestHelper returns for
            // an absent value is what the controller receives. A conversion that throws ends as
            // LSHttpException.
            Integer status = RequestHelper.getParameter(req.getParameter("status"), Integer.class);
            Integer pageNo = RequestHelper.getParameter(req.getParameter("pageNo"), Integer.class);
            Integer pageSize = RequestHelper.getParameter(req.getParameter("pageSize"), Integer.class);
            ResponseHelper.sendResponse(contentType, resp, odcOrderController.get().getOrders(status, pageNo, pageSize));
        } catch (Exception e) {
            // Every Exception, checked or not, leaves as LSHttpException, while Errors pass
            // through unwrapped.
            throw new LSHttpException(e);
        }
    }
}
