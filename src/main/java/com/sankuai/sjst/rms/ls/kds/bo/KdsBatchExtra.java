/*
 * Lombok bean pairing a batch number with a count.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@Data
@NoArgsConstructor
public class KdsBatchExtra {
    private String batchNo;
    /**
     * Boxed, so null when unset.
     */
    private Integer count;
}
