/*
 * Request carrying a card id and a password. createTO builds it so that the password field holds
 * the output of PasswordUtil2.encrypt rather than the text passed in.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;
import com.sankuai.ng.business.mobile.member.base.utils.PasswordUtil2;

public class AccurateCheckReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long cardId;
    public String password;

    public AccurateCheckReq() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a0cf6df018ebf65400b5b6178d951ab5", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a0cf6df018ebf65400b5b6178d951ab5", new Class[0], Void.TYPE);
        }
    }

    /**
     * Static factory that fills both fields. The plain constructor leaves cardId at 0 and password
     * null.
     */
    public static AccurateCheckReq createTO(long cardId, String password) {
        if (PatchProxy.isSupport(new Object[]{new Long(cardId), password}, null, changeQuickRedirect, true, "344c9533ecc874beab9e778c8f26151f", 4611686018427387904L, new Class[]{Long.TYPE, String.class}, AccurateCheckReq.class)) {
            return (AccurateCheckReq) PatchProxy.accessDispatch(new Object[]{new Long(cardId), password}, null, changeQuickRedirect, true, "344c9533ecc874beab9e778c8f26151f", new Class[]{Long.TYPE, String.class}, AccurateCheckReq.class);
        }
        AccurateCheckReq accurateCheckReq = new AccurateCheckReq();
        accurateCheckReq.cardId = cardId;
        // Encrypted at build time, so convertToMap later sends this encrypted form under the
        // password key.
        accurateCheckReq.password = PasswordUtil2.encrypt(password);
        return accurateCheckReq;
    }
}
