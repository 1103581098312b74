/*
 * Second step of the share-table chain. It receives the default commission staff for the table and
 * forwards it, with the values captured at construction, to
 * WaiterOpenTableHelper.requestJointTables. There a non-empty staff list wins over defaultStaffs,
 * and isCommissionOpen becomes the default-commission flag.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.tablemodel.bean.DeductStaff;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ShareTableMapper implements Function<List<DeductStaff>, ObservableSource<TableTO>> {

    private final WaiterOpenTableHelper owner;
    private final TableTO tableTO;
    private final List staff;
    private final int customCount;
    private final long vipCardId;
    private final String openTableRemarks;
    private final DepositInfo depositInfo;
    private final boolean isCommissionOpen;

    public ShareTableMapper(WaiterOpenTableHelper owner, TableTO tableTO, List staff, int customCount, long vipCardId, String openTableRemarks, DepositInfo depositInfo, boolean isCommissionOpen) {
        this.owner = owner;
        this.tableTO = tableTO;
        this.staff = staff;
        this.customCount = customCount;
        this.vipCardId = vipCardId;
        this.openTableRemarks = openTableRemarks;
        this.depositInfo = depositInfo;
        this.isCommissionOpen = isCommissionOpen;
    }

    @Override
    public ObservableSource<TableTO> apply(List<DeductStaff> defaultStaffs) throws Exception {
        // Arguments follow requestJointTables, where staff comes second and customCount precedes
        // vipCardId, unlike requestOpenTable.
        ObservableSource<TableTO> shareTableObservable = this.owner.requestJointTables(this.tableTO, this.staff, this.customCount, this.vipCardId, this.openTableRemarks, this.depositInfo, this.isCommissionOpen, defaultStaffs);
        return shareTableObservable;
    }
}
