/*
 * Handles POST requests that update a service fee. The response content type comes from the
 * Expect-Content-Type header, and the request body is decoded into a ServiceFeeOperateReq and
 * passed to ServiceFeeController.updateServiceFee. ResponseHelper writes the returned value in
 * that same content type.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersService_feeUpdateServlet extends BaseServlet {

    /**
     * Held as a Lazy, so the controller is resolved on the first request's get() call and reused
     * afterwards.
     */
    @Inject protected Lazy<ServiceFeeController> serviceFeeController;

    @Inject
    ApiV1OrdersService_feeUpdateServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            // A header that StringUtils.isBlank reports as blank, including a missing one, falls
            // back to JSON in UTF-8; the chosen value is both set on the response and passed to
            // sendResponse.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);
            ServiceFeeOperateReq serviceFeeOperateReq = RequestHelper.getRequestBody(request, ServiceFeeOperateReq.class);
            
            ResponseHelper.sendResponse(expectContentType, response, serviceFeeController.get().updateServiceFee(serviceFeeOperateReq));
        } catch (Exception e) {
            // Any failure, from body decoding to the controller call or the write, leaves as an
            // LSHttpException wrapping the cause.
            throw new LSHttpException(e);
        }
    }
}
