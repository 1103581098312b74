/*
 * Answers a GET by reading the orderId query parameter as a String, passing it to the cart
 * controller's snackCount and writing the result. The format comes from the Expect-Content-Type
 * header and falls back to JSON in UTF-8 when that header is blank. The controller is obtained
 * lazily on the first request and reused after that.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1CartsSnackCountServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsSnackCountServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            // The content type is fixed before the parameter is read, so it stays in place even
            // when the lookup or the controller fails.
            response.setContentType(expectContentType);
    
            String orderId = RequestHelper.getParameter(request.getParameter("orderId"), String.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().snackCount(orderId));
        } catch (Exception e) {
            // Every exception from the steps above is rethrown wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
