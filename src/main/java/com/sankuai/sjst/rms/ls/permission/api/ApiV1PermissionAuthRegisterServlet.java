package com.sankuai.sjst.rms.ls.permission.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterReq;
import com.sankuai.sjst.rms.ls.permission.service.PermissionServiceImpl;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 权限授权注册 (POST /api/v1/permission/auth/register). The body holds an AuthRegisterReq; the
 * calling device (from the request context) is registered for the code when the token's account
 * may use it. The reply is true when registered.
 */
@Singleton
public class ApiV1PermissionAuthRegisterServlet extends BaseServlet {

    @Inject
    protected Lazy<PermissionServiceImpl> permissionService;

    @Inject
    ApiV1PermissionAuthRegisterServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            AuthRegisterReq authRegisterReq = RequestHelper.getRequestBody(req, AuthRegisterReq.class);
            ResponseHelper.sendResponse(expectContentType, resp,
                    permissionService.get().authRegister(authRegisterReq, RequestContext.getDeviceId()));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
