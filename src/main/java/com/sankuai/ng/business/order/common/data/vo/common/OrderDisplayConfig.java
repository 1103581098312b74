/*
 * Holds one display setting's text, flags, included and excluded icon types, sort order and
 * maximum count; it declares no methods.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import java.util.List;

public class OrderDisplayConfig {

    private String text;
    private boolean visible;
    private boolean enabled;
    private List<Integer> iconTypes;
    private List<Integer> excludedIconTypes;
    private boolean highlighted;
    private int sortOrder;
    private int maxCount;
}
