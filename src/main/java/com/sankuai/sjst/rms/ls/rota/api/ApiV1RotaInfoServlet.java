/*
 * Handles GET requests for details of one rota. rotaId is read as a String and currentShift as a
 * boolean from the request parameters. Both are passed to RotaController.rotaInfo, and the result
 * is written in the content type from Expect-Content-Type, or Thrift when that header is blank.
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
public class ApiV1RotaInfoServlet extends BaseServlet {

    /**
     * Resolved lazily on the first request.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaInfoServlet() {}


    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            response.setContentType(expectContentType);

            String rotaId = RequestHelper.getParameter(request.getParameter("rotaId"), String.class);

            // The value lands in a primitive boolean, so a null from getParameter would throw on
            // unboxing and the request would end as LSHttpException.
            boolean currentShift = RequestHelper.getParameter(request.getParameter("currentShift"), boolean.class);

            Object result = rotaController.get().rotaInfo(rotaId, currentShift);
            ResponseHelper.sendResponse(expectContentType, response, result);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
