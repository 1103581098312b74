/*
 * Handles a POST by reading the body as a RotaPaymentDetailReq and returning the result of
 * RotaDataDetailController.couponDetail in the requested content type. Unlike the JSON servlets, a
 * blank Expect-Content-Type header defaults to application/x-thrift, and that value is used for
 * both the response header and ResponseHelper.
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
* @Description 交班数据servlet的 class 类
*/
@Singleton
public class ApiV1RotaDetailCouponServlet extends BaseServlet {

    /**
     * Resolved lazily on the first request and reused afterwards.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailCouponServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // Thrift is the default here, so a client that wants JSON must send the
                // Expect-Content-Type header explicitly.
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            final RotaPaymentDetailReq couponDetail = RequestHelper.getRequestBody(req, RotaPaymentDetailReq.class);
            ResponseHelper.sendResponse(contentType, resp, rotaDataDetailController.get().couponDetail(couponDetail));
        } catch (Exception e) {
            // A body that cannot be parsed, or a failure in couponDetail, reaches the caller
            // wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
