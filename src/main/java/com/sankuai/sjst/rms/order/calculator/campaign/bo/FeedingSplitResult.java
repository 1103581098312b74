/*
 * Records, for one goods number, how many portions were split as full feeding and how many as
 * partial feeding.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import lombok.Data;

/**
 * 商品拆分结果（份）
 */
@Data
public class FeedingSplitResult {

    String goodsNo;

    int fullFeedingCount;

    int partFeedingCount;

    public FeedingSplitResult(String goodsNo, int fullFeedingCount, int partFeedingCount) {
        this.goodsNo = goodsNo;
        this.fullFeedingCount = fullFeedingCount;
        this.partFeedingCount = partFeedingCount;
    }
}
