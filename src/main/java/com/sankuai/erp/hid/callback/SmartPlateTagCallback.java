package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.constants.SmartPlateCode;

/**
 *
 * 中央柜单标签/复合标签回调
 *
 */
@WorkerThread
public interface SmartPlateTagCallback {

    /**
     * 收到一个标签时回调该接口
     * @param tag 标签数据
     * @param layerId 层ID
     * @param totalLayerCount 总层数
     */
    void onTag(final TagInfo tag, int layerId, int totalLayerCount);

    /**
     * 读取完成，成功或者失败
     * @param code 错误码
     */
    void onSmartPlateCode(SmartPlateCode code);

    /**
     * Carries no data; tags arrive through onTag and the outcome through onSmartPlateCode.
     */
    void onStart();
}
