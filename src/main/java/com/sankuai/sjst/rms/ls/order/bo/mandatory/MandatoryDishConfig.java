/*
 * Holds one mandatory-dish scheme: its trigger (scheme type), its rule, the channels, channel/mode
 * pairs and table areas it covers, and the SKUs to add. Lombok @Data generates accessors, equals
 * and hashCode over all fields.
 */
package com.sankuai.sjst.rms.ls.order.bo.mandatory;

import java.util.List;

import lombok.Data;

@Data
public class MandatoryDishConfig {

    /**
     * 套餐id
     */
    long id;

    /**
     * 套餐名称
     */
    String name;

    /**
     * 1-根据就餐人数，2-根据桌台
     */
    MandatoryDishSchemeType type = MandatoryDishSchemeType.NONE;

    /**
     * 规则类型，0-不加菜品；1-固定SKU推荐；2-多选一推荐
     */
    MandatoryDishRuleType ruleType = MandatoryDishRuleType.NONE;

    /**
     * 支持渠道，1-大堂快餐；2-大堂堂食；3-APP自取
     * 如果支持渠道配置了0，代表全选
     */
    List<Integer> channel;

    /**
     * 是否支持份数修改
     */
    boolean canModifyCopies;

    /**
     * 菜品
     * 当ruleType为FIX_SKU时才有意义
     */
    List<MandatoryDishSku> skues;


    /**
     * 桌台区域id
     * 空代表全部
     */
    List<Integer> tableAreaIds;


    /**
     * 如果支持渠道配置了0，代表全选
     */
    List<ChannelMode> channelModes;

}
