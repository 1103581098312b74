/*
 * Handles POST requests by calling startDownload on DianCaiBaoController. The result is written in
 * the content type the client names in its Expect-Content-Type header, with UTF-8 JSON as the
 * fallback.
 */
package com.sankuai.sjst.rms.ls.dcb.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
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
public class ApiV1DcbConfigsStartDownloadServlet extends BaseServlet {

    @Inject
    protected Lazy<DianCaiBaoController> dianCaiBaoController;

    @Inject
    ApiV1DcbConfigsStartDownloadServlet(){}


    /**
     * Handles the specified request and response.
     *
     * @param request  the request
     * @param response the response
     *
     */
    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            // A blank header falls back to JSON, so clients that send nothing still get a typed
            // response.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            // The chosen type is set on the response and also passed to ResponseHelper along with
            // the controller's result.
            response.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, response, dianCaiBaoController.get().startDownload());
        } catch (Exception e) {
            // Any exception, whether from the controller or from writing the response, is rethrown
            // wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
