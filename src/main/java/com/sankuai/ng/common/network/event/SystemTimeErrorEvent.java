/*
 * Business event with an optional display message. When it is built with the no-arg constructor,
 * getShowMessage returns null.
 */
package com.sankuai.ng.common.network.event;

public class SystemTimeErrorEvent extends BaseBusinessExceptionEvent {
    private String mShowMessage;
    public SystemTimeErrorEvent(){
    }
    public SystemTimeErrorEvent(String mShowMessage){
        this.mShowMessage = mShowMessage;
    }
    public String getShowMessage() {
        return mShowMessage;
    }
}
