/*
 * Holds the combo entries that automatic allocation returns, using the same element type as the
 * request parameter class.
 */
package com.sankuai.sjst.rms.ls.reservation.bo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AutoAllocationResult {

    /**
     * 分配结果
     */
    public List<AutoAllocationComboInfo> allocationComboInfos;

}
