package com.sankuai.sjst.rms.ls.rota.api;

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
 * One instance serves every request. The controller is reached through Lazy, so it is first
 * resolved on the first GET, not when the servlet is built.
 */
@Singleton
public class ApiV1RotaPrePrintServlet extends BaseServlet {

    @Inject
    ApiV1RotaPrePrintServlet() {
    }

    @Inject
    protected Lazy<RotaController> rotaController;


    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");

            // A missing or whitespace-only header falls back to JSON in UTF-8. The same value is
            // passed on to the response writer.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            String rotaId = RequestHelper.getParameter(request.getParameter("rotaId"), String.class);
            ResponseHelper.sendResponse(contentType, response, rotaController.get().printRotaInfo(rotaId));
        } catch (Exception e) {
            // Every failure, including an IOException while writing, leaves as an LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
