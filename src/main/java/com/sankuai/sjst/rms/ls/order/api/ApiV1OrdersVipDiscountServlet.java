/*
 * Handles POST requests by decoding the body into a VipDiscountReq and passing it to
 * OrderVipController.discount. The returned value is written in the content type chosen from the
 * Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersVipDiscountServlet extends BaseServlet {

    /**
     * Resolved on first get() and reused by later requests.
     */
    @Inject protected Lazy<OrderVipController> orderVipController;

    @Inject
    ApiV1OrdersVipDiscountServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            // A header that StringUtils.isBlank treats as blank yields JSON in UTF-8. For example,
            // a request with no Expect-Content-Type gets application/json;charset=utf-8 on both
            // the response header and the sendResponse call.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);
            VipDiscountReq vipDiscountReq = RequestHelper.getRequestBody(request, VipDiscountReq.class);
            
            ResponseHelper.sendResponse(expectContentType, response, orderVipController.get().discount(vipDiscountReq));
        } catch (Exception e) {
            // Any exception, including a body that cannot be decoded, is rethrown wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
