/*
 * One stock-config row per item; the config response carries a list of these.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.stock;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class WmStockConfigDTO {
    /**
     * Fields are public and also get Lombok accessors, so either access path reads the same value.
     */
    public Long skuId;
    public Integer itemType;
    public Integer wmSource;
    public Long spuId;
    public Integer scmLinkSwitch;
    public Integer wmLinkSwitch;

}
