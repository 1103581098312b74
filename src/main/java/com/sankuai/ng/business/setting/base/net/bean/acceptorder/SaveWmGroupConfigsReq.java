/*
 * Request body carrying the configuration entries to save, held as one replaceable list of
 * WmGroupConfigTO.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 外卖-配置保存请求
 */
@Keep
public class SaveWmGroupConfigsReq {
    /**
     * 配置列表
     */
    private List<WmGroupConfigTO> configInfoList;
    /**
     * 构造函数
     *
     * @param configInfoList 配置列表
     */
    public SaveWmGroupConfigsReq(List<WmGroupConfigTO> configInfoList) {
        // Keeps the caller's list reference without copying, so edits the caller makes afterwards
        // are sent too; null is not rejected.
        this.configInfoList = configInfoList;
    }

    /**
     * 获取配置列表
     *
     * @return 配置列表
     */
    public List<WmGroupConfigTO> getConfigInfoList() {
        return configInfoList;
    }

    /**
     * 设置配置列表
     *
     * @param configInfoList 配置列表
     */
    public void setConfigInfoList(List<WmGroupConfigTO> configInfoList) {
        this.configInfoList = configInfoList;
    }
}
