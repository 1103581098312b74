/*
 * Serves a POST that reads the body as a CancelWaimaiByIdReq, passes it to the controller's
 * rejectAcceptOrderOrCancelOrder and writes the returned value back. The Expect-Content-Type
 * header picks the response format, and JSON in UTF-8 is used when the header is missing or blank.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelWaimaiByIdReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 外卖订单拒单/接单后拒单
 */
@Singleton
public class ApiV1WaimaiOrdersRejectServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the first get resolves the controller and
     * later calls reuse it.
     */
    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV1WaimaiOrdersRejectServlet() {
    }

    @Override
    public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        try {
            String contentType = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            // Set before the body is parsed, so the chosen type is already on the response if
            // parsing fails.
            httpServletResponse.setContentType(contentType);
            CancelWaimaiByIdReq cancelWaimaiByIdReq = RequestHelper.getRequestBody(httpServletRequest, CancelWaimaiByIdReq.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse, wmController.get().rejectAcceptOrderOrCancelOrder(cancelWaimaiByIdReq));
        } catch (Exception e) {
            // Every exception, checked or unchecked, from parsing or from the controller leaves as
            // an LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
