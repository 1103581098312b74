/*
 * Serves a POST whose body is read into an OpenTableReq, passed to open on the lazily obtained
 * OrderTableController, and answered in the content type the caller requested, Thrift by default.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.table.model.OpenTableReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 开台
 */
@Singleton
public class ApiV1TablesOpenServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the controller is created on the first get,
     * not when the servlet is built.
     */
    @Inject
    protected Lazy<OrderTableController> orderTableController;

    @Inject
    ApiV1TablesOpenServlet() {
    }


    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // The body is decoded before the controller is fetched, so a malformed body on the
            // first request fails without the controller being created. Either failure becomes an
            // LSHttpException.
            OpenTableReq openTableReq = RequestHelper.getRequestBody(req, OpenTableReq.class);
            ResponseHelper.sendResponse(contentType, resp, orderTableController.get().open(openTableReq));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }
    }
}
