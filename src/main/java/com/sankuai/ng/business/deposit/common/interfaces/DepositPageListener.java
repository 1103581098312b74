/*
 * Notified with the new BizDepositPageType when the deposit page changes.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

/**
 * @description: 订金页面变化监听
 */
public interface DepositPageListener {
    void onPageChanged(BizDepositPageType bizDepositPageType);
}
