/*
 * Keeps the last client id reported by a connect context and the time it was recorded, and treats
 * the id as absent once it is older than one minute.
 */
package com.sankuai.sjst.lmq.consumer.channel.pike;

import com.sankuai.sjst.lmq.common.bean.ConnectContext;

import lombok.Data;

@Data
public class PikeContext {

    private static final long TIMEOUT = 60 * 1000;

    private String lsClientId;

    private long lastModified;

    public void reset() {
        this.lsClientId = null;
    }

    public void refresh(ConnectContext context) {
        // A null context or id leaves both the previous id and its timestamp unchanged.
        if (context == null || context.getLsClientId() == null) {
            return;
        }
        this.lsClientId = context.getLsClientId();
        this.lastModified = System.currentTimeMillis();
    }

    public String getLsClientId() {
        if (this.lsClientId == null) {
            return null;
        }
        // 超时后视为无效
        if (this.lastModified < System.currentTimeMillis() - TIMEOUT) {
            return null;
        }
        return this.lsClientId;
    }
}
