/*
 * Returns service-fee configuration on GET. The areaIds request parameter is parsed into a list of
 * Integer by RequestHelper.getParameterList and passed to ConfigController.fetchServiceFeeConfigs,
 * and the result is written in the negotiated content type. The controller is resolved lazily on
 * the first request, and every exception in the handler is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.config.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 查询服务费配置列表
 */
@Singleton
public class ApiV1ServicefeeConfigsFetchServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiV1ServicefeeConfigsFetchServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // The default content type is application/x-thrift unless the client sends a non-blank
            // Expect-Content-Type, in which case that value is used for the header and the
            // serialization.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/x-thrift" : expectContentType;
            resp.setContentType(contentType);
            List<Integer> areaIds = RequestHelper.getParameterList(req.getParameter("areaIds"), Integer.class);
            Object data = configController.get().fetchServiceFeeConfigs(areaIds);
            ResponseHelper.sendResponse(contentType, resp, data);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
