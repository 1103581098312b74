package com.sankuai.sjst.rms.ls.push.controller;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.push.service.MessageManageService;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 删除推送消息: tells the master and slave POS devices to remove a message-center message.
 */
@Singleton
public class ApiV1PushRemoveMessageServlet extends BaseServlet {

    @Inject
    protected Lazy<MessageManageService> messageManageService;

    @Inject
    ApiV1PushRemoveMessageServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            // The client (MessageApi.removeMessage) sends the id as the messageId query parameter
            // and reads the answer as an Integer: 1 when removed.
            String messageId = RequestHelper.getParameter(req.getParameter("messageId"), String.class);
            ResponseHelper.sendResponse(contentType, resp, messageManageService.get().removeMessage(messageId) ? 1 : 0);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
