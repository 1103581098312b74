/*
 * Presents the ordering interface style as an action item with two choices and writes the choice
 * back as the request's ordering-interface sequence. The chosen mode's description text is the
 * item's description: applyConfig builds it from the stored sequence number and fillRequest parses
 * it back to a type. FastDishCardStyleItemVo and ShowMakeAndSideSettingVo read this item through
 * ORDER_INTERFACE_STYLE_LABEL to decide whether they show.
 */
package com.sankuai.ng.business.setting.biz.poi.business.fast;

import com.sankuai.ng.business.setting.base.net.bean.OrderInterfaceMode;
import com.sankuai.ng.business.setting.base.net.bean.PoiBusinessReq;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiItemData;
import com.sankuai.ng.business.setting.biz.poi.business.bean.PoiTypeEnum;
import com.sankuai.ng.business.setting.biz.poi.business.model.PoiSettingItem;
import com.sankuai.ng.business.setting.biz.poi.business.utils.PoiBusinessUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.SequenceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 点餐界面风格
 *
 */
public final class OrderInterfaceStyleVo extends PoiSettingItem {

    public static final String ORDER_INTERFACE_STYLE_LABEL = "orderInterFaceStyle";

    public OrderInterfaceStyleVo(String key, String label) {
        super(key, label);
    }

    @Override
    protected void applyConfig(BusinessConfig2 config) {
        if (config == null) {
            return;
        }
        SequenceConfig sequenceConfig = config.getSequence();
        // A missing sequence config falls back to 1, which OrderInterfaceMode.parse turns into the
        // description shown.
        int selectIndex = 1;
        if (sequenceConfig != null) {
            selectIndex = sequenceConfig.getSequence();
        }
        List<String> optionList = new ArrayList<>();
        optionList.add(OrderInterfaceMode.UNIVERSE.getDescription());
        optionList.add(OrderInterfaceMode.METHOD_SIDE_ALWAYS_ON.getDescription());
        // Whether the item shows a new label comes from a flag stored under this item's label.
        boolean showNew = PoiBusinessUtils.readPoiFlag(ORDER_INTERFACE_STYLE_LABEL);
        setItem(new PoiItemData.Builder()
                .setPoiLabel(ORDER_INTERFACE_STYLE_LABEL)
                .setPoiName("点餐界面风格")
                .setPoiType(PoiTypeEnum.ACTION_TYPE)
                .setShowNewLabel(showNew)
                .setOptions(optionList)
                .setDescription(OrderInterfaceMode.parse(selectIndex).getDescription())
                .build());
    }

    @Override
    protected void fillRequest(PoiBusinessReq.BusinessSettingReqBean settingReqBean) {
        if (settingReqBean == null) {
            return;
        }
        PoiItemData itemData = getItem();
        if (itemData != null) {
            OrderInterfaceMode mode = OrderInterfaceMode.parse(itemData.getDescription());
            int num = mode.getType();
            // Without an item, the request's orderingInterfaceStyleSetting is left untouched.
            // Otherwise it is replaced by a SequenceConfig holding only the parsed type.
            settingReqBean.orderingInterfaceStyleSetting = new SequenceConfig.SequenceConfigBuilder()
                    .setSequence(num).build();
        }
    }

    @Override
    public boolean supportsMode(BusinessModeType modeType) {
        return super.supportsMode(modeType);
    }
}
