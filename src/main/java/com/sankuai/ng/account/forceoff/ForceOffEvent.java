/*
 * Carries a force-off code and an optional tip, which stays unset until setTip is called.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.common.network.event.BaseBusinessExceptionEvent;

public class ForceOffEvent extends BaseBusinessExceptionEvent {

    private int code;
    private String tip;

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;


    /**
     * Any int is accepted; only 2 makes isCodeTwo true.
     */
    public ForceOffEvent(int code) {
        this.code = code;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isCodeTwo() {
        return code == CODE_TWO;
    }

}
