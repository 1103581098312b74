/*
 * Rx Predicate bound to one TableMainPosPresenterImpl: it returns that presenter's
 * checkStatisticChanged verdict for each TablePageStatisticResp, so the decision rests on the
 * presenter's own state rather than here.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import com.sankuai.sjst.rms.ls.order.to.TablePageStatisticResp;

import io.reactivex.functions.Predicate;

class TablePageStatisticPredicate  implements Predicate {
    private final TableMainPosPresenterImpl presenter;

    public TablePageStatisticPredicate(TableMainPosPresenterImpl tableMainPosPresenterImpl) {
        this.presenter = tableMainPosPresenterImpl;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return this.presenter.checkStatisticChanged((TablePageStatisticResp) obj);
    }
}
