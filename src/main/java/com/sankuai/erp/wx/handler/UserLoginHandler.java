/*
 * Decodes the payload into a TeUserBean, logs it, and returns the processor's login response
 * unchanged.
 */
package com.sankuai.erp.wx.handler;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserLoginHandler implements MessageHandler
{

    private static final Logger logger = LoggerFactory.getLogger("dcb.UserInfoHandler");

    @Override
    public BaseTeResponse handle(IMessageProcessor messageProcessor, Message message)
    {
        TeUserBean teUserBean = DcbMessageCoder.parseTeUser(message.getData());
        // The whole bean is logged through its string form, so every field that form prints ends
        // up in the log.
        logger.info("{}  after handle {}", message.getMessageTypeEnum().getInfo(), teUserBean);
        return messageProcessor.login(teUserBean);
    }
}
