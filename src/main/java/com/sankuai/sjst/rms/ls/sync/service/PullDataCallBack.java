package com.sankuai.sjst.rms.ls.sync.service;

import com.sankuai.sjst.rms.ls.sync.model.PullDataResp;

/**
 * @ClassName PullDataCallBack
 */
public interface PullDataCallBack {
    /**
     * 处理
     * @param pullDataResp
     */
    boolean handle(PullDataResp pullDataResp);
}
