/*
 * Deposit service contract that also inherits submit from DepositOperationCallback. Lookups that
 * return a Single wrap their result in BizResponse, except hasBindableDeposit, which answers with
 * a plain Boolean. The fetch methods deliver bind operations through a ResponseCallback, and
 * fetchBindOperationsWith differs from fetchBindOperations only by also taking a specific deposit.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationTO;

import io.reactivex.Single;

import java.util.List;

public interface DepositService extends DepositOperationCallback {

    Single<BizResponse<DepositInfo>> loadCurrentDeposit();

    void refresh();

    void fetchBindOperationsWith(DepositPurpose purpose, String orderId, DepositBaseTO deposit, ResponseCallback<List<DepositBindOperationTO>> callback);

    void fetchBindOperations(DepositPurpose purpose, String orderId, ResponseCallback<List<DepositBindOperationTO>> callback);

    Single<BizResponse<DepositInfo>> queryBindableDeposits(DepositPurpose purpose, String orderCode, String text, String label);

    Single<Boolean> hasBindableDeposit(DepositPurpose purpose, String orderCode);
}
