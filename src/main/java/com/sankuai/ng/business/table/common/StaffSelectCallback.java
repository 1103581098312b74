package com.sankuai.ng.business.table.common;

import com.sankuai.ng.config.sdk.staff.Staff;

import java.util.List;

/**
 * 员工选择回调接口
 */
public interface StaffSelectCallback {

    /**
     * 员工选择完成回调
     *
     * @param tableId   桌台ID
     * @param staffList 已选择的员工列表
     * @param localUuid 本地唯一标识
     */
    void onStaffSelected(int tableId, List<Staff> staffList, String localUuid);
}
