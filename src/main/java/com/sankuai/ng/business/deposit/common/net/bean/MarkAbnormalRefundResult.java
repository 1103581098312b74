package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

/**
 * Result of marking a deposit refund abnormal (RmsDepositApi.markAbnormalRefund). Callers only
 * check that the request succeeded; nothing here reads its fields.
 */
public class MarkAbnormalRefundResult implements Serializable {
}
