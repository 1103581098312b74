package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

/**
 * 操作区VO: the switch-card entry and the confirm button of member verification.
 */
@Data
@Keep
public class OperationVO {

    /**
     * 是否展示切换会员卡（多于一张卡时）
     */
    private boolean showSwitchCard;
    /**
     * 切换会员卡文案，如“切换会员卡（2张）”
     */
    private String switchCardText;
    /**
     * 确认按钮文案
     */
    private String confirmText;
}
