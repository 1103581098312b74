/*
 * Message-center data holder bundling five groups from WmOrderDetailV2TO (identity, base, kitchen,
 * item and aborting), with Lombok generating accessors, equals/hashCode, toString and a builder.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Keep
@Data
@Builder
@ToString
public class WmMsgCenterDataTO {
    public WmOrderDetailV2TO.Identity identity;
    public WmOrderDetailV2TO.Base base;
    public WmOrderDetailV2TO.KitchenGroup kitchen;
    public WmOrderDetailV2TO.ItemGroup item;
    public WmOrderDetailV2TO.AbortingGroup aborting;

}
