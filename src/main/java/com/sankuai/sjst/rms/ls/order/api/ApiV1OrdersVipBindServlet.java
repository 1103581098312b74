/*
 * Handles POST requests by passing a VipLoginReq from the request body to OrderVipController.bind.
 * Its result is written back in the content type from the Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersVipBindServlet extends BaseServlet {

    /**
     * Lazy, so OrderVipController is resolved on the first request and reused.
     */
    @Inject protected Lazy<OrderVipController> orderVipController;

    @Inject
    ApiV1OrdersVipBindServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            // Unlike the sibling servlets here, the fallback is Thrift rather than JSON: a client
            // that omits the header receives an application/x-thrift response.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            response.setContentType(expectContentType);
            VipLoginReq vipLoginReq = RequestHelper.getRequestBody(request, VipLoginReq.class);
            
            ResponseHelper.sendResponse(expectContentType, response, orderVipController.get().bind(vipLoginReq));
        } catch (Exception e) {
            // Every failure inside the try, including body decoding, is rethrown as
            // LSHttpException wrapping the cause.
            throw new LSHttpException(e);
        }
    }
}
