/*
 * Serves a POST that parses an OrderByIdReq from the body and returns the controller's printOrder
 * result. The response content type is taken from the Expect-Content-Type header, or JSON in UTF-8
 * when that header is missing or blank. The same value is also passed to sendResponse, which
 * writes the body.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 外卖打印接口
 */

@Singleton
public class ApiV2WaimaiOrdersPrintServlet extends BaseServlet{

    /**
     * Filled after construction by the members injector; the controller is resolved on the first
     * request, not when the servlet is built.
     */
    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV2WaimaiOrdersPrintServlet() {
    }

    @Override
    public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        try {
            String contentType = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            httpServletResponse.setContentType(contentType);
            // If the body cannot be read or parsed, the exception skips the controller call and is
            // wrapped below.
            OrderByIdReq orderByIdReq = RequestHelper.getRequestBody(httpServletRequest, OrderByIdReq.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse, wmController.get().printOrder(orderByIdReq));
        } catch (Exception e) {
            // Checked and unchecked failures alike reach the container as LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
