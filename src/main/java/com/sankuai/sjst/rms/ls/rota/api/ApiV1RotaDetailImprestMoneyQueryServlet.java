/*
 * Handles a GET that takes a rotaId from the query string and returns the result of
 * RotaDataDetailController.queryImprestMoney for it. The reply uses the requested content type,
 * defaulting to application/x-thrift when the header is blank. Errors are wrapped in
 * LSHttpException.
 */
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
 * @Description 交班备用金servlet的 class 类
 */
@Singleton
public class ApiV1RotaDetailImprestMoneyQueryServlet extends BaseServlet {

    /**
     * The controller is resolved on the first request, not when the servlet is built, and is
     * shared by later requests.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailImprestMoneyQueryServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // Thrift is the default here rather than JSON, so JSON clients must ask for it
                // through the Expect-Content-Type header.
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            // Because this is a GET, the id comes from the query parameter rather than the body,
            // and RequestHelper converts it to a String.
            final String rotaId = RequestHelper.getParameter(req.getParameter("rotaId"), String.class);
            ResponseHelper.sendResponse(contentType, resp, rotaDataDetailController.get().queryImprestMoney(rotaId));
        } catch (Exception e) {
            // Conversion failures and errors in queryImprestMoney both leave as LSHttpException.
            throw new LSHttpException(e);
        }
    }


}
