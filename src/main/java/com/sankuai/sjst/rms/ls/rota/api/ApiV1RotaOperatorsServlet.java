/*
 * Handles GET requests that list operators. The type request parameter is converted to an Integer
 * and passed to RotaController.queryOperators, and the returned object is serialized in the
 * content type named by the Expect-Content-Type header.
 */
package com.sankuai.sjst.rms.ls.rota.api;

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
public class ApiV1RotaOperatorsServlet extends BaseServlet {

    /**
     * Lazy, so the controller is only obtained when a request actually arrives.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaOperatorsServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // A blank header means Thrift is used for the response.
                expectContentType = "application/x-thrift";
            }
            response.setContentType(expectContentType);

            Integer type = RequestHelper.getParameter(request.getParameter("type"), Integer.class);

            Object result = rotaController.get().queryOperators(type);
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            // Wraps any exception from the steps above in LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
