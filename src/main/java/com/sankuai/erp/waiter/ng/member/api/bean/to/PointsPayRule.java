/*
 * Mutable bean that pairs a number of points with the money amount they can be exchanged for. It
 * offers plain getters and setters and a JSON-shaped toString. Both values are ints that default
 * to 0. No setter checks range or sign, so negative values are stored as given.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PointsPayRule {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 积分数量
    private int pointsAmount;
    // 可抵换金额
    private int asMoney;

    public PointsPayRule() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "feb78b78fb21a70d3f3d0486171d62dc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "feb78b78fb21a70d3f3d0486171d62dc", new Class[0], Void.TYPE);
        }
    }

    public int getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public int getAsMoney() {
        return asMoney;
    }

    public void setAsMoney(int asMoney) {
        this.asMoney = asMoney;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8c4915d8b6ffbebf4ed33167db3a954d", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8c4915d8b6ffbebf4ed33167db3a954d", new Class[0], String.class);
        } else {
            // Builds the text by concatenation and quotes both numbers as strings. For example,
            // pointsAmount 100 and asMoney 5 give {"PointsPayRule":{"pointsAmount":"100",
            // "asMoney":"5"}}.
            return "{\"PointsPayRule\":{\"pointsAmount\":\"" + pointsAmount + "\", \"asMoney\":\"" + asMoney + "\"}}";
        }
    }
}
