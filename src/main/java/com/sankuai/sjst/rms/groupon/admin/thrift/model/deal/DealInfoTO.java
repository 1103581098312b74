/*
 * Carries one deal's summary, validity window, rule limits, display status, scope and linked
 * dishes. dealStatusShow and authType hold enum constants rather than integer codes.
 */
package com.sankuai.sjst.rms.groupon.admin.thrift.model.deal;

import com.sankuai.sjst.rms.groupon.admin.thrift.enums.AuthTypeEnum;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealStatusShowEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DealInfoTO {

    // 团购平台主键
    public Integer dealId;

    // 券名称
    public String dealTitle;

    // 券类型，见 DealTypeEnum
    public Integer dealType;

    // 代金券面额
    public Integer dealValue;

    // 团购价格
    public Integer dealPrice;

    // deal状态
    public Integer dealStatus;

    // 开始时间 有效期用
    public Long beginTime;

    // 结束时间 有效期用
    public Long endTime;

    // 规则状态
    public Integer ruleStatus;

    // 规则维护的总限制数量
    public Integer ruleRestriction;

    // deal展示状态
    public DealStatusShowEnum dealStatusShow;

    // 权限范围
    public AuthTypeEnum authType;

    // 门店数量
    public Integer rmsPoiCounts;

    // 渠道券标题
    public String platformDealTitle;

    // 渠道标识
    public String couponPlatform;

    // 商家id
    public Long userId;

    // 券第三方Id
    public String itemId;

    // deal关联菜品
    public DealDishInfoTO dealDishTO;

    // 商家id
    public String userIDStr;


    // 兑换规则
    private Integer exchangeRules;

}
