/*
 * Serves GET requests with the master POS information from MasterPosInfoController, written in the
 * content type the client asks for. No request parameters are read. The controller is resolved
 * lazily on first use, and any exception becomes an LSHttpException.
 */
package com.sankuai.sjst.rms.ls.login.api;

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

@Singleton
public class ApiV1PosMasterServlet extends BaseServlet {

    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Inject
    ApiV1PosMasterServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {

            String expectContentType = req.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(expectContentType)) {
                // If Expect-Content-Type is missing or blank, the response defaults to UTF-8 JSON.
                // The same string is set as the response content type and passed to ResponseHelper
                // with the result.
                expectContentType = "application/json;charset=utf-8";
            }
            res.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, res, masterPosInfoController.get().getMaster());

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
