/*
 * Three first-login states: initial, started and finished.
 */
package com.sankuai.sjst.rms.ls.login.check;

public enum FirstLoginStatus {

    INIT,
    /**
     * 已开始
     */
    STARTED,
    /**
     * 已结束
     */
    FINISHED;
}
