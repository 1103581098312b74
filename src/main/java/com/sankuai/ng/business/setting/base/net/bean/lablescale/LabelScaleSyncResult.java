/*
 * Sync outcome for one label scale: its identity, status, failure reason, and success and failure
 * dish counts, which are held as strings.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class LabelScaleSyncResult implements Serializable {
    public String name;

    public String ip;

    /**
     * 标签秤ID
     */
    public Integer scaleId;
    /**
     * 同步状态
     */
    public int status;
    /**
     * 同步失败原因
     */
    public String syncFailedReason;
    /**
     * 同步成功的菜品数
     */
    public String syncSuccessCount;
    /**
     * 同步失败的菜品数
     */
    public String syncFailedCount;

    /**
     * Formats as name followed by the IP in full-width parentheses; null fields print as "null".
     */
    public String getDisplayName() {
        return String.format("%s（%s）", this.name, this.ip);
    }

}
