/*
 * Bridges the default-waiter lookup to the open-table request. doOpenTable passes an instance to
 * flatMap, and when the staff list arrives it calls requestOpenTable with the arguments captured
 * here plus that list.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

import io.reactivex.functions.Function;

import java.util.List;

class OpenTableAfterStaffs implements Function {
        /**
         * All fields are fixed at construction and passed to requestOpenTable unchanged.
         */
        private final CommonOpenTableHelper helper;
        private final TableTO table;
        private final int customCount;
        private final long vipCardId;
        private final String openTableRemarks;
        private final DepositInfo depositData;
        private final int approverId;
        private final int interimAuthCode;
        private final OrderVip orderVip;
        private final String manualPickupNo;

        public OpenTableAfterStaffs(CommonOpenTableHelper helper, TableTO table, int customCount,
                                    long vipCardId, String openTableRemarks,
                                    DepositInfo depositData, int approverId, int interimAuthCode,
                                    OrderVip orderVip, String manualPickupNo) {
            this.helper = helper;
            this.table = table;
            this.customCount = customCount;
            this.vipCardId = vipCardId;
            this.openTableRemarks = openTableRemarks;
            this.depositData = depositData;
            this.approverId = approverId;
            this.interimAuthCode = interimAuthCode;
            this.orderVip = orderVip;
            this.manualPickupNo = manualPickupNo;
        }

        @Override
        public Object apply(Object result) throws Exception {
            // The raw Function input is cast to List. It is the possibly empty DeductStaff list
            // from queryDefaultWaiterStaffs, and an exception thrown here reaches subscribers as
            // an error through flatMap.
            return helper.requestOpenTable(table, customCount, vipCardId, openTableRemarks, depositData, approverId, interimAuthCode, orderVip, manualPickupNo, (List) result);
        }
    }
