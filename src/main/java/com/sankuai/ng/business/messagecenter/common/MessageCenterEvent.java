package com.sankuai.ng.business.messagecenter.common;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import java.beans.ConstructorProperties;

@Keep
public class MessageCenterEvent implements BusEvent {

    /**
     * 区分事件是代办发出的还是消息窗口发出的
     */
    public boolean fromTodo;

    public MessageVO mMessageVO;

    public UserActionVO.UserActionEnum mUserActionEnum;

    /**
     * The annotation maps the constructor arguments, in this order, to these property names for
     * tools that rebuild the object by property.
     */
    @ConstructorProperties({"fromTodo", "mMessageVO", "mUserActionEnum"})
    public MessageCenterEvent(boolean fromTodo, MessageVO mMessageVO, UserActionVO.UserActionEnum mUserActionEnum) {
        this.fromTodo = fromTodo;
        this.mMessageVO = mMessageVO;
        this.mUserActionEnum = mUserActionEnum;
    }

    /**
     * Leaves fromTodo false and both references null until a caller assigns them.
     */
    public MessageCenterEvent() {
    }

}
