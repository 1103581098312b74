/*
 * Kinds of reservation order, each with an integer code stored in status and a label, plus lookup
 * by code and a list of supported codes.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ReservationOrderBaseType {

    BANQUET(1, "宴会预订"),
    DINNER(2, "正餐预订"),
    C_DINNER(3, "正餐C端预订"),
    ZN_BOOK(4, "智能预定");

    int status;
    String desc;

    /**
     * Builds a new mutable list on each call, holding [1, 2, 4]; C_DINNER (3) is left out.
     */
    public static List<Integer> getSupportType() {
        List<Integer> list = new ArrayList<>();
        list.add(BANQUET.status);
        list.add(DINNER.status);
        list.add(ZN_BOOK.status);
        return list;
    }

        /**
         * Returns null when no constant matches, for example for code 5.
         */
        public static ReservationOrderBaseType getTypeEnum(int status) {
            for (ReservationOrderBaseType type : ReservationOrderBaseType.values()) {
                if (type.getStatus() == status) {
                    return type;
                }
            }
            return null;
        }
}
