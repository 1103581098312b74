/*
 * Callback that takes DeductListener's first four arguments, without deposit, source or integral.
 */
package com.sankuai.ng.commoninterface;

import com.sankuai.ng.tablemodel.bean.DeductStaff;

import java.util.List;

public interface SimpleDeductListener {

    public void onSimpleDeduct(int rate, long payMethodId, List<DeductStaff> deductStaffs, String favorInfo);

}
