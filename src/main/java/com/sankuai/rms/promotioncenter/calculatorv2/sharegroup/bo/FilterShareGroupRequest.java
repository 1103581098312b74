/*
 * Carries a FilterShareGroupParam together with a vipCardTypeId string, with Lombok accessors and
 * a builder.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FilterShareGroupRequest {

    private FilterShareGroupParam filterShareGroup;

    private String vipCardTypeId;
}
