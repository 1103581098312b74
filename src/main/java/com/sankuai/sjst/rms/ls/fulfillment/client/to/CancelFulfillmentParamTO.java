/*
 * Holds a free-text reason and a nullable integer reason code as public fields, with no accessors.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

public class CancelFulfillmentParamTO {

    @FieldDoc(
            description = "本次操作的原因"
    )
    public String reason;

    @FieldDoc(
            description = "本次操作的原因码"
    )
    public Integer reasonCode;
}
