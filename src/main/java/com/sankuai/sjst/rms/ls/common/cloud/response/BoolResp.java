/*
 * Wraps one Boolean result created via Lombok's builder; the boxed type allows null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class BoolResp {
    private Boolean result;

}
