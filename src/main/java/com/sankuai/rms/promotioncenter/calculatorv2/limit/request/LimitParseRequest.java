/*
 * Holds the list of limit rules handed in for parsing; Lombok generates its accessors, equality,
 * constructors and a builder.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.limit.request;

import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitRule;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LimitParseRequest {
    List<LimitRule> limitList;
}
