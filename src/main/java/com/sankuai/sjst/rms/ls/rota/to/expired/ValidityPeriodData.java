/*
 * Splits ValidityPeriodVO entries into expired and due lists; unset lists stay null.
 */
package com.sankuai.sjst.rms.ls.rota.to.expired;

import java.util.List;

import lombok.Data;

@Data
public class ValidityPeriodData {
    private List<ValidityPeriodVO> expired;
    private List<ValidityPeriodVO> due;
}
