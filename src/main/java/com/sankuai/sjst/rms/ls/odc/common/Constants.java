/*
 * Holds string keys that are shared as constants.
 */
package com.sankuai.sjst.rms.ls.odc.common;

/**
 * 常量类
 */
public class Constants {

    public final static String AUTO_TAKE_ORDER = "autoTakeOrder";

    /**
     * 是否行业组
     */
    public final static String ACCOUNT_MODE = "accountMode";
}
