/*
 * Serves POST requests for on-account details. The response content type comes from the
 * Expect-Content-Type header, and Thrift is used when the header is blank. The body is decoded
 * into a RotaPaymentDetailReq and passed to onaccountDetail on the lazily resolved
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
 * 挂账明细 api
 */
@Singleton
public class ApiV1RotaDetailOnaccountServlet extends BaseServlet {

    /**
     * Filled by the members injector rather than the constructor, so it stays null until injection
     * runs; the controller itself is only built on the first get() call.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailOnaccountServlet(){
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // A missing header and one holding only spaces both count as blank and get the Thrift
            // default; any other value is used exactly as sent.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            RotaPaymentDetailReq req = RequestHelper.getRequestBody(request, RotaPaymentDetailReq.class);
            ResponseHelper.sendResponse(contentType, response, rotaDataDetailController.get().onaccountDetail(req));
        } catch (Exception e) {
            // Checked and unchecked exceptions from decoding, the controller or writing are all
            // wrapped, so callers see only LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
