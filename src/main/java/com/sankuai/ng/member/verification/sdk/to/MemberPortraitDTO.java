/*
 * Holds a member's portrait: labels, consumption and stored-value ranks, and the last consumption
 * time. The ranks and the time are primitives and read 0 when unset, while the label list stays
 * null.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MemberPortraitDTO implements Serializable {

    /**
     * 会员标签
     */
    private List<MemberLabelDTO> memberLabels;

    /**
     * 消费热度排名
     */
    private int consumedRank;

    /**
     * 储值热度排名(会员权益用户+权益卡用户)
     */
    private int storedRank;

    /**
     * 最近一次消费时间
     */
    private long lastConsumedTime;

    public List<MemberLabelDTO> getMemberLabels() {
        return memberLabels;
    }

    public void setMemberLabels(List<MemberLabelDTO> memberLabels) {
        this.memberLabels = memberLabels;
    }

    public int getConsumedRank() {
        return consumedRank;
    }

    public void setConsumedRank(int consumedRank) {
        this.consumedRank = consumedRank;
    }

    public int getStoredRank() {
        return storedRank;
    }

    public void setStoredRank(int storedRank) {
        this.storedRank = storedRank;
    }

    /**
     * Stored as a raw long with no conversion, so 0 means the value was never set or was sent as
     * 0.
     */
    public long getLastConsumedTime() {
        return lastConsumedTime;
    }

    public void setLastConsumedTime(long lastConsumedTime) {
        this.lastConsumedTime = lastConsumedTime;
    }
}
