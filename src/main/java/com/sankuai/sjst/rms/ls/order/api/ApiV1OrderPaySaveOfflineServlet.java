/*
 * Handles a POST that saves an offline payment. The response content type comes from
 * Expect-Content-Type or defaults to Thrift. The request is turned into an OrderTO and processed
 * by OrderPayController.saveOfflinePay, and ResponseHelper writes the result in the chosen type. A
 * failure at any step comes back as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderPaySaveOfflineServlet extends BaseServlet {

    /**
     * The controller is fetched on the first doPost and reused across later requests.
     */
    @Inject
    protected Lazy<OrderPayController> orderPayController;

    @Inject
    ApiV1OrderPaySaveOfflineServlet(){}

    /**
     * 保存离线支付
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            // Set before the body is read, so the chosen type is already on the response when
            // ResponseHelper writes.
            resp.setContentType(expectContentType);
            OrderTO order = RequestHelper.getRequestBody(req, OrderTO.class);
            ResponseHelper.sendResponse(expectContentType, resp, orderPayController.get().saveOfflinePay(order));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
