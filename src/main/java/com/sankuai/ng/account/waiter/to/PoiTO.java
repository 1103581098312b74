/*
 * Store record held as public fields, with a toString for logs.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class PoiTO {

    public String merchantNo;

    public int poiId;

    public String poiName;

    public int rootType;

    public int tenantId;

    @Override
    public String toString() {
        // rootType is left out of the text, and tenantId is quoted although it is an int, for
        // example tenantId='5'.
        return "PoiTO{" +
                "poiId=" + poiId +
                ", merchantNo='" + merchantNo + '\'' +
                ", poiName='" + poiName + '\'' +
                ", tenantId='" + tenantId + '\'' +
                '}';
    }
}
