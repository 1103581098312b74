/*
 * Handles POST requests that cancel several coupon payments in one call. The body is decoded as a
 * CouponPayBatchCancelReq and passed to OrderCouponController.payBatchCancel, and the result is
 * sent back in the chosen content type.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPayCouponsCancelServlet extends BaseServlet {

    @Inject
    protected Lazy<OrderCouponController> orderCouponController;

    @Inject
    ApiV1OrderPayCouponsCancelServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        try {
            // The Expect-Content-Type header, not Content-Type, chooses the response format. For
            // example, no header gives "application/x-thrift", and "application/json" is passed
            // unchanged to both setContentType and sendResponse.
            String contentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            final CouponPayBatchCancelReq payReq = RequestHelper.getRequestBody(request,
                CouponPayBatchCancelReq.class);
            ResponseHelper
                    .sendResponse(contentType, response, orderCouponController.get().payBatchCancel(payReq));
        } catch (Exception e) {
            // Every exception in the block, checked or unchecked, is converted to LSHttpException.
            throw new LSHttpException(e);
        }

    }
}
