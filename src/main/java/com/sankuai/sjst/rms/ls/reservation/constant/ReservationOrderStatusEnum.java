/*
 * Reservation lifecycle states coded in hundreds (100 not arrived, 200 arrived, 300 cancelled, 400
 * overdue), with lookup by code and two groups of status codes.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ReservationOrderStatusEnum {
    RESERVE(100, "未到店"),
    COMPLETE(200, "已到店"),
    CANCEL(300, "已退订"),
    OVERDUE(400, "已逾期");

    int status;
    String desc;

    /**
     * Returns null for an unknown code, such as 250.
     */
    public static ReservationOrderStatusEnum getStatusEnum(int status) {
        for (ReservationOrderStatusEnum rose : ReservationOrderStatusEnum.values()) {
            if (rose.getStatus() == status) {
                return rose;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list [200, 300, 400], which is every state except RESERVE.
     */
    public static List<Integer> getCanClearStatus() {
        List<Integer> list = new ArrayList<>();
        list.add(COMPLETE.status);
        list.add(CANCEL.status);
        list.add(OVERDUE.status);
        return list;
    }

    /**
     * Builds a fresh list [100, 400], so overdue orders stay editable alongside not-arrived ones.
     */
    public static List<Integer> getCanEditStatus() {
        List<Integer> list = new ArrayList<>();
        list.add(RESERVE.status);
        list.add(OVERDUE.status);
        return list;
    }

}
