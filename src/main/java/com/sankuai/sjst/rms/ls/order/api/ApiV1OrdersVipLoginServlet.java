/*
 * Handles POST requests by decoding the body into a VipLoginReq and passing it to
 * OrderVipController.login. The returned value is written in the content type taken from the
 * Expect-Content-Type header.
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
public class ApiV1OrdersVipLoginServlet extends BaseServlet {

    /**
     * Resolved on the first request's get() and reused afterwards.
     */
    @Inject protected Lazy<OrderVipController> orderVipController;

    @Inject
    ApiV1OrdersVipLoginServlet() {

    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        try {
            /** 获取请求头 Expect-Content-Type 指定类型 */
            String expectContentType = request.getHeader("Expect-Content-Type");
            // A blank or missing header means JSON in UTF-8 here, while the bind servlet, which
            // takes the same VipLoginReq, defaults to Thrift.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);
            VipLoginReq vipLoginReq = RequestHelper.getRequestBody(request, VipLoginReq.class);
            
            ResponseHelper.sendResponse(expectContentType, response, orderVipController.get().login(vipLoginReq));
        } catch (Exception e) {
            // All exceptions in the try, body decoding included, are rethrown as LSHttpException
            // with the cause attached.
            throw new LSHttpException(e);
        }
    }
}
