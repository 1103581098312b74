/*
 * Groups the kitchen display settings, the meal-preparation settings and the service-package
 * control data into one value object, with Lombok generating accessors, constructors, a builder
 * and toString.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.cashier.kds.dto.rule.KdsServiceSaasControlDTO;
import com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.PreparationConfigVO;
import com.sankuai.sjst.rms.ls.kds.vo.KitchenConfigVO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order (kitchenConfig,
 * preparationConfigVO, kdsServiceSaasControl), and the no-args constructor leaves all three null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class KdsRuleConfigVO {

    /**
     * kds后厨规则
     */
    @FieldDoc(
            description = "KDS后厨设置", name = "kitchenConfig"
    )
    private KitchenConfigVO kitchenConfig;

    @FieldDoc(
            description = "备餐设置", name = "preparationConfigVO"
    )
    private PreparationConfigVO preparationConfigVO;

    /**
     * kds服务配置信息
     */
    @FieldDoc(
            description = "服务包信息", name = "kdsServiceSaasControl"
    )
    private KdsServiceSaasControlDTO kdsServiceSaasControl;
}
