/*
 * Serves POST requests that query strike (冲红) details. The response content type comes from the
 * Expect-Content-Type header, with Thrift as the fallback. The body is decoded into a
 * RotaStrikeDetailReq and passed to queryStrikeDetail on the lazily resolved
 * RotaDataDetailController, and the result is written back. Any exception is rethrown as
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaStrikeDetailReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获取冲红信息 api
 */
@Singleton
public class ApiV1RotaDetailStrikeQueryServlet extends BaseServlet {


    /**
     * Null until the members injector runs; the controller is resolved on the first get() and the
     * same instance is used for later requests.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailStrikeQueryServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // Blank covers both a missing header and one containing only whitespace; either falls
            // back to Thrift, and any other value is used as given.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            response.setContentType(contentType);
            RotaStrikeDetailReq req = RequestHelper.getRequestBody(request, RotaStrikeDetailReq.class);
            ResponseHelper.sendResponse(contentType, response, rotaDataDetailController.get().queryStrikeDetail(req));
        } catch (Exception e) {
            // Wraps every exception, including runtime ones from decoding or the controller, so
            // only LSHttpException leaves doPost.
            throw new LSHttpException(e);
        }
    }
}
