/*
 * Answers GET requests with the app download URL from MasterPosInfoController, encoded in the
 * content type the client names in Expect-Content-Type. No request parameters are read. The
 * controller is obtained lazily on first use, and every exception is rethrown as LSHttpException.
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
public class ApiV1PosAppRecommandUrlServlet extends BaseServlet {

    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Inject
    ApiV1PosAppRecommandUrlServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(expectContentType)) {
                // A blank or absent header means Thrift encoding, matching the QR code endpoint
                // rather than the JSON default of the account query and master endpoints.
                expectContentType = "application/x-thrift";
            }
            res.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, res, masterPosInfoController.get().getAppDownloadUrl());

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
