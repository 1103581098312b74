/*
 * Service bell call payload: table id and name, type code and message text.
 */
package com.sankuai.ng.business.messagecenter.common.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class WaiterMsg {
    public int tableId;
    public String tableName;
    public int type;
    public String message;
}
