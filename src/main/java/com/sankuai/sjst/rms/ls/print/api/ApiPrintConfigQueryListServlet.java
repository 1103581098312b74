/*
 * Answers a GET with the print configuration list from ConfigController. The Expect-Content-Type
 * header chooses the response format, and application/x-thrift is used when it is blank. The same
 * value sets the response content type and tells ResponseHelper how to encode the result.
 */
package com.sankuai.sjst.rms.ls.print.api;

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
public class ApiPrintConfigQueryListServlet extends BaseServlet {

    /**
     * Filled by the members injector after construction; the controller itself is only created on
     * the first get.
     */
    @javax.inject.Inject
    protected Lazy<ConfigController> configController;

    @javax.inject.Inject
    ApiPrintConfigQueryListServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);

            ResponseHelper.sendResponse(contentType, response, configController.get().configQueryList());
        } catch (Exception e) {
            // Any failure, including controller or encoding errors, is rethrown wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
