/*
 * Serves POST requests that save strike (冲红) details. The response content type comes from the
 * Expect-Content-Type header, but unlike the query endpoints it defaults to UTF-8 JSON. The body
 * is decoded into a RotaStrikeDetailReq and passed to saveStrikeDetail on the lazily resolved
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
 * 保存冲红信息 api
 */
@Singleton
public class ApiV1RotaDetailStrikeUpdateServlet extends BaseServlet {

    /**
     * Set by the members injector after construction; the controller is only created when the
     * first request calls get(), then reused.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailStrikeUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            // The default here is JSON rather than Thrift, so a missing or whitespace-only header
            // yields application/json;charset=utf-8.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            RotaStrikeDetailReq req = RequestHelper.getRequestBody(request, RotaStrikeDetailReq.class);
            ResponseHelper.sendResponse(contentType, response, rotaDataDetailController.get().saveStrikeDetail(req));
        } catch (Exception e) {
            // Every exception, checked or unchecked, becomes an LSHttpException, so a failed save
            // surfaces to the container in that single form.
            throw new LSHttpException(e);
        }
    }
}
