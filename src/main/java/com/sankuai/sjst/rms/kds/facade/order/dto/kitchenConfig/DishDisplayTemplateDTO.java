/*
 * Holds the basic-mode dish display template settings as integer codes, with Lombok generating
 * accessors, the builder and both constructors. The static getDefault factory, whose name matches
 * the FillDefault constant, builds an instance with every field set from the enums' default or
 * on/off values.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DishCardSizeEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.DishTempTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Builder
@ToString
@Setter
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "基础模式-菜品展示模版",
        name="DishDisplayTemplateDTO"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DishDisplayTemplateDTO implements FillDefault, Serializable {

    /**
     * Template type code; getDefault takes it from DishTempTypeEnum.getDefault().
     */
    @FieldDoc(
            description = "展示模版类型",
            name = "dishTempType"
    )
    private Integer dishTempType;

    /**
     * Like remarkHighLight and heightAdapt, this holds a KdsCommonSwitchEnum type code rather than
     * a Boolean, so it can also be null when not sent.
     */
    @FieldDoc(
            description = "隐藏无菜品的分类",
            name = "hideEmptyCategory"
    )
    private Integer hideEmptyCategory;

    /**
     * Card size code; getDefault takes it from DishCardSizeEnum.getDefault().
     */
    @FieldDoc(
            description = "菜品卡片尺寸，详见DishCardSizeEnum",
            name = "dishCardSize"
    )
    private Integer dishCardSize;

    @FieldDoc(
            description = "强调菜品备注",
            name = "remarkHighLight"
    )
    private Integer remarkHighLight;

    @FieldDoc(
            description = "自适应高度",
            name = "heightAdapt"
    )
    private Integer heightAdapt;

    /**
     * Builds a new, fully populated instance on each call, so a caller may modify the result
     * without changing later defaults.
     */
    public static DishDisplayTemplateDTO getDefault() {
        return DishDisplayTemplateDTO.builder()
                .dishTempType(DishTempTypeEnum.getDefault())
                //默认开启隐藏无菜品分类
                .hideEmptyCategory(KdsCommonSwitchEnum.ON.getType())
                .dishCardSize(DishCardSizeEnum.getDefault())
                //默认关闭强调菜品备注
                .remarkHighLight(KdsCommonSwitchEnum.OFF.getType())
                //默认关闭自适应高度
                .heightAdapt(KdsCommonSwitchEnum.OFF.getType())
                .build();
    }
}
