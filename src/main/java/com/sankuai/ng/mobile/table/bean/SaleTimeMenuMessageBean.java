package com.sankuai.ng.mobile.table.bean;

/**
 * 菜单时段变更消息：哪个菜单（menuName）到了生效或失效的时刻（eventType，"start" 为生效，其余为失效）。
 * Filled from the message payload by field name; TableUtil.buildMenuTimeMessage turns it into the
 * text shown to the waiter.
 */
public class SaleTimeMenuMessageBean {

    private String menuName;

    private String eventType;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
