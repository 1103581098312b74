/*
 * Handles GET requests by calling queryWxInfo on DianCaiBaoController. The result is returned in
 * the content type asked for by the Expect-Content-Type header, or in UTF-8 JSON when the header
 * is blank.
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
public class ApiV1DcbWxInfoServlet extends BaseServlet {

    @Inject
    protected Lazy<DianCaiBaoController> dianCaiBaoController;

    @Inject
    ApiV1DcbWxInfoServlet(){}


    /**
     * Handles the specified request and response.
     *
     * @param request  the request
     * @param response the response
     *
     */
    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            // Missing or blank header values fall back to JSON.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            // The type is set on the response and also handed to ResponseHelper with the query
            // result.
            response.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, response, dianCaiBaoController.get().queryWxInfo());
        } catch (Exception e) {
            // Every exception is wrapped in LSHttpException rather than being sent as a normal
            // response.
            throw new LSHttpException(e);
        }
    }

}
