package com.sankuai.ng.member.bean.result;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 查询会员可用券汇总的请求体（结果见 QueryUserAvailableCouponSummaryResp）：会员卡、会员、渠道和查询时刻。
 */
@Keep
public class QueryUserAvailableCouponSummaryReq {
    public long cardId;
    public long memberId;
    public int channelId;
    public long timestamp;

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
