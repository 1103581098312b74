/*
 * Business event with an optional display message. When it is built with the no-arg constructor,
 * getShowMessage returns null.
 */
package com.sankuai.ng.common.network.event;

public class ShortCountSwitchOffEvent extends BaseBusinessExceptionEvent {
    private String mShowMessage;
    public ShortCountSwitchOffEvent(){
    }
    public ShortCountSwitchOffEvent(String mShowMessage){
        this.mShowMessage = mShowMessage;
    }
    public String getShowMessage() {
        return mShowMessage;
    }
}
