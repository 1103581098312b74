/*
 * Returns the new print stall's id; instances are built through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PrintConfigCreateResp {

    /*
     * 打印档口的id
     */
    private Long id;
}
