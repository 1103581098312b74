/*
 * Shows the table card size as an action item whose description is a TableSize name, and turns
 * that name back into a TableSizeSetting for the request. applyConfig converts the config's
 * display-size type to a TableSize and uses its name. fillRequest parses the name and sends the
 * index of that TableSize.
 */
package com.sankuai.ng.business.setting.biz.poi.business.table;

import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.TableDisplaySizeType;

import java.util.List;

public class TableDisplaySizeSetting extends PoiSettingItem {
    public static final String KEY_TABLE_DISPLAY_SIZE_SETTING = "tableDisplaySizeSetting";

    public TableDisplaySizeSetting(String key, String label) {
        super(key, label);
    }
    @Override
    public void applyConfig( BusinessConfig2 config) {
        if(config == null){
            return;
        }

        // The options come from TableSize.list(), so the description must be one of those names
        // for parse in fillRequest to map it back.
        List<String> options = PoiBusinessReq.BusinessSettingReqBean.TableSize.list();

        TableDisplaySizeType poiTableDisplaySizeType = null;
        if(config.getTableDisplaySize() != null && config.getTableDisplaySize().displaySize() != null){
            poiTableDisplaySizeType = config.getTableDisplaySize().displaySize();
        }else{
            poiTableDisplaySizeType = TableDisplaySizeType.NORMAL;
        }
        PoiBusinessReq.BusinessSettingReqBean.TableSize tableSize = PoiBusinessReq.BusinessSettingReqBean.TableSize.parse(poiTableDisplaySizeType.getType());
        String description = tableSize.getName();
        PoiItemData itemData = new PoiItemData.Builder()
                .setPoiLabel(KEY_TABLE_DISPLAY_SIZE_SETTING)
                .setPoiName("桌台卡片大小")
                .setOptions(options)
                .setDescription(description)
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .build();
        setItem(itemData);
    }

    @Override
    public void fillRequest( PoiBusinessReq.BusinessSettingReqBean bean) {
        PoiItemData item = getItem();
        if(item == null || bean == null){
            return;
        }
        String description = item.getDescription();
        PoiBusinessReq.BusinessSettingReqBean.TableSize tableSize = PoiBusinessReq.BusinessSettingReqBean.TableSize.parse(description);
        // The request value is the TableSize index, whereas applyConfig chose the TableSize from
        // the config's type value. Both mappings in TableSize therefore take part in the round
        // trip.
        bean.tableDisplaySizeSetting = new PoiBusinessReq.BusinessSettingReqBean.TableSizeSetting(PoiBusinessReq.BusinessSettingReqBean.TableSize.parse(description).getIndex());
    }
}
