/*
 * Carries item ids, item types, a channel code and an online sales id; Lombok adds accessors,
 * equality, constructors and a builder.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GetSalePlanSimpleReq {
    Set<Long> itemIds;
    List<Integer> itemTypes;
    Integer channelCode;
    Long onlineSalesId;
}
