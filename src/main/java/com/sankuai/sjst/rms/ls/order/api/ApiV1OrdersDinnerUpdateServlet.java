/*
 * Accepts POST requests whose body is read into an UpdateDinnerOrderReq, hands it to
 * DinnerOrderController.update, and writes the result back in the format named by the
 * Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 堂食订单更新Servlet
 */
@Singleton
public class ApiV1OrdersDinnerUpdateServlet extends BaseServlet {

    /**
     * Resolved on the first request, not when the servlet is constructed.
     */
    @Inject
    protected Lazy<DinnerOrderController> dinnerOrderController;

    @Inject
    ApiV1OrdersDinnerUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header falls back to UTF-8 JSON; the chosen value sets the
            // response header and is also passed to sendResponse.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            UpdateDinnerOrderReq updateDinnerOrderReq = RequestHelper.getRequestBody(req, UpdateDinnerOrderReq.class);
            ResponseHelper.sendResponse(contentType, resp, dinnerOrderController.get().update(updateDinnerOrderReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
