/*
 * Serves GET requests by fetching the app QR code from MasterPosInfoController and sending it in
 * the client's requested content type. No request parameters are read. The controller is reached
 * through a Lazy so it is built on first use, and any exception becomes an LSHttpException.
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
public class ApiV1PosAppQrCodeUrlServlet extends BaseServlet {
    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Inject
    ApiV1PosAppQrCodeUrlServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // Without an Expect-Content-Type header the default is Thrift, not the JSON
                // default used by the account query and master endpoints.
                expectContentType = "application/x-thrift";
            }
            res.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, res, masterPosInfoController.get().getAppQRCode());

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
