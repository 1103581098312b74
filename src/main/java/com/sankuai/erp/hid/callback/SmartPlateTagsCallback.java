package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.constants.SmartPlateCode;

import java.util.List;

/**
 *
 * 标签相关接口
 *
 */
@WorkerThread
public interface SmartPlateTagsCallback {

    /**
     * 取到任意个标签
     * @param tags 标签的集合
     */
    void onTags(final List<Tag> tags);

    /**
     * 读取完成，成功或者失败
     * @param code 错误码
     */
    void onSmartPlateCode(SmartPlateCode code);
}
