/*
 * Callback that receives a deduction's rate, payment method id, staff list, favor text, deposit
 * info, source code and integral count in one call.
 */
package com.sankuai.ng.commoninterface;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.tablemodel.bean.DeductStaff;

import java.util.List;

public interface DeductListener {
    public void onDeduct(int rate, long payMethodId, List<DeductStaff> deductStaffs, String favorInfo, DepositInfo depositInfo,int deductSource, int integralNumber);
}
