/*
 * Answers a GET by reading the orderId query parameter, passing it to the cart controller's
 * snackList and writing the result. The format comes from the Expect-Content-Type header, with
 * application/x-thrift as the fallback when that header is blank. The controller is obtained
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
public class ApiV1CartsSnackListServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsSnackListServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            // The content type is fixed before the parameter is parsed, so it is on the response
            // even if parsing or the controller call fails.
            response.setContentType(expectContentType);
    
            String orderId = RequestHelper.getParameter(request.getParameter("orderId"), String.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().snackList(orderId));
        } catch (Exception e) {
            // Every exception from the steps above is rethrown inside LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
