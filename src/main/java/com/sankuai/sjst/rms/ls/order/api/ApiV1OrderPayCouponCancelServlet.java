/*
 * Handles POST requests that cancel a coupon payment. The body is read as a CouponPayCancelReq and
 * handed to OrderCouponController.payCancel, and the result is written back in the content type
 * chosen from the Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPayCouponCancelServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderCouponController> orderCouponController;

    @Inject
    ApiV1OrderPayCouponCancelServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // Unlike the thrift default of the other payment servlets here, a missing or blank
            // header falls back to JSON with the UTF-8 charset, so clients that send no header get
            // JSON back.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            final CouponPayCancelReq payReq = RequestHelper.getRequestBody(request, CouponPayCancelReq.class);
            ResponseHelper
                    .sendResponse(contentType, response, orderCouponController.get().payCancel(payReq));
        } catch (Exception e) {
            // Because every Exception is wrapped, callers see only LSHttpException and never a raw
            // IOException from this block.
            throw new LSHttpException(e);
        }

    }
}
