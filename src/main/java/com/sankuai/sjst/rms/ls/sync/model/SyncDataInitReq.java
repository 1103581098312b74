package com.sankuai.sjst.rms.ls.sync.model;

import com.sankuai.sjst.rms.ls.sync.service.TimeLoad;

import lombok.Data;

/**
 * 同步数据请求
 */
@Data
public class SyncDataInitReq {

    /**
     * 分类
     */
    private String category;

    /**
     * 加载的时间
     */
    private TimeLoad timeLoad;

}
