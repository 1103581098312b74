/*
 * Where a reservation was created: 1 POS cashier, 2 manager PC, with lookup by code.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ReservationOrderSourceEnum {

    POS(1, "POS收银"),
    PC(2, "管家PC");


    int source;
    String desc;

    /**
     * Scans all constants in order; any code other than 1 or 2 gives null.
     */
    public static ReservationOrderSourceEnum getSourceEnum(int source){
        for (ReservationOrderSourceEnum rose: ReservationOrderSourceEnum.values()) {
            if(rose.getSource() == source){
                return rose;
            }
        }
        return null;
    }
}
