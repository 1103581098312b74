/*
 * Offers the serial-number and table-card rule as a single-choice spinner whose names come from
 * the SerialNumberRuleOption flyweight, and writes the chosen name back to isNeedTableNO as a
 * code. The rule type read here comes from the same getMealNumberRules config that
 * MealNumberRuleVo checks for its visibility.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.SerialNumberRuleOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.SerialNumberMealNumberRulesType;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水号规则
 */
public final class TableNoRuleVo extends PoiSettingItem {

    public static final String IS_NEED_TABLE_NO_LABEL = "isNeedTableNO";

    public TableNoRuleVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        SerialNumberMealNumberRulesType serialNumberConfig = config.getMealNumberRules();
        // An empty rules object, as judged by EmptyUtils.isEmptyObject, leaves the item unset.
        if (EmptyUtils.isEmptyObject(serialNumberConfig)) {
            return;
        }
        List<String> options = OptionFactory.getInstance().getFlyweight(SerialNumberRuleOption.class).getAllNames();
        // The stored rule type is mapped to its display name, which becomes the single selected
        // option.
        String selectStr = OptionFactory.getInstance().getFlyweight(SerialNumberRuleOption.class).toName(serialNumberConfig.getType());

        List<String> selectOptions = new ArrayList<>();
        selectOptions.add(selectStr);
        setItem(new PoiItemData.Builder()
                .setPoiLabel(IS_NEED_TABLE_NO_LABEL)
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setShowHelpIcon(true)
                .setHelpMessage("顺序生成流水号：流水号在“起始流水号”和“最大流水号”之间顺序生成\n\n" +
                        "乱序生成流水号：流水号在“起始流水号”和“最大流水号”之间乱序生成\n\n" +
                        "手动输入餐牌号：可在点餐或结账时手动输入餐牌号")
                .setPoiName("流水号/餐牌号规则")
                .setSelectOptions(selectOptions)
                .setOptions(options)
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        PoiItemData itemData = getItem();
        // Because this starts from the bean's current isNeedTableNO, with no item or no selection
        // the field is written back unchanged rather than cleared.
        Integer type = settingReqBean.isNeedTableNO;
        if (itemData != null
                && itemData.getSelectOptions() != null
                && itemData.getSelectOptions().size() > 0) {
            String option = itemData.getSelectOptions().get(0);
            // Only the first selected name counts, converted back to a code by the same flyweight
            // that produced the names.
            type = OptionFactory.getInstance().getFlyweight(SerialNumberRuleOption.class).toCode(option);
        }
        settingReqBean.isNeedTableNO = type;
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        return super.supportsMode(modeType);
    }
}
