/*
 * Request body carrying a list of combo IDs, with Lombok-generated constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ComboSellOffReq {
    private List<Long> comboIdList;

}
