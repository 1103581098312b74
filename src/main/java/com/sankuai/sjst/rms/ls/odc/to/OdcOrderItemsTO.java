/*
 * Wraps order items with a total count that is stored separately from the list's size.
 */
package com.sankuai.sjst.rms.ls.odc.to;

import java.util.List;

import lombok.Data;

@Data
public class OdcOrderItemsTO {

    private List<OdcOrderItem> itemList;

    private Integer totalCount;
}
