/*
 * Returns the full configuration on GET by calling ConfigController.sync with no request
 * parameters and writing the result in the negotiated content type. The controller behind the Lazy
 * is looked up on the first request. Any exception from the call or from the write is rethrown as
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.config.api;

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

/**
 * 全量配置
 */
@Singleton
public class ApiV1ConfigsSyncServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiV1ConfigsSyncServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // A blank Expect-Content-Type means application/x-thrift; otherwise the client's value
            // is used as given for both the header and the serialization.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/x-thrift" : expectContentType;
            resp.setContentType(contentType);
            Object data = configController.get().sync();
            ResponseHelper.sendResponse(contentType, resp, data);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
