package com.sankuai.ng.waiter.ordertaking.bean;

/**
 * Message envelope; data holds JSON text that has to be parsed separately according to type.
 */
public class OdcMsgBean {
    public String type; /*消息类型 */
    public String data; /*消息内容,做成Json 字符串*/
}
