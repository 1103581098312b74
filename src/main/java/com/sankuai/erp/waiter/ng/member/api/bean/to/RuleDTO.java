/*
 * Mutable wrapper holding a member's point rule, with a getter, a setter and a JSON-shaped
 * toString.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description : 会员规则
 */
public class RuleDTO {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CompletePointRuleDTO pointRule;// 积分规则

    public RuleDTO() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3c49bef9af2b5918802621d29a7fe4f3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3c49bef9af2b5918802621d29a7fe4f3", new Class[0], Void.TYPE);
        }
    }

    public CompletePointRuleDTO getPointRule() {
        return pointRule;
    }

    public void setPointRule(CompletePointRuleDTO pointRule) {
        this.pointRule = pointRule;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fd4d102844de45ccf80099c2e7dc78b8", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fd4d102844de45ccf80099c2e7dc78b8", new Class[0], String.class);
        } else {
            // pointRule is concatenated without quotes, so its own toString is embedded as the
            // nested value. A rule that was never set yields {"RuleDTO":{"pointRule":null}}.
            return "{\"RuleDTO\":{\"pointRule\":" + pointRule + "}}";
        }
    }
}
