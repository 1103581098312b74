/*
 * Business handler whose isNeedHandle() can suppress both dispatch and ack.
 */
package com.sankuai.ng.common.push.handler;

/**
 * 可以关闭的业务消息处理回调
 */
public interface SwitchableMsgHandler extends UniqueIdMsgHandler {

    boolean isNeedHandle();

}
