/*
 * Fulfilment modes: 1 reserve first and fulfil later, 2 fulfil immediately.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ReservationOrderPerformanceType {
    APPOINTMENT(1, "先预定后履约"),
    IMMEDIATELY(2, "立即履约");

    int type;
    String desc;
}
