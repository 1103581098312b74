/*
 * Serializable pairing of a card's asset snapshot with its card info, both as public fields.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class SimpleCardDTO implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleAssetsDTO assets;
    public CardInfoDTO cardInfo;
}
