/*
 * Lombok-generated data holder pairing one discount component kind with the ids of the entities of
 * that kind that it applies to.
 */
package com.sankuai.sjst.rms.promotioncenter.discountshared;

import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountEntityType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DiscountEntity {

    private DiscountEntityType entityType;

    private List<Long> entityIds;
}
