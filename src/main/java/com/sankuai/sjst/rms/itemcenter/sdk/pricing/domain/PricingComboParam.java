/*
 * Carries the shared pricing context plus combo-specific inputs: the combo ids active on the
 * current menus and each combo's price config, keyed by combo id. GoodsPriceManager sets both to
 * empty collections rather than null when there is nothing to add.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.domain;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.itemcenter.sdk.pricing.param.ComboPriceConfig;
import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class PricingComboParam extends PricingParam {

    @FieldDoc(description = "key=comboId, value=ComboPriceConfig", requiredness = Requiredness.REQUIRED)
    private Map<Long, ComboPriceConfig> comboPriceConfigMap;

    /**
     * 当前生效的菜单套餐Id
     */
    @FieldDoc(description = "当前生效的菜单套餐Id", requiredness = Requiredness.REQUIRED)
    private Set<Long> menuComboIds;
}
