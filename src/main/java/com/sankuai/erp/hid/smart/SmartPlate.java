package com.sankuai.erp.hid.smart;

import com.sankuai.erp.hid.callback.SmartPlateTagCallback;
import com.sankuai.erp.hid.callback.SmartPlateTagsCallback;
import com.sankuai.erp.hid.constants.SmartPlateCode;

/**
 * 智能盘：读取盘上的标签、向标签写入数据、查询与关闭设备
 */
public interface SmartPlate {

    /**
     * 智能盘型号
     */
    String getPlateType();

    /**
     * 读取标签，从startBlock起读取blockCount个块
     */
    void readTags(int startBlock, int blockCount, SmartPlateTagsCallback callback);

    /**
     * 向标签写入数据，从startBlock起写入blockCount个块
     */
    void writeTags(String data, int startBlock, int blockCount, SmartPlateTagCallback callback);

    SmartPlateCode getDeviceStatus();

    void closeDevice();
}
