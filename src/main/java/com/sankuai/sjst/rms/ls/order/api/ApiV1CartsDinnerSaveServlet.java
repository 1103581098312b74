/*
 * Handles a POST that reads an OrderTO from the request body, passes it to the cart controller's
 * dinnerSave and writes the result. The format comes from the client's Expect-Content-Type header
 * and falls back to JSON in UTF-8 when that header is blank. The CartController is resolved
 * through Lazy on the first request, not when the servlet is built.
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
public class ApiV1CartsDinnerSaveServlet extends BaseServlet {

     @Inject
     protected Lazy<CartController> cartController;

     @Inject
     ApiV1CartsDinnerSaveServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            // The content type is set before the body is parsed, so it is already on the response
            // even if parsing or the controller fails afterwards.
            response.setContentType(expectContentType);
    
            OrderTO order = RequestHelper.getRequestBody(request, OrderTO.class);
    
            ResponseHelper.sendResponse(expectContentType, response, cartController.get().dinnerSave(order));
        } catch (Exception e) {
            // Any failure, checked or unchecked, leaves as an LSHttpException that wraps the
            // cause.
            throw new LSHttpException(e);
        }
    }

}
