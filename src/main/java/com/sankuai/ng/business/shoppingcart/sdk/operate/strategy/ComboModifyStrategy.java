/*
 * Decides whether the combo-modify button appears and whether it is enabled. Whether it appears (a
 * non-null result) depends on the context flags, the temp-combo state, and the combo-change switch
 * read from the business config through ServiceLocator. Whether it is enabled depends on
 * single-select, and on the current goods being an ordered combo, not an inner dish, whose SKU has
 * a selectable combo group.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.sankuai.ng.business.shoppingcart.OperateButtonNullable;
import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.business.shoppingcart.sdk.operate.OperateContext;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

/**
 * 套餐修改策略：检测是否需要展示套餐修改时机
 */

public class ComboModifyStrategy extends BaseOperateStrategy {

    public ComboModifyStrategy(OperateContext customDiscountParam) {
        super(customDiscountParam);
    }

    @Override
    @OperateButtonNullable
    public OperateItemVO getOperateItem() {
        if (customDiscountParam == null) {
            return null;
        }
        // When the context reports combo modify as unavailable, the button is hidden, not
        // disabled.
        if(!customDiscountParam.isComboModifyAvailable()) {
            return null;
        }
        //临时套餐隐藏套餐调整操作按钮
        if (customDiscountParam.isTempComboSelected() || customDiscountParam.isTempComboDetail()) {
            return null;
        }
        // Starts from the multi-select state. Later checks can only turn true into false, never
        // the reverse.
        boolean isEnable = !(customDiscountParam.isMultiSelect());
        boolean isChoose = isComboConfigEnabled();
        if(!isChoose) {
            return null;
        }
        IGoods goods = customDiscountParam.getCurrentGoods();
        // Each failing condition only disables the button. Example: a combo whose status is not
        // ORDER still shows the button, but disabled.
        if (goods == null ||
                !goods.isCombo() ||
                goods.isInnerDish() ||
                goods.getStatus() != GoodsStatusEnum.ORDER ||
                !hasSelectableCombo(goods)) {
            isEnable = false;
        }

        return itemBuilder(OperationEnum.OP_COMBO_MODIFY).enable(isEnable).build();
    }

    /**
     * false is passed to NullSafeUtils.getOrDefault as the default, so when the config chain
     * yields no value the button is hidden.
     */
    private boolean isComboConfigEnabled() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
            @Override
            public Boolean get() {
                return ServiceLocator.getService(IConfigService.class)
                        .getBusinessConfig()
                        .getDefaultConfig()
                        .getComboChangeDish()
                        .comboCanChangeDish();
            }

        }, false);
    }

    /**
     * Needs sub-goods and a positive SKU id, then looks up the configured goods for that SKU.
     * Returns true at the first group of type SELECT_COMBO. Example: a group of another type
     * followed by a SELECT_COMBO group gives true on the second iteration; an empty group list
     * gives false.
     */
    private boolean hasSelectableCombo(IGoods goods) {
        if(EmptyUtils.isEmptyObject(goods.getComboGoodsList())){
            return false;
        }
        // A SKU id that is zero or negative cannot be looked up, so the combo counts as not
        // selectable.
        if(goods.getSkuId() <= 0){
            return false;
        }

        Goods2 skuGoods = DealDataService.getInstance().getGoodsBySkuId(goods.getSkuId());

        if(skuGoods == null || EmptyUtils.isEmptyObject(skuGoods.getDiscounts())){
            return false;
        }

        for(ComboSkuGroupConfig group: skuGoods.getDiscounts()){
            if(group.getGroupType() == ComboSkuGroupType.SELECT_COMBO){
                return true;
            }
        }
        return false;

    }
}
