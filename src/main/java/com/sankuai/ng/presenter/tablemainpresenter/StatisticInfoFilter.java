/*
 * Stream Predicate whose verdict for each StatisticInfo comes from
 * TableMainPosPresenterImpl.containsInfoType, checked against the list captured at construction
 * and reused for every test.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.tablemodel.bean.StatisticInfo;

import java.util.List;

class StatisticInfoFilter  implements Predicate {
    private final List list;

    public StatisticInfoFilter(List list) {
        this.list = list;
    }

    @Override
    public boolean test(Object obj) {
        return TableMainPosPresenterImpl.containsInfoType(this.list, (StatisticInfo) obj);
    }
}
