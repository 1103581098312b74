/*
 * Describes one failed campaign limit check: the campaign, its discount numbers, the affected
 * goods with their names, and the exceeded, already used and historical limit counts.
 */
package com.sankuai.sjst.rms.ls.discount.service.model;

import com.sankuai.sjst.rms.ls.discount.enums.TargetType;
import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * Lombok generates accessors; targetType starts as the campaign-goods target type unless a caller
 * overrides it.
 */
@Data
public class CampaignLimitCheckFail {

    /**
     * 折扣类型
     */
    public Integer type;

    /**
     * campId
     */
    public Long campaignId;

    /**
     * 折扣编号
     */
    public Set<String> discountNo;

    /**
     * 商品id
     */
    public Set<Long> skuIds;

    /**
     * 商品名称
     */
    public Map<Long, String> skuName;

    /**
     * 超限次数
     */
    public Integer exceedCount;

    /**
     * 已被占用次数
     */
    public Integer usedCount;
    /**
     * 历史限制次数
     */
    public Integer LimitCount;

    /**
     * 目标对象
     */
    public int targetType = TargetType.CAMPAIGN_GOODS.getType();

    /**
     * 领取失败的营销名字
     */
    public String campaignName;
}
