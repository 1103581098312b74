/*
 * Handles a POST by reading the body as a RotaConfirmReq and passing it to
 * RotaController.rotaConfirm, then writes the result back in the requested content type. When the
 * Expect-Content-Type header is blank, the default is JSON in UTF-8.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.RotaConfirmReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @Description 下班servlet 的 class 类
 */
@Singleton
public class ApiV1RotaConfirmServlet extends BaseServlet {

    /**
     * Resolved on the first request rather than at construction, and the same controller is reused
     * for later requests.
     */
    @Inject
    protected Lazy<RotaController> rotaController;

    @Inject
    ApiV1RotaConfirmServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            // The content type is set before the body is parsed or the controller runs.
            resp.setContentType(contentType);
            final RotaConfirmReq rotaConfirmReq = RequestHelper.getRequestBody(req, RotaConfirmReq.class);
            ResponseHelper.sendResponse(contentType, resp, rotaController.get().rotaConfirm(rotaConfirmReq));
        } catch (Exception e) {
            // Any failure, such as an unreadable body or an error inside rotaConfirm, is rethrown
            // wrapped in LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
