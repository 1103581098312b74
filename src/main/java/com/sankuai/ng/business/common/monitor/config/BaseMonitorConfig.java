/*
 * Supplies a default list of module types whose context data is reported, leaving every other
 * MonitorConfig method to subclasses.
 */
package com.sankuai.ng.business.common.monitor.config;

import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonitorConfig implements MonitorConfig {
    @Override

    public List<Integer> getContextReportModuleList() {
        // A new list is built on each call, so a caller may modify it without affecting later
        // results.
        List<Integer> list = new ArrayList<>();
        list.add(ManageModuleEnum.ORDER_MAIN_MODULE.getType());
        list.add(ManageModuleEnum.GROUP_COUPON_MODULE.getType());
        list.add(ManageModuleEnum.MEMBER_PAY_MODULE.getType());
        return list;
    }
}
