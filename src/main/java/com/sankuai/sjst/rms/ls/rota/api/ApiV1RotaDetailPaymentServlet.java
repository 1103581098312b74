/*
 * Serves POST requests for payment details. The response content type comes from the
 * Expect-Content-Type header, and Thrift is used when the header is blank. The body is decoded
 * into a RotaPaymentDetailReq and passed to paymentDetail on the lazily resolved
 * RotaDataDetailController, and the result is written back. Any failure reaches the container as
 * an LSHttpException.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentDetailReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 支付明细 api
 */
@Singleton
public class ApiV1RotaDetailPaymentServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the controller behind it is created on the
     * first request that calls get() and reused afterwards.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailPaymentServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // For example, an absent header or "  " yields application/x-thrift, while
            // "application/json" would be kept unchanged.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            RotaPaymentDetailReq req = RequestHelper.getRequestBody(request, RotaPaymentDetailReq.class);
            ResponseHelper.sendResponse(contentType, response, rotaDataDetailController.get().paymentDetail(req));
        } catch (Exception e) {
            // Every exception, checked or not, is wrapped here, so doPost only ever throws
            // LSHttpException for processing errors.
            throw new LSHttpException(e);
        }
    }
}
