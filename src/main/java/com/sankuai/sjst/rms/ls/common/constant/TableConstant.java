/*
 * Names and ids of special table areas. Only the strike area and the cancel-cancel area have fixed
 * ids here, -3 and -5.
 */
package com.sankuai.sjst.rms.ls.common.constant;

public interface TableConstant {

    int STRIKE_AREA_ID = -3;
    String STRIKE_AREA_NAME = "反结区";

    String UNION_AREA_NAME = "联台区";


    /**反撤单区*/
    int CANCEL_CANCEL_AREA_ID = -5;
    String CANCEL_CANCEL_AREA_NAME = "反撤单区";


    //宴会区
    String BANQUET_AREA_NAME = "宴会区";

}
