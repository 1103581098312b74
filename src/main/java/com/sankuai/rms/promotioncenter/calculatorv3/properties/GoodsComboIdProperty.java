/*
 * Resolves which combo a goods line belongs to. A combo total line reports its own skuId, and a
 * combo child line reports the skuId of its combo total, found through GoodsUtilV2. Every other
 * case reports the fixed sentinel constant.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.properties;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.ConditionPropertyNameEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @brief 商品所属套餐Id
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GoodsComboIdProperty extends Property<Long> {
    /**
     * @brief 非套餐商品或找不到套餐总项时返回的默认套餐ID
     */
    private static final long DEFAULT_COMBO_ID = -99999999L;

    public static final GoodsComboIdProperty INSTANCE = new GoodsComboIdProperty();

    public GoodsComboIdProperty() {
        super(ConditionPropertyNameEnum.COMBO_ID.getCode(),
                PropertyScopeEnum.GOODS.getCode());
        setSerializeName("GoodsComboIdProperty");
    }

    @Override
    public Long exportValue(PropertyContextExportable exportable) {
        GoodsInfo goodsInfo = exportable.exportGoodsPropertyContext();
        // Non-combo goods and a missing context both map to the sentinel instead of null, so a
        // combo id condition receives the sentinel for plain goods.
        if (goodsInfo == null || !goodsInfo.isCombo()) {
            return DEFAULT_COMBO_ID;
        }
        // Example: a child line whose combo total has skuId 501 exports 501, and that total line
        // itself also exports 501.
        if (goodsInfo.isComboTotal()) {
            //套餐总项，skuId即为套餐自己的id
            return goodsInfo.getSkuId();
        } else {
            //套餐子项，取所属套餐总项的skuId
            GoodsInfo comboTotal = GoodsUtilV2.getComboTotal(goodsInfo);
            // If a child line cannot be linked to its combo total, the sentinel is returned, the
            // same as for non-combo goods.
            if (comboTotal == null) {
                return DEFAULT_COMBO_ID;
            }
            return comboTotal.getSkuId();
        }
    }
}
