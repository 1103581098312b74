/*
 * Supplies the permission check that ReservationConflictPresenter requires before opening a table
 * from a booking. It requests the dinner-reservation open-table ability with the CLOUD upgrade
 * type and maps each PermissionResult to its isSuccess flag as an Observable. False values are
 * then dropped by the base class's filter, so no open request is made.
 */
package com.sankuai.ng.presenter.reservationpresenter;

import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ReservationPermissionPresenter extends ReservationConflictPresenter {

    @Override
    protected Observable<Boolean> checkPermission() {
        return Permissions2.ofAbility(Permissions.DinnerReservation.OPEN_TABLE)
                .requestWithType(UpgradePermissionType.CLOUD)
                .map(new Function<PermissionResult, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull PermissionResult aBoolean) throws Exception {
                        return aBoolean.isSuccess();
                    }
                }).toObservable();
    }
}
