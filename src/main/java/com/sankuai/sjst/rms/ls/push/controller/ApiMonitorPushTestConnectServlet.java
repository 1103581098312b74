package com.sankuai.sjst.rms.ls.push.controller;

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

/**
 * 推送连接测试: answers which devices of the store hold a push connection, and from which ip.
 */
@Singleton
public class ApiMonitorPushTestConnectServlet extends BaseServlet {

    @Inject
    protected Lazy<PushController> pushController;

    @Inject
    ApiMonitorPushTestConnectServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            ResponseHelper.sendResponse(contentType, resp, pushController.get().connections());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
