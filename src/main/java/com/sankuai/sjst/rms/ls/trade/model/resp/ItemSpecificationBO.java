/*
 * Carries one chosen item specification: the specification and its picked value, each given by id
 * and name.
 */
package com.sankuai.sjst.rms.ls.trade.model.resp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the four fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ItemSpecificationBO {
    /**
     * 规格id
     */
    private Long specificationId;

    /**
     * 规格名称
     */
    private String specificationName;

    /**
     * specificationId下value的id
     */
    private Long valueId;

    /**
     * 规格值
     */
    private String value;
}
