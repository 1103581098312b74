/*
 * Lets the user pick several kinds of business info for the table page through a multi-choice
 * spinner. applyConfig offers every CheckoutStatOption name and preselects the names for the
 * configured tab-info types, in config order. fillRequest maps each selected name back to its code
 * and sends the list as a TableTabInfoSetting.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.CheckoutStatOption;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiHelpDialogType;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TableTabInfoType;

import java.util.ArrayList;
import java.util.List;

public class TableTabInfoSetting extends PoiSettingItem {

    public TableTabInfoSetting(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }

        List<String> options = OptionFactory.getInstance().getFlyweight(CheckoutStatOption.class).getAllNames();
        List<String> selectOptions = new ArrayList<>();
        // With no tab-info config or an empty list, the selection stays empty, but the item is
        // still built and shown.
        if (config.getTableTabInfo() != null) {
            List<TableTabInfoType> orderDiningTabTypes = config.getTableTabInfo().getTableTabInfos();
            if (!CollectionUtils.isEmpty(orderDiningTabTypes)) {
                for (TableTabInfoType type : orderDiningTabTypes) {
                    // For example, configured types A then B give selected names for A then B.
                    // fillRequest later turns these into the codes for A then B, in that order.
                    String name = OptionFactory.getInstance().getFlyweight(CheckoutStatOption.class).toName(type.getType());
                    selectOptions.add(name);
                }
            }
        }

        // The poiLabel is the same literal the group passes as this item's label, and the help
        // dialog uses the RESOURCE type.
        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel("tableTabInfo")
                .setPoiName("桌台页展示更多营业信息")
                .setPoiType(PoiTypeEnum.MULTI_SPINNER_TYPE)
                .setOptions(options)
                .setSelectOptions(selectOptions)
                .setShowHelpIcon(true)
                .setHelpDialogType(PoiHelpDialogType.RESOURCE.getType())
                .setHelpDialogTitle("选择桌台页展示的营业信息")
                .build();
        setItem(itemData);
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean bean) {
        PoiItemData item = getItem();
        if (item == null || bean == null) {
            return;
        }

        List<Integer> list = new ArrayList<>();
        for (String selectOptionName: item.getSelectOptions()){
            list.add(OptionFactory.getInstance().getFlyweight(CheckoutStatOption.class).toCode(selectOptionName));
        }
        // A list is sent even when nothing is selected, so an empty selection is written to the
        // request rather than left unset.
        bean.tableTabInfoSetting = new PoiBusinessReq.BusinessSettingReqBean.TableTabInfoSetting(list);
    }
}
