/*
 * Serves a GET that reads the waimaiType query parameter as an Integer and returns what the
 * controller's queryCancellationReasons gives for it. The response format comes from the
 * Expect-Content-Type header, with JSON in UTF-8 as the default. The controller is reached through
 * a Lazy handle, so the first request resolves it.
 */
package com.sankuai.sjst.rms.ls.wm.api;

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
 * 外卖取消原因列表查询接口
 */
@Singleton
public class ApiV2WaimaiMetadataReasonCancellationServlet extends BaseServlet {

    @Inject
    protected Lazy<WmController> wmController;

    @Inject
    ApiV2WaimaiMetadataReasonCancellationServlet() {
    }


    @Override
    public void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
            throws IOException, ServletException {
        try {
            // The same header value is used for the response header and for sendResponse, so the
            // written body matches the declared type.
            String contentType = httpServletRequest.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            httpServletResponse.setContentType(contentType);
            // The parameter is boxed, so whatever getParameter returns, including for an absent
            // parameter, goes to the controller unchanged.
            Integer waimaiType = RequestHelper.getParameter(httpServletRequest.getParameter("waimaiType"), Integer.class);
            ResponseHelper.sendResponse(contentType, httpServletResponse,
                    wmController.get().queryCancellationReasons(waimaiType));
        } catch (Exception e) {
            // Failures, including any thrown while converting the parameter, are rethrown as
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
