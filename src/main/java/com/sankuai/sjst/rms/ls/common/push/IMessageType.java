package com.sankuai.sjst.rms.ls.common.push;

public interface IMessageType {

    String getType();
    /**
     * 获取描述
     *
     * @return 消息类型描述
     */
    String getDescription();

    /**
     * 是否到达自己
     *
     * @return 消息是否到达自己
     */
    boolean isIncludeMyself();


}
