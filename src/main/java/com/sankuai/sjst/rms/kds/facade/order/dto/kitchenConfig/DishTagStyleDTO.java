/*
 * Holds per-tag dish display styles as a list of DishTagStyleDetailDTO entries keyed by
 * DishTagEnum code. getDefault builds one enabled entry per tag. propertyConvertAndFill normalises
 * a received list in place, filling valueValid, the sort rank and the order sources from the enum.
 * findByTagAndDiningMode then looks up the entry for a tag. Entries are matched by comparing the
 * Long dishTag with the enum code wrapped by Long.valueOf.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.enums.KdsCommonSwitchEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.DishTagEnum;
import com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig.KitchenOrderSourceTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Getter
@Builder
@ToString
@Setter
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "菜品各tag展示样式",
        name="DishTagStyleDTO"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DishTagStyleDTO implements FillDefault {

    @FieldDoc(
            description = "菜品各状态展示样式",
            name = "dishTagStyles"
    )
    private List<DishTagStyleDetailDTO> dishTagStyles;

    public static DishTagStyleDTO getDefault() {
        List<DishTagStyleDetailDTO> dishStatusStyleDetails = getDishStatusStyleDetails();
        return DishTagStyleDTO
                .builder()
                .dishTagStyles(dishStatusStyleDetails)
                .build();
    }

    /**
     * Produces one entry per DishTagEnum constant in declaration order. Only dishTag and
     * valueValid (ON) are set, so rankSort, color and orderSource stay null until
     * propertyConvertAndFill runs.
     */
    private static List<DishTagStyleDetailDTO> getDishStatusStyleDetails() {
        List<DishTagStyleDetailDTO> list = new ArrayList<>();
        for (DishTagEnum dte : DishTagEnum.values()) {
            list.add(DishTagStyleDetailDTO.builder().dishTag(Long.valueOf(dte.getCode())).valueValid(KdsCommonSwitchEnum.ON.getType()).build());
        }
        return list;
    }

    /**
     * 找到对应tag的样式
     */
    public DishTagStyleDetailDTO findByTagAndDiningMode(DishTagEnum dte) {
        // Returns null both for a null or empty list and when no entry matches. Matching is by tag
        // only; null entries are skipped, and if a tag appears twice the first entry wins.
        if (Objects.isNull(getDishTagStyles()) || getDishTagStyles().isEmpty()) {
            return null;
        }
        DishTagStyleDetailDTO curDishTagStyle = null;
        for (DishTagStyleDetailDTO dishTagStyle : getDishTagStyles()) {
            if (dishTagStyle != null && Objects.equals(Long.valueOf(dte.getCode()), dishTagStyle.getDishTag())) {
                curDishTagStyle = dishTagStyle;
                break;
            }
        }
        return curDishTagStyle;
    }

    /**
     * 1、设置必要属性、2、非法数据过滤、3、补充中间数据
     */
    public void propertyConvertAndFill() {
        if (Objects.isNull(getDishTagStyles())) {
            return;
        }
        for (DishTagStyleDetailDTO dishTagStyleDetail : getDishTagStyles()) {
            // Tags unknown to DishTagEnum are skipped and left in the list unchanged, not removed.
            DishTagEnum dte = DishTagEnum.toDishTagEnum(dishTagStyleDetail.getDishTag());
            if (Objects.isNull(dte)) {
                continue;
            }
            //没有值则设置默认值
            if (Objects.isNull(dishTagStyleDetail.getValueValid()) || dishTagStyleDetail.getValueValid() <= 0) {
                dishTagStyleDetail.setValueValid(KdsCommonSwitchEnum.ON.getType());
            }
            // rankSort and orderSource are always overwritten from the enum, discarding whatever
            // the caller supplied.
            dishTagStyleDetail.setRankSort(dte.getSortRank());
            dishTagStyleDetail.setOrderSource(KitchenOrderSourceTypeEnum.getAllSourceList());
        }
    }

}
