/*
 * Handles a POST that reads an OrderTO from the request body, passes it to the cart controller's
 * snackSave and writes the result. The format follows the Expect-Content-Type header and falls
 * back to application/x-thrift when that header is blank, unlike the dinner save endpoint, which
 * falls back to JSON. The controller is resolved lazily on the first request.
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
public class ApiV1CartsSnackSaveServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsSnackSaveServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            // The content type is set before the body is read, so it is already in place if
            // deserialization or the controller fails.
            response.setContentType(expectContentType);
    
            OrderTO order = RequestHelper.getRequestBody(request, OrderTO.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().snackSave(order));
        } catch (Exception e) {
            // Any exception, checked or unchecked, leaves wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
