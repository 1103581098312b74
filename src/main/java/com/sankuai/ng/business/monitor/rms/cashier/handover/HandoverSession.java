/*
 * Process-wide holder for three independent handover identifiers, each with its own timestamp.
 * Each getter fills its identifier with a new random hash if it is empty and otherwise returns the
 * stored value. The refresh methods stamp the matching time with the current clock; they keep an
 * existing identifier and generate one only if none exists yet. Each time stays 0 until its
 * refresh runs.
 */
package com.sankuai.ng.business.monitor.rms.cashier.handover;

import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;

public final class HandoverSession {

    private String handoverId = "";

    private long handoverIdTime = 0;

    private String handoverKey = "";

    private long handoverKeyTime = 0;

    private String handoverToken = "";

    private long handoverTokenTime = 0;

    private HandoverSession() {
    }

    private static class InstanceHolder {
        private static final HandoverSession INSTANCE = new HandoverSession();
    }

    public static HandoverSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getHandoverId() {
        if (StringUtils.isEmpty(handoverId)) {
            handoverId = generateId();
        }
        return handoverId;
    }

    public String getHandoverKey() {
        if (StringUtils.isEmpty(handoverKey)) {
            handoverKey = generateId();
        }
        return handoverKey;
    }

    public String getHandoverToken() {
        if (StringUtils.isEmpty(handoverToken)) {
            handoverToken = generateId();
        }
        return handoverToken;
    }

    public void refreshHandoverId() {
        this.handoverId = getHandoverId();
        this.handoverIdTime = System.currentTimeMillis();
    }

    public long getHandoverIdTime() {
        return handoverIdTime;
    }

    public void refreshHandoverKey() {
        this.handoverKey = getHandoverKey();
        this.handoverKeyTime = System.currentTimeMillis();
    }

    public long getHandoverKeyTime() {
        return handoverKeyTime;
    }

    public void refreshHandoverToken() {
        this.handoverToken = getHandoverToken();
        this.handoverTokenTime = System.currentTimeMillis();
    }

    public long getHandoverTokenTime() {
        return handoverTokenTime;
    }

    /**
     * 生成随机数据
     */
    private String generateId() {
        String date = UUID.randomUUID().toString() + System.currentTimeMillis();
        return Md5Utils2.md5Hex(date.getBytes());
    }
}
