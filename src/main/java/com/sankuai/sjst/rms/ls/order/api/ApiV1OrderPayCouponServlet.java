/*
 * Handles POST requests that pay with a coupon. The body becomes a CouponPayReq and
 * OrderCouponController.pay processes it. ResponseHelper then writes the result in the content
 * type taken from Expect-Content-Type or, when that header is blank, in "application/x-thrift".
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPayCouponServlet extends BaseServlet {

    /**
     * Read through get() on every request. Because the servlet is a singleton, all requests share
     * this Lazy and the one controller it resolves.
     */
    @Inject
    protected Lazy<OrderCouponController> orderCouponController;

    @Inject
    ApiV1OrderPayCouponServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        try {
            String contentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            final CouponPayReq payReq = RequestHelper.getRequestBody(request, CouponPayReq.class);
            ResponseHelper.sendResponse(contentType, response, orderCouponController.get().pay(payReq));
        } catch (Exception e) {
            // Wrapped so that any decoding, controller or writing failure leaves doPost as an
            // LSHttpException.
            throw new LSHttpException(e);
        }

    }
}
