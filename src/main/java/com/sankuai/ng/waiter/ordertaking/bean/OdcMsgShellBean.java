/*
 * Wrapper whose only field carries one typed message.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public class OdcMsgShellBean {

    public OdcMsgBean message;
}
