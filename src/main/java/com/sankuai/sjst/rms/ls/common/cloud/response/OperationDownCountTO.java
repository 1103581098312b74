/*
 * Response holder carrying only a page count for downloading operation logs.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class OperationDownCountTO {
    int pageCount;
}
