/*
 * Bridges the default-waiter lookup to the joint-table request: doShareTable passes an instance to
 * flatMap, which calls requestJointTables with the captured arguments and the staff list.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

import java.util.List;

class ShareTableAfterStaffs implements Function {
        private final CommonOpenTableHelper helper;
        private final TableTO table;
        private final int customCount;
        private final long vipCardId;
        private final String remarks;
        private final DepositInfo depositData;

        public ShareTableAfterStaffs(CommonOpenTableHelper helper, TableTO table, int customCount, long vipCardId, String remarks, DepositInfo depositData) {
            this.helper = helper;
            this.table = table;
            this.customCount = customCount;
            this.vipCardId = vipCardId;
            this.remarks = remarks;
            this.depositData = depositData;
        }

        @Override
        public Object apply(Object result) throws Exception {
            // The incoming item is cast to List; it is empty when the default waiter's id was 0.
            return helper.requestJointTables(table, customCount, vipCardId, remarks, depositData, (List) result);
        }
    }
