/*
 * Overrides checkPermission of ReservationConflictPresenter for opening a table: it reads the
 * open-table ability synchronously, shows a toast when it is missing, and emits the result as a
 * single-value Observable.
 */
package com.sankuai.ng.mobile.table.dialog;

import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.presenter.reservationpresenter.ReservationConflictPresenter;

import io.reactivex.Observable;

/**
 * desc:   处理开台操作权限点查询
 */
public class OpenTablePermissionPresenter extends ReservationConflictPresenter {
    @Override
    protected Observable<Boolean> checkPermission() {

        boolean b = Permissions2.ofAbility(Permissions.DinnerReservation.OPEN_TABLE).checkAbility2();
        if (!b) {
            ToastUtils.show("当前账号没有开台权限");
        }
        return Observable.just(b);
    }
}
