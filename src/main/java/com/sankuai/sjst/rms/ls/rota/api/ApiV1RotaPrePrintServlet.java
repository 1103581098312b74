/*
 * Handles POST requests by reading the body into a RotaConfirmReq and passing it to
 * RotaController.printRotaInfo. The returned object is written in the content type from
 * Expect-Content-Type.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1RotaPrePrintServlet extends BaseServlet {

    /**
     * Resolved lazily on the first request.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaPrePrintServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // Unlike the other rota endpoints here, this one falls back to UTF-8 JSON, not
                // Thrift, when the header is blank.
                expectContentType = "application/json;charset=utf-8";
            }
            response.setContentType(expectContentType);

            RotaConfirmReq rotaConfirmReq = RequestHelper.getRequestBody(request, RotaConfirmReq.class);

            Object result = rotaController.get().printRotaInfo(rotaConfirmReq);
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            // Any failure while reading the body, calling the controller or writing the response
            // is rethrown as LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
