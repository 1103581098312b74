/*
 * Converts in one direction only: each SDK Tag becomes a SmartPlateItem whose id is the tag info's
 * data and whose data is the tag's own data. The manager uses this for every tag list it reports.
 * The reverse direction always throws.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.base;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.ng.business.setting.base.converter.BaseConverter;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.common.log.LogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 餐牌标签转换器
 */
public class SmartPlateTagConverter extends BaseConverter {

    private static final String TAG = "SmartPlateTagConverter";

    @Override
    protected Object convertFrom(@NotNull Object source) {
        return toTagData((Tag) source);
    }

    @Override
    protected Object convertTo(@NotNull Object source) {
        return toTag((SmartPlateItem) source);
    }

    protected SmartPlateItem toTagData(@NotNull Tag source) {
        SmartPlateItem target = new SmartPlateItem();
        // A failure while reading the tag is logged and a partly filled item is still returned.
        // For example, if getInfo() returns null, both id and data stay unset.
        try {
            target.id = source.getInfo().getData();
            target.data = source.getData();
        } catch (Exception e) {
            LogHelper.info(TAG, "解析出错，Tag = " + source.toString());
            e.printStackTrace();
        }
        return target;
    }

    protected Tag toTag(@NotNull SmartPlateItem source) {
        throw new RuntimeException("please don't invoke this method");
    }
}
