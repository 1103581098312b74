package com.sankuai.sjst.local.server.xm;

/** 连接状态 */
public enum Status {

    /** 初始状态 */
    INIT,

    /** 已开启 */
    OPENED,

    /** 已关闭 */
    CLOSED,
}
