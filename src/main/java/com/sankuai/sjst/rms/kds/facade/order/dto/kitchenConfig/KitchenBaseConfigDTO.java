/*
 * Holds the base kitchen-display settings shared by the processing stations, extending the empty
 * common config parent and serializable for transport. Callers either start from getDefault, which
 * builds every setting from that setting type's own default, or move an existing configuration
 * into another instance, possibly a subclass, through copyThisToDTO.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsBatchLineSettingEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsCombineGoodsEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.setting.KdsOrderDisplayModeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@TypeDoc(
        category = TypeCategory.CLASS,
        description = "kds后厨各工序的基础设置",
        name = "KitchenBaseConfigDTO"
)
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class KitchenBaseConfigDTO extends KitchenConfigCommonDTO implements FillDefault, Serializable {


    private static final long serialVersionUID = 2351449963090652463L;

    /**
     * Kept as a list of codes, so more than one combine option can be stored at once.
     */
    @FieldDoc(
            name = "combineMode" ,
            description = "合并相同菜设置，详见KdsCombineGoodsEnum"
    )
    private List<Integer> combineMode;

    @FieldDoc(
            name = "batchLineMode",
            description = "分批划菜设置，详见KdsBatchLineSettingEnum"
    )
    private Integer batchLineMode;

    @FieldDoc(
            name = "orderDisplayMode",
            description = "订单展示模式，详见 KdsOrderDisplayModeEnum"
    )
    private Integer orderDisplayMode;

    @FieldDoc(
            name = "orderTemplate",
            description = "订单展示模版"
    )
    private OrderTemplateStyleDTO orderTemplate;


    @FieldDoc(
            name = "dishDisplayTemplate",
            description = "基础模式-菜品展示模版"
    )
    private DishDisplayTemplateDTO dishDisplayTemplate;

    @FieldDoc(
            name = "displayDishCode",
            description = "展示菜品助记码：1-关，2-开"
    )
    private Integer displayDishCode;

    @FieldDoc(
            name = "dishCardSetting",
            description = "泳道模式-菜品卡片模式-样式设置"
    )
    private CardStyleSettingsSelfAdaptionDTO dishCardSetting;

    @FieldDoc(
            name = "exSpuIds",
            description = "配置的菜品id列表"
    )
    private KitchenExSpuDTO exSpuIds;

    @FieldDoc(
            name = "dishTagStyle",
            description = "菜品各状态展示样式（菜品模式和订单模式）"
    )
    private DishTagStyleDTO dishTagStyle;

    
    /**
     * Overwrites all nine base settings on the target with this object's values, nulls included,
     * so a setting left unset here clears it on the target. The generic bound lets a subclass
     * instance receive them. Nothing is cloned here, so with plain Lombok accessors the list and
     * nested DTOs end up shared, and a later change to one is seen through both objects. A null
     * target fails with NullPointerException at the first setter.
     */
    public <T extends KitchenBaseConfigDTO> void copyThisToDTO(T configDTO) {
        configDTO.setCombineMode(this.getCombineMode());
        configDTO.setBatchLineMode(this.getBatchLineMode());
        configDTO.setOrderDisplayMode(this.getOrderDisplayMode());
        configDTO.setOrderTemplate(this.getOrderTemplate());
        configDTO.setDishDisplayTemplate(this.getDishDisplayTemplate());
        configDTO.setDisplayDishCode(this.getDisplayDishCode());
        configDTO.setDishCardSetting(this.getDishCardSetting());
        configDTO.setExSpuIds(this.getExSpuIds());
        configDTO.setDishTagStyle(this.getDishTagStyle());


    }

    /**
     * Builds a new outer instance on every call; whether the nested defaults are fresh objects
     * depends on each type's own getDefault.
     */
    public static KitchenBaseConfigDTO getDefault() {
        KitchenBaseConfigDTO defaultDto = new KitchenBaseConfigDTO();

        defaultDto.setCombineMode(KdsCombineGoodsEnum.getDefault());

        defaultDto.setBatchLineMode(KdsBatchLineSettingEnum.getDefault());

        defaultDto.setOrderDisplayMode(KdsOrderDisplayModeEnum.getDefault());

        defaultDto.setOrderTemplate(OrderTemplateStyleDTO.getDefault());

        DishDisplayTemplateDTO dishDisplayTemplate = DishDisplayTemplateDTO.getDefault();

        defaultDto.setDishDisplayTemplate(dishDisplayTemplate);

        // The dish mnemonic code starts hidden, taken from the shared switch enum's OFF code
        // rather than a literal.
        defaultDto.setDisplayDishCode(KdsCommonSwitchEnum.OFF.getType());

        defaultDto.setDishCardSetting(CardStyleSettingsSelfAdaptionDTO.getDefault());

        defaultDto.setExSpuIds(KitchenExSpuDTO.getDefault());

        defaultDto.setDishTagStyle(DishTagStyleDTO.getDefault());
        return defaultDto;
    }
}
