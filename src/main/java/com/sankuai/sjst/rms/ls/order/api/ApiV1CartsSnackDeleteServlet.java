/*
 * Handles a POST that reads the orderId from the request parameters rather than from the body,
 * passes it to the cart controller's snackDelete and writes the result. The format comes from the
 * Expect-Content-Type header, with JSON in UTF-8 as the fallback. The controller is resolved
 * lazily on the first request.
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
public class ApiV1CartsSnackDeleteServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsSnackDeleteServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            // The content type is set first, so it is already on the response if reading the
            // parameter or calling the controller fails.
            response.setContentType(expectContentType);
    
            String orderId = RequestHelper.getParameter(request.getParameter("orderId"), String.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().snackDelete(orderId));
        } catch (Exception e) {
            // Checked and unchecked failures alike are rethrown as LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
