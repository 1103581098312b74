/*
 * Answers GET requests with the network status reported by MasterPosInfoController, in the content
 * type named by Expect-Content-Type. No request parameters are read. The controller is fetched
 * through a Lazy on the first request, and any exception is rethrown as LSHttpException.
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
public class ApiV1PosNetStatusServlet extends BaseServlet {

    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Inject
    ApiV1PosNetStatusServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(expectContentType)) {
                // Falls back to UTF-8 JSON when the header is missing or blank. The chosen type is
                // set on the response and passed to ResponseHelper with the status.
                expectContentType = "application/json;charset=utf-8";
            }
            res.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, res, masterPosInfoController.get().networkStatus());

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
