/*
 * Empty Serializable type whose fixed serialVersionUID keeps serialized instances compatible.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import java.io.Serializable;

/**
 * ODC 菜品多媒体信息
 */
public class OdcUniSpuMultiMediaParam implements Serializable {

    private static final long serialVersionUID = 2908277430357677907L;

}
