/*
 * Two business kinds with codes 1 and 2, each with a display name read through Lombok getters.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RmsBusinessTypeEnum {

    ASSETS(1, "资产"), FOOD(2, "餐品单");

    private final int code;

    private final String name;
}
