/*
 * Serves a POST that reads an OrderByIdReq from the body, hands it to the controller's
 * confirmOrder and writes the result in the format named by the Expect-Content-Type header. When
 * that header is missing or blank, the response uses JSON in UTF-8. The controller comes through a
 * Lazy handle filled by the members injector.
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
 * 外卖接单接口
 */

@Singleton
public class ApiV2WaimaiOrdersAcceptanceConfirmServlet extends BaseServlet {

    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV2WaimaiOrdersAcceptanceConfirmServlet() {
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
            // OrderByIdReq is also the body type of the print and refund-agree endpoints; only the
            // controller method differs.
            OrderByIdReq orderByIdReq = RequestHelper.getRequestBody(httpServletRequest, OrderByIdReq.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse, wmController.get().confirmOrder(orderByIdReq));
        } catch (Exception e) {
            // Any exception, including an IOException while reading the body, is wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
