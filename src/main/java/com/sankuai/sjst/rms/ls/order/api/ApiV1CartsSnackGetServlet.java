/*
 * Serves a GET that reads the orderId query parameter, passes it to the cart controller's snackGet
 * and writes the result. The format follows the Expect-Content-Type header; unlike the JSON
 * endpoints, it falls back to application/x-thrift when that header is blank. The controller is
 * resolved lazily on the first request.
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
public class ApiV1CartsSnackGetServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsSnackGetServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            // The content type is set before the parameter is read, so it holds even if a later
            // step fails.
            response.setContentType(expectContentType);
    
            String orderId = RequestHelper.getParameter(request.getParameter("orderId"), String.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().snackGet(orderId));
        } catch (Exception e) {
            // Any failure is wrapped in LSHttpException and rethrown.
            throw new LSHttpException(e);
        }
    }

}
