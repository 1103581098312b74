/*
 * Receives a single DeductStaff once one has been chosen.
 */
package com.sankuai.ng.mobile.table.open.contract;

import com.sankuai.ng.tablemodel.bean.DeductStaff;

public interface DeductStaffCallback {
    void onSelected(DeductStaff staff);
}
