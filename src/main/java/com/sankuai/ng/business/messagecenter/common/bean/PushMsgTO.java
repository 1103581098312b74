/*
 * Backend-pushed message payload: title, abstract, content, link and message id, all public
 * fields.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 后台下发消息体
 */
@Keep
public class PushMsgTO {
    /**
     * 标题
     */
    public String title;
    public String abstractTxt;
    public String content;
    public String url;
    public String messageId;

}
