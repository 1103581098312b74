/*
 * Serves a per-module sync on GET. The modules request parameter is read as a String and passed to
 * ConfigController.syncByModules, and the result is written in the negotiated content type. The
 * controller is resolved lazily on the first request, and any exception raised inside the handler
 * becomes LSHttpException.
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
 * 按照模块同步
 */
@Singleton
public class ApiV1ConfigsSyncbymoduleServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiV1ConfigsSyncbymoduleServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // With no non-blank Expect-Content-Type the response uses application/x-thrift. The
            // same string is used for the header and for sendResponse.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/x-thrift" : expectContentType;
            resp.setContentType(contentType);
            // The parameter is converted through RequestHelper and handed to syncByModules without
            // further checks in this method.
            String modules = RequestHelper.getParameter(req.getParameter("modules"), String.class);
            Object data = configController.get().syncByModules(modules);
            ResponseHelper.sendResponse(contentType, resp, data);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
