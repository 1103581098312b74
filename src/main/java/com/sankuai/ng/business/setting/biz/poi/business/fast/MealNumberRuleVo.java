/*
 * Builds the self-pickup meal-number rule as a single-choice spinner whose option names come from
 * the MealNumberSortOption flyweight, and writes the chosen name back as a numeric code. The
 * flyweight's toName and toCode convert between the stored rule value and the displayed name. The
 * selection is kept as a one-element selectOptions list. supportsMode shows the item only outside
 * the DINNER mode, when the meal-number rule type is 2 and self pickup is enabled in the
 * self-pickup config.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.MealNumberSortOption;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.GeneratingMealNumberRuleType;
import com.sankuai.ng.config.sdk.business.SelfExtractedMealNumberSetting;
import com.sankuai.ng.config.sdk.selfpickup.SelfPickupGateway;
import com.sankuai.ng.common.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提取餐号生成规则
 *
 */
public final class MealNumberRuleVo extends PoiSettingItem {

    public static final String NUMBER_FORM_RULES_LABEL = "numberFormRules";

    public MealNumberRuleVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        SelfExtractedMealNumberSetting selfExtractedMealNumberSetting = config.getSelfExtractedMealNumber();
        // Without the self-extracted setting, a monitor log is written and no item is set.
        if (selfExtractedMealNumberSetting == null) {
            LogHelper.monitor("selfExtractedMealNumberSetting = null");
            return;
        }
        List<String> options = OptionFactory.getInstance().getFlyweight(MealNumberSortOption.class).getAllNames();

        // Only 1 and 2 are accepted; any other stored value, for example 0 or 3, is replaced by
        // SORT_RANDOM's type before the name is looked up.
        int selectIndex = selfExtractedMealNumberSetting.selfExtractedMealNumber;
        if (selectIndex > 2 || selectIndex < 1) {
            selectIndex = GeneratingMealNumberRuleType.SORT_RANDOM.getType();
        }
        String selectStr = OptionFactory.getInstance().getFlyweight(MealNumberSortOption.class).toName(selectIndex);

        List<String> selectOptions = new ArrayList<>();
        selectOptions.add(selectStr);
        setItem(new PoiItemData.Builder()
                .setPoiLabel(NUMBER_FORM_RULES_LABEL)
                .setPoiType(PoiTypeEnum.SINGLE_SPINNER_TYPE)
                .setShowHelpIcon(true)
                .setHelpMessage("自提取餐号生成规则\n\n" +
                        "和快餐流水号一起排序：\n" +
                        "如某日已经有8笔快餐订单，第8笔订单的流水号即0008，此时接到第1笔自提订单，则这笔自提订单的取餐号为0009\n\n" +
                        "随机乱序：\n" +
                        "自提的取餐号将是随机的生成的4位数，和快餐流水号无关")
                .setPoiName("自提取餐号生成规则")
                .setSelectOptions(selectOptions)
                .setOptions(options)
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        if (settingReqBean == null) {
            return;
        }
        PoiItemData itemData = getItem();
        // The setting object is always created and assigned. With no item or no selection the
        // request still carries it, with selfExtractedMealNumber left at the bean's default.
        PoiBusinessReq.BusinessSettingReqBean.SelfExtractedMealNumberSetting selfExtractedMealNumberSetting = new PoiBusinessReq.BusinessSettingReqBean.SelfExtractedMealNumberSetting();
        if (itemData != null
                && itemData.getSelectOptions() != null
                && itemData.getSelectOptions().size() > 0) {
            String option = itemData.getSelectOptions().get(0);
            // Only the first selected name is used, converted back to its code by the same
            // flyweight that produced the names.
            selfExtractedMealNumberSetting.selfExtractedMealNumber = OptionFactory.getInstance().getFlyweight(MealNumberSortOption.class).toCode(option);
        }
        settingReqBean.selfExtractedMealNumberSetting = selfExtractedMealNumberSetting;
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        BusinessConfig2 businessConfig2 = fetchConfig();
        if (businessConfig2 == null) {
            return false;
        }
        // Self-pickup state comes from IConfigService via ServiceLocator rather than from
        // BusinessConfig2; a null gateway hides the item.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        SelfPickupGateway selfPickupGateway = configService.getSelfPickupConfig();
        if (selfPickupGateway == null) {
            return false;
        }
        boolean selfPickupSwitch = selfPickupGateway.isSelfPickupEnabled();
        int sortRuleType = businessConfig2.getMealNumberRules().getType();
        // Modes are compared by mask, so any mode whose mask differs from DINNER's passes this
        // part of the test.
        return (modeType.getMask() != BusinessModeType.DINNER.getMask())
                && sortRuleType == 2
                && selfPickupSwitch;
    }
}
