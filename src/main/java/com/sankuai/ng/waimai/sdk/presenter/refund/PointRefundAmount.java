/*
 * A refund amount that also carries how many points are returned.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

public class PointRefundAmount extends RefundAmount {
    public long points;
}
