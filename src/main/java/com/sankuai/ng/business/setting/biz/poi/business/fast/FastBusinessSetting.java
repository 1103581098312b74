/*
 * Groups the settings shown for the FAST and DINNER_AND_FAST business modes and builds their part
 * of the business-setting request. The base constructor runs initItems, which registers ten item
 * objects under this group's key. Their registration order is the order getVisibleItems returns
 * them in. fillRequest first lets every item write its own field into the bean. It then reads
 * three items back by label to assemble one serial-number bean.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.SerialNumberResetOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingGroup;
import com.sankuai.ng.business.setting.biz.poi.business.utils.PoiBusinessUtils;
import com.sankuai.ng.config.sdk.business.BusinessModeType;

public final class FastBusinessSetting extends PoiSettingGroup {
    public static final String KEY_FAST_SETTING_TITLE = "fastSettingTitle";

    public FastBusinessSetting(String key) {
        super(key);
    }

    @Override
    public boolean supportsMode(BusinessModeType mode) {
        return mode == BusinessModeType.FAST
                || mode == BusinessModeType.DINNER_AND_FAST;
    }

    @Override
    protected void initItems() {
        super.initItems();
        // findItem in fillRequest matches the label strings passed here, so renaming
        // "serialNumberReset", "serialNumberStart" or "serialNumberEnd" breaks the serial-number
        // lookup below.
        addItem(new TableNoRuleVo(getKey(), "isNeedTableNO"));
        addItem(new SerialNumberResetVo(getKey(), "serialNumberReset"));
        addItem(new SerialNumberStartVo(getKey(), "serialNumberStart"));
        addItem(new SerialNumberEndVo(getKey(), "serialNumberEnd"));
        addItem(new MealNumberRuleVo(getKey(), "numberFormRules"));
        addItem(new FastDisplayOrderBtnVo(getKey(), "fastDisplayOrderBtn"));
        addItem(new OrderInterfaceStyleVo(getKey(), "orderInterFaceStyle"));
        addItem(new ShowMakeAndSideSettingVo(getKey(), "showMakeAndSideSetting"));
        addItem(new RegionalStyleSetting(getKey(), RegionalStyleSetting.KEY_SHOW_REGIONAL_STYLE));
        addItem(new FastDishCardStyleItemVo(getKey(), "showFastDishCardStyle"));
    }

    @Override
    public void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        super.fillRequest(bean);
        if (bean == null) {
            return;
        }

        // The serial-number fields come from three separate items and go into one bean. The reset
        // type is the first selected option name, converted to its code through the shared
        // SerialNumberResetOption flyweight; with no selection the type keeps its default.
        PoiItemData itemData = findItem("serialNumberReset");
        PoiBusinessReq.BusinessSettingReqBean.SerialNumberSettingBean serialNumberSettingBean = new PoiBusinessReq.BusinessSettingReqBean.SerialNumberSettingBean();
        if (itemData != null && itemData.getSelectOptions() != null && itemData.getSelectOptions().size() > 0) {

            String originData = itemData.getSelectOptions().get(0);
            serialNumberSettingBean.type = OptionFactory.getInstance().getFlyweight(SerialNumberResetOption.class).toCode(originData);
        }

        // The start and end numbers are taken from each item's description text and passed through
        // formatFourDigitCode. An absent item leaves that bean field at its default.
        itemData = findItem("serialNumberStart");
        PoiItemData endItemData = findItem("serialNumberEnd");
        if (itemData != null) {
            serialNumberSettingBean.startNo = PoiBusinessUtils.formatFourDigitCode(itemData.getDescription());
        }
        if (endItemData != null) {
            serialNumberSettingBean.endNo = PoiBusinessUtils.formatFourDigitCode(endItemData.getDescription());
        }
        // The bean is assigned whenever the request bean is non-null, even if none of the three
        // items exists, so the request then carries a serialNumberSetting holding only default
        // fields.
        bean.serialNumberSetting = serialNumberSettingBean;

    }

    @Override
    public String getTitle() {
        return "直接点餐设置";
    }

    @Override
    protected String getShortName() {
        return "直接点餐";
    }

}
