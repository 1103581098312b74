package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.bean.TagInfo;
import com.sankuai.erp.hid.constants.SmartPlateCode;

import java.util.List;

/**
 *
 * 块读回调
 *
 */
public interface SmartPlateTagInfoCallback {
    /**
     * 取到任意个标签
     * @param tags 标签的集合
     */
    void onTagInfos(List<TagInfo> tags);

    /**
     * 读取完成，成功或者失败
     * @param code 错误码
     */
    void onSmartPlateCode(SmartPlateCode code);
}
