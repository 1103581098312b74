package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import lombok.Getter;

/**
 * 交易跟踪
 */
public enum Module {

    /**
     * Null
     */
    NULL(0),
    /**
     * 订座
     */
    BOOK(202),
    /**
     * 配置
     */
    CONFIG(203),
    /**
     * 控台
     */
    CONTROL(204),
    /**
     * 订单中心
     */
    DCB(205),
    /**
     * 商品
     */
    GOODS(206),
    /**
     * 登录模块
     */
    LOGIN(207),
    /**
     * 外卖订单
     */
    ODC(208),
    /**
     * 收银
     */
    ORDER(209),
    /**
     * 权限
     */
    PERMISSION(210),
    /**
     * 打印排队
     */
    PRINT(211),

    /**
     * 桌台
     */
    TABLE(213),

    /**
     * wm
     */
    WM(214),

    /**
     * 交易跟踪
     */
    TRADE(226);

    /**
     * The numeric code is exposed through the getter and is the module's id; NULL carries 0, the
     * other constants carry codes from 202 up.
     */
    @Getter
    private int code;

    Module(int code) {
        this.code = code;
    }
}
