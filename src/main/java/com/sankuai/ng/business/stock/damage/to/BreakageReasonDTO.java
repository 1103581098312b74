/*
 * Describes one damage reason. getBreakageReasons unwraps these from BreakageReasonListResp.items,
 * and every field is public and filled from the response.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class BreakageReasonDTO implements Serializable {
    public Long id;
    public Integer publishType;
    public Long poiId;
    public String content;
    public Integer enabled;
    public String poiName;

    @Override
    public String toString() {
        return "BreakageReasonDTO{" +
                "id=" + id +
                ", publishType=" + publishType +
                ", poiId=" + poiId +
                ", content='" + content + '\'' +
                ", enabled=" + enabled +
                ", poiName='" + poiName + '\'' +
                '}';
    }
}
