/*
 * Reservation record model version; the only constant is the combo model, numbered 5101000.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 预定记录版本
 */
@AllArgsConstructor
@Getter
public enum ReservationOrderModelVersion {
    

    COMBO_MODEL(5101000,"套餐模型");

    int modelVersion;
    String desc;
}
