/*
 * Handles a login request. BoliCoder decodes the raw text into a TeUserBean, which is logged, and
 * the processor's login response is returned.
 */
package com.sankuai.erp.wx.handler.boli.operation.request;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.handler.boli.BoliCoder;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description 登陆操作
 */

public class LoginOperation extends RequestOperation {

    private static final Logger logger = LoggerFactory.getLogger("dcb.LoginRequestOp");

    @Override
    public BaseTeResponse handle(final IMessageProcessor messageProcessor, String originalData) {
        // Parse errors are not caught here and reach the caller.
        TeUserBean teUser = BoliCoder.parseTeUser(originalData);
        logger.info("after handle user {}", teUser);
        return messageProcessor.login(teUser);
    }
}
