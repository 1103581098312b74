/*
 * Read-only value of a receipt type code, its data and its setting, equal when all three match.
 */
package com.sankuai.sjst.rms.ls.print.domain;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class Receipt {
    private int type;

    private String data;

    private String setting;

}
