/*
 * Handles GET by taking the modules request parameter as a String, asking ConfigController.fetch
 * for the matching configuration and writing that object in the negotiated content type. The
 * controller is created lazily on the first request through the injected Lazy. All exceptions in
 * the handler are wrapped in LSHttpException.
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
 * 查询
 */
@Singleton
public class ApiV1ConfigsFetchServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiV1ConfigsFetchServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // Falls back to application/x-thrift when Expect-Content-Type is blank. The chosen
            // type drives both the response header and the serialization in sendResponse.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/x-thrift" : expectContentType;
            resp.setContentType(contentType);
            String modules = RequestHelper.getParameter(req.getParameter("modules"), String.class);
            Object data = configController.get().fetch(modules);
            ResponseHelper.sendResponse(contentType, resp, data);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
