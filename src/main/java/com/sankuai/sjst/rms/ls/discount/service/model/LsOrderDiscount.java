/*
 * One order discount entry: mode and type codes plus a detail string.
 */
package com.sankuai.sjst.rms.ls.discount.service.model;

import lombok.Data;

@Data
public class LsOrderDiscount {
    public int mode;
    public int type;

    public String detail;
}
