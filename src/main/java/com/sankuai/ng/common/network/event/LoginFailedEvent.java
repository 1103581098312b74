/*
 * Business event with an optional display message. The no-arg constructor leaves the message null
 * rather than empty.
 */
package com.sankuai.ng.common.network.event;

public class LoginFailedEvent extends BaseBusinessExceptionEvent {
    private String mShowMessage;
    public LoginFailedEvent(){
    }
    public LoginFailedEvent(String mShowMessage){
        this.mShowMessage = mShowMessage;
    }
    public String getShowMessage() {
        return mShowMessage;
    }
}
