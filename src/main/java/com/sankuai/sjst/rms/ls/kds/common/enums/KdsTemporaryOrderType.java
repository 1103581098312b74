/*
 * Two flag values with Lombok getters. Lookup by name via valueOf must use the mixed-case spelling
 * TemporaryOrder.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 临时单标志,正常0，临时1
 */
@AllArgsConstructor
@Getter
public enum KdsTemporaryOrderType {

    NORMAL(0, "正常单"),
    TemporaryOrder(1, "临时单");

    private int code;
    private String desc;
}
