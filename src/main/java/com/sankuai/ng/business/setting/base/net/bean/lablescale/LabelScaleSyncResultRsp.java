/*
 * Wrapper for the list of per-scale sync results.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LabelScaleSyncResultRsp implements Serializable {

    /**
     * 标签秤同步结果列表
     */
    public List<LabelScaleSyncResult> mSyncResults;
}
