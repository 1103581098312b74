/*
 * Immutable two-value holder; Lombok adds the two-argument constructor, getters, equals, hashCode
 * and toString.
 */
package com.sankuai.sjst.rms.ls.order.util;

import lombok.Data;

@Data
public final class PairResult<First, Second> {
    private final First first;
    private final Second second;
}
