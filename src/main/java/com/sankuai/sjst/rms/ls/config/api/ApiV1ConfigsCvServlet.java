/*
 * Answers a GET by reading the cv request parameter as a long, passing it to
 * ConfigController.getCV and writing the result in the negotiated content type. The controller
 * behind the Lazy is resolved on the first request. Every exception inside the handler, including
 * parameter conversion and write errors, surfaces as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.config.api;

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

/**
 * 查询cv
 */
@Singleton
public class ApiV1ConfigsCvServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiV1ConfigsCvServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // With a blank Expect-Content-Type header the response defaults to
            // application/x-thrift. A header of application/json would instead be set on the
            // response and used by sendResponse for serialization.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/x-thrift" : expectContentType;
            resp.setContentType(contentType);
            long cv = RequestHelper.getParameter(req.getParameter("cv"), long.class);
            Object data = configController.get().getCV(cv);
            ResponseHelper.sendResponse(contentType, resp, data);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
