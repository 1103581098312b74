/*
 * Holds a list of settlement rule DTOs with Lombok-generated accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class LSConfigRuleResq {

    /**
     * Package-private field, so code outside this package goes through the Lombok getter and
     * setter.
     */
    List<SettlementRuleDTO> settlementRuleDTOS;

}
