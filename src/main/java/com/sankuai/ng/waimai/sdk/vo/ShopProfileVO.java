/*
 * Groups a shop's order-accepting settings: the deprecated accept mode, whether the mode-switch
 * tip shows, and the all-channel config object; equality and hashing cover all three fields.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.business.onlineorder.vo.OnlineOrderConfigVO;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;

import io.reactivex.annotations.NonNull;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Builder(builderClassName = "ShopProfileVOBuilder", setterPrefix = "set")
@ToString
@EqualsAndHashCode
public class ShopProfileVO {
    /**
     * 接单模式
     */
    @Deprecated
    @NonNull
    public WmAcceptModeEnum acceptMode;
    /**
     * 当前所在门店是否展示接单模式切换小贴士
     */
    public boolean showAutoTips;
    /**
     * B端全渠道接单配置
     */
    @NonNull
    public OnlineOrderConfigVO onlineOrderConfig;

}
