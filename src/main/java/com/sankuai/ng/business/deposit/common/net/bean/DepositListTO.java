/*
 * One page of deposit list results: paging info in a PageTO and the rows as a DepositBaseTO list,
 * where only the list has a getter and a setter.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Decription: 充值列表返回
 *
 */
public class DepositListTO implements Serializable {
    private PageTO page;
    private List<DepositBaseTO> depositBaseList;

    public List<DepositBaseTO> getDepositBaseList() {
        return depositBaseList;
    }

    public void setDepositBaseList(List<DepositBaseTO> depositBaseList) {
        this.depositBaseList = depositBaseList;
    }

}
