package com.sankuai.ng.business.common.service.event.bean;

/**
 * Data of the menu sale-time change broadcast: which time-period menu changed and whether it
 * started ("start") or ended.
 */
public class SaleTimeMenuInfo {

    /**
     * 时段菜单名称
     */
    private String menuName;

    /**
     * 变更类型：start 生效，其它为失效
     */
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
