/*
 * Presents the table-time display rule as an action item whose description is a
 * TableDisplayTimeOption name. It converts the configured type to that name, and converts the name
 * back to a code for the request.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.base.option.OptionFactory;
import com.sankuai.ng.business.setting.base.option.TableDisplayTimeOption;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;

import java.util.List;

public class TableDisplayTimeSetting extends PoiSettingItem {
    public static final String KEY_TABLE_DISPLAY_TIME_SETTING = "tableDisplayTimeSetting";
    public TableDisplayTimeSetting(String key, String label) {
        super(key, label);
    }
    
    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if(config == null){
            return;
        }

        // The option names come from the TableDisplayTimeOption flyweight, which is the same one
        // fillRequest uses for toCode.
        List<String> options = OptionFactory.getInstance().getFlyweight(TableDisplayTimeOption.class).getAllNames();
        // A missing display-time setting or value defaults to DURATION before its type is turned
        // into a name.
        String description = OptionFactory.getInstance().getFlyweight(TableDisplayTimeOption.class).toName(
                (config.getTableDisplayTime() != null && config.getTableDisplayTime().displayTime() != null ? config.getTableDisplayTime().displayTime() : TableDisplayTimeType.DURATION).getType());
        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel(KEY_TABLE_DISPLAY_TIME_SETTING)
                .setPoiName("桌台时间展示规则")
                .setOptions(options)
                .setDescription(description)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .build();
        setItem(itemData);
    }

    @Override
    protected void fillRequest( PoiBusinessReq.BusinessSettingReqBean bean) {
        PoiItemData item = getItem();
        // With no item data or no bean, tableDisplayTimeSetting is left as it was.
        if(item == null || bean == null){
            return;
        }
        // The description holds the currently chosen name. fillRequest relies on it being a name
        // that TableDisplayTimeOption recognizes.
        String description = item.getDescription();
        bean.tableDisplayTimeSetting = new PoiBusinessReq.BusinessSettingReqBean.TableDisplayTimeSetting(
                OptionFactory.getInstance().getFlyweight(TableDisplayTimeOption.class).toCode(description));
    }
}
