package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * @description: 活动相关配置
 */
public interface CampaignLookup extends ConfigSdkBase {
    /**
     * 根据 id查找活动配置信息
     * @param campaignId 活动id
     * @return 活动信息
     */
    @Nullable CampaignInfo findById(Long campaignId);

    /**
     * 查找所有活动
     * @return 活动列表
     */
    Collection<CampaignInfo> findAll();

    /**
     * SDK 是否已经就绪
     * @return 是否就绪
     */
    boolean isAvailable();
}
