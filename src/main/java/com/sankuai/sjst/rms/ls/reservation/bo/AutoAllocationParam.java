/*
 * Carries the list of combo entries submitted for automatic allocation, with Lombok accessors,
 * constructors and builder.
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
public class AutoAllocationParam {

    public List<AutoAllocationComboInfo> comboInfos;

}
