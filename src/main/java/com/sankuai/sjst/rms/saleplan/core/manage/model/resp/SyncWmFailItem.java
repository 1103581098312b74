package com.sankuai.sjst.rms.saleplan.core.manage.model.resp;

import com.sankuai.sjst.rms.saleplan.core.manage.model.req.SyncWmItem;
import lombok.Data;

/**
 * 同步失败项
 *
 */
@Data
public class SyncWmFailItem extends SyncWmItem {

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 失败具体细节
     */
    private Integer errorCode;
}
