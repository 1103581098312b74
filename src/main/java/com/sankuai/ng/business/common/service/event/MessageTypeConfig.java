package com.sankuai.ng.business.common.service.event;

import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 推送消息类型的处理配置
 */
public final class MessageTypeConfig {

    /**
     * 与具体订单无关、不论当前订单都要处理的消息类型（如时段菜单变化）
     */
    public static final Set<String> ALWAYS_HANDLED_MSG_TYPES;

    static {
        Set<String> types = new HashSet<>();
        types.add(MessageEnum.MENU_SALETIME_CHANGE.getType());
        ALWAYS_HANDLED_MSG_TYPES = Collections.unmodifiableSet(types);
    }

    private MessageTypeConfig() {
    }
}
