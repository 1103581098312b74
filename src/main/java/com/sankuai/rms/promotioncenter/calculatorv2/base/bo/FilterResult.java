/*
 * Result of splitting a list by a filter, holding the items that stayed and the items that were
 * filtered out.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilterResult<T> {

    private List<T> filterLeftList;

    private List<T> filterOffList;
}
