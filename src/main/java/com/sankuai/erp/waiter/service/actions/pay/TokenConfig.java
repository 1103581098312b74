/*
 * Data holder for a token, store ID, business type and sign key, with JSON names fixed by
 * @SerializedName. toString returns the object as JSON through JsonUtils.
 */
package com.sankuai.erp.waiter.service.actions.pay;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

@NoProGuard
public class TokenConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These constants are the values the business field takes, as described on that field.
     */
    public static final int BUSINIESS_TYPE_TAKE_OUT = 1;
    public static final int BUSINIESS_TYPE_COUPON = 2;
    public static final int BUSINIESS_TYPE_PIGEON = 3;

    @SerializedName("token")
    public String token;

    /**
     * 门店ID
     */
    @SerializedName("ePoiId")
    public String ePoiId;

    /**
     * 1为外卖订单，2为优惠券，3为鸽子订单
     */
    @SerializedName("business")
    public int business;

    @SerializedName("signKey")
    public String signKey;

    /**
     * No fields are set here, so they keep Java defaults (null, and business 0) until filled in.
     */
    public TokenConfig() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "162b4c624bae456eae9266460110f5cf", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "162b4c624bae456eae9266460110f5cf", new Class[0], Void.TYPE);
        }
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1c0811b690997bf04b818ac82107d593", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1c0811b690997bf04b818ac82107d593", new Class[0], String.class);
        }
        // Returns JSON rather than a readable field list, so the output can be parsed back.
        return JsonUtils.toJson(this);
    }
}
