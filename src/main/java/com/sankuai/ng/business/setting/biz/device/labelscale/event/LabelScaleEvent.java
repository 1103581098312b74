/*
 * Message posted on the RxBus about a label-scale action: a Type tag plus an optional list of
 * integer ids, sent and filtered through the bus helper in this package.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.event;

import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

/**
 * 标签秤事件
 */
public class LabelScaleEvent implements BusEvent {

    /**
     * 消息类型
     */
    public Type type;
    /**
     * postType leaves this null, so senders that need ids must fill it and call postEvent
     * themselves.
     */
    public List<Integer> ids;

    public enum Type {
        ADD_SUCCESS(1, "添加标签秤成功"),
        EDIT_SUCCESS(2, "编辑标签秤成功"),
        DELETE_SUCCESS(3, "添加标签秤成功"),
        STOP_SEARCH(4, "停止搜索标签秤"),
        SYNC_DISH(5, "同步菜品");
        public int id;
        public String desc;

        Type(int id, String desc) {
            this.id = id;
            this.desc = desc;
        }
    }
}
