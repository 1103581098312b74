/*
 * Carries three nullable Boolean whitelist flags as a plain bean with Lombok accessors and
 * toString. A flag that is never set stays null rather than false.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class KdsEmisWhiteInfo {

    @FieldDoc(
            description = "大锅饭白名单",
            name = "dgfWhite"
    )
    private Boolean dgfWhite;

    @FieldDoc(
            description = "一菜多档口",
            name = "dishWithMultiple"
    )
    private Boolean dishWithMultiple;

    @FieldDoc(
            description = "绑定菜品模式",
            name = "bindItemWhite"
    )
    private Boolean bindItemWhite;
}
