/*
 * Serializable response pairing an int status with a list of AdjustOrder records.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class AdjustOrderRsp implements Serializable {
    public int status;
    public List<AdjustOrder> adjustInfo;
}
