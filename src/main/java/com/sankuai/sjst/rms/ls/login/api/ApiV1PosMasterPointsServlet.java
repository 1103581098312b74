/*
 * Handles GET requests by asking MasterPosInfoController for the device points and writing them
 * out in the requested content type. No request parameters are read. The controller is resolved
 * through a Lazy on first use, and any exception, including one from writing the response, is
 * rethrown as LSHttpException.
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
public class ApiV1PosMasterPointsServlet extends BaseServlet {

    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Inject
    ApiV1PosMasterPointsServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {

            String expectContentType = req.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(expectContentType)) {
                // An absent or blank Expect-Content-Type falls back to UTF-8 JSON. The chosen
                // value sets the response header before the body is sent.
                expectContentType = "application/json;charset=utf-8";
            }
            res.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, res, masterPosInfoController.get().getDevicePoints());

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
