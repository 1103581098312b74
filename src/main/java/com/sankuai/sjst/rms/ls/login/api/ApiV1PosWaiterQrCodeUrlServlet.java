/*
 * Returns the waiter QR code. doGet asks MasterPosInfoController.getWaiterQRCode for it, takes no
 * request parameters, and sends the result through ResponseHelper. Only doGet is overridden in
 * this class.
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
public class ApiV1PosWaiterQrCodeUrlServlet extends BaseServlet {

    @Inject
    ApiV1PosWaiterQrCodeUrlServlet() {
    }

    @Inject
    protected Lazy<MasterPosInfoController> masterPosInfoController;

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // Unlike the JSON default of the point and unbind servlets, a blank header here falls
            // back to application/x-thrift. The chosen type goes both on the response and to
            // ResponseHelper.
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            ResponseHelper.sendResponse(expectContentType, resp, masterPosInfoController.get().getWaiterQRCode());
        } catch (Exception ex) {
            // Any exception, from the controller or from writing, leaves as LSHttpException.
            throw new LSHttpException(ex);
        }
    }
}
