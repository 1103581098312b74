/*
 * Response of queryDepositDetail, pairing the deposit's base record with its list of records. Both
 * are returned as held, without null defaults.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;
import java.util.List;

public class DepositDetailTO implements Serializable {
    private DepositBaseTO depositBase;
    private List<DepositRecordTO> depositRecordList;

    public DepositBaseTO getDepositBase() {
        return depositBase;
    }

    public List<DepositRecordTO> getDepositRecordList() {
        return depositRecordList;
    }
}
