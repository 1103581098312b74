/*
 * Second step of the open-table chain. It receives the default commission staff found for the
 * table and forwards it, with the values captured at construction, to
 * WaiterOpenTableHelper.requestOpenTable. There the caller's deductStaffs win when non-empty, and
 * isCommissionOpen becomes the request's default-commission flag.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.tablemodel.bean.DeductStaff;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class OpenTableMapper implements Function<List<DeductStaff>, ObservableSource<TableTO>> {

    private final WaiterOpenTableHelper owner;
    private final TableTO tableTO;
    private final long vipCardId;
    private final int customCount;
    private final String openTableRemarks;
    private final DepositInfo depositInfo;
    private final List deductStaffs;
    private final boolean isCommissionOpen;

    public OpenTableMapper(WaiterOpenTableHelper owner, TableTO tableTO, long vipCardId, int customCount, String openTableRemarks, DepositInfo depositInfo, List deductStaffs, boolean isCommissionOpen) {
        this.owner = owner;
        this.tableTO = tableTO;
        this.vipCardId = vipCardId;
        this.customCount = customCount;
        this.openTableRemarks = openTableRemarks;
        this.depositInfo = depositInfo;
        this.deductStaffs = deductStaffs;
        this.isCommissionOpen = isCommissionOpen;
    }

    @Override
    public ObservableSource<TableTO> apply(List<DeductStaff> defaultStaffs) throws Exception {
        // The argument order differs from the field order here (vipCardId comes before
        // customCount). Keep the two matched when changing either signature.
        ObservableSource<TableTO> opTableObservable = this.owner.requestOpenTable(this.tableTO, this.vipCardId,
                this.customCount, this.openTableRemarks, this.depositInfo,
                this.deductStaffs, this.isCommissionOpen, defaultStaffs);
        return opTableObservable;
    }
}
