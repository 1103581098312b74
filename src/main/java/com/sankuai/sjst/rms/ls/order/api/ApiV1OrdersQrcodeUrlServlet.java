/*
 * Accepts POST requests whose body is a CreateQrCodeReq, passes it to
 * QrCodeController.createQrCodeUrl, and writes the result back in the format named by the
 * Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 订单二维码url Servlet
 */
@Singleton
public class ApiV1OrdersQrcodeUrlServlet extends BaseServlet {

    /**
     * Lazy, so the controller is obtained on the first request, not when the servlet is built.
     */
    @Inject
    protected Lazy<QrCodeController> qrCodeController;

    @Inject
    ApiV1OrdersQrcodeUrlServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // A missing or blank header defaults to UTF-8 JSON; the same value sets the response
            // header and is passed to sendResponse.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            CreateQrCodeReq createQrCodeReq = RequestHelper.getRequestBody(req, CreateQrCodeReq.class);
            ResponseHelper.sendResponse(contentType, resp, qrCodeController.get().createQrCodeUrl(createQrCodeReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
