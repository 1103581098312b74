/*
 * Performs an online account login over POST. The request body is read into a UserTO and the temp
 * parameter is read as a Boolean; both go to AccountController.onlineLogin, whose result is
 * written back through ResponseHelper. Only doPost is overridden here. Any exception from reading,
 * the controller or the response is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV2AccountLoginControlServlet extends BaseServlet {

    @Inject
    ApiV2AccountLoginControlServlet() {
    }

    /**
     * Lazy, so the account controller is created on the first login request rather than with the
     * servlet.
     */
    @Inject
    protected Lazy<AccountController> accountController;

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            // With no Expect-Content-Type header, the response defaults to application/x-thrift.
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            UserTO user = RequestHelper.getRequestBody(req, UserTO.class);

            Boolean temp = RequestHelper.getParameter(req.getParameter("temp"), Boolean.class);

            ResponseHelper.sendResponse(expectContentType, resp, accountController.get().onlineLogin(user, temp));
        } catch (Exception ex) {
            throw new LSHttpException(ex);
        }

    }
}
