/*
 * Handles GET requests for one user's on-duty history. It reads the onDutyUserCode query parameter
 * as an Integer, asks the RotaController for the history, and writes the result in the format the
 * caller names in the Expect-Content-Type header.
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
public class ApiV1RotaHistoryOnDutyServlet extends BaseServlet {

    /**
     * Held as Lazy so the controller is resolved on the first request, not when this singleton
     * servlet is constructed.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaHistoryOnDutyServlet() {}

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // A blank or absent header falls back to Thrift serialization.
                expectContentType = "application/x-thrift";
            }
            response.setContentType(expectContentType);
            Integer onDutyUserCode = RequestHelper.getParameter(request.getParameter("onDutyUserCode"), Integer.class);

            Object result = rotaController.get().rotaOnDutyHistory(onDutyUserCode);
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            // Failures in parsing, in the controller call and in writing the response all surface
            // as LSHttpException.
            throw new LSHttpException(e);
        }

    }
}
