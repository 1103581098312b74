/*
 * Serves a POST that reads an OrderByIdReq from the body and returns what the controller's
 * agreeRefundOrCancel produces for it. The Expect-Content-Type header sets the response format,
 * with JSON in UTF-8 as the fallback. The controller is reached through a Lazy handle set by the
 * members injector.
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
 * 外卖同意退款，同意取消订单
 */

@Singleton
public class ApiV2WaimaiOrdersRefundAgreeServlet extends BaseServlet{

    /**
     * Injected after construction; the first get resolves the controller and later requests reuse
     * that instance.
     */
    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV2WaimaiOrdersRefundAgreeServlet() {
    }

    @Override
    public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        try {
            String contentType = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            // Set before the body is read, so the content type is already applied even when a
            // later step throws.
            httpServletResponse.setContentType(contentType);

            OrderByIdReq orderByIdReq = RequestHelper.getRequestBody(httpServletRequest, OrderByIdReq.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse, wmController.get().agreeRefundOrCancel(orderByIdReq));
        } catch (Exception e) {
            // Every exception is rethrown as LSHttpException, so this method never lets a raw
            // IOException escape.
            throw new LSHttpException(e);
        }
    }
}
