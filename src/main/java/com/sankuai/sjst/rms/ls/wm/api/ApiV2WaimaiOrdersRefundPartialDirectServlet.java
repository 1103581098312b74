/*
 * Serves a POST that reads a WaimaiPartRefundRequest from the body and returns the result of the
 * controller's directPartRefund for it. Unlike the order-id endpoints, this one uses its own
 * request type for the body. The response type comes from the Expect-Content-Type header,
 * defaulting to JSON in UTF-8. The controller is resolved through a Lazy handle on first use.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.common.cloud.request.WaimaiPartRefundRequest;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 外卖直接部分退款接口
 */
@Singleton
public class ApiV2WaimaiOrdersRefundPartialDirectServlet extends BaseServlet {

    /**
     * Set by injection after construction; get resolves the controller once and then returns the
     * cached instance.
     */
    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV2WaimaiOrdersRefundPartialDirectServlet() {
    }


    @Override
    public void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        try {
            // The header value is used both as the response content type and as the format for
            // sendResponse.
            String contentType = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            httpServletResponse.setContentType(contentType);
            // Any failure while reading or parsing the body stops the request before the
            // controller is reached.
            WaimaiPartRefundRequest request = RequestHelper.getRequestBody(httpServletRequest,WaimaiPartRefundRequest.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse,
                    wmController.get().directPartRefund(request));
        } catch (Exception e) {
            // Parsing errors, controller errors and I/O errors all leave as LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
