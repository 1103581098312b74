package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Last step of RetryBrokerConnectHandler after the retries ran out: takes the master-POS-active check result and
 * turns it into the final error through RetryBrokerConnectHandler.checkMasterPosActive.
 */
class EmitErrorConsumer implements Function<Boolean, ObservableSource<ConnectReqTO>> {
    private final AccountException accountException;

    EmitErrorConsumer(AccountException accountException) {
        this.accountException = accountException;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<ConnectReqTO> apply(Boolean masterActive) throws Exception {
        return RetryBrokerConnectHandler.checkMasterPosActive(accountException, masterActive);
    }
}
