/*
 * Contract for loading and submitting deposits by purpose. Loading reports a key and submitting
 * reports a list of DepositBaseTO, each through a callback with an onStart hook and a result
 * method that is handed a DoneCallback from DepositOperationCallback. The two deprecated handlers
 * take a single deposit instead, and one of them reports success or failure.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;

import java.util.List;

public interface DepositOperations {

    /**
     * @param purpose      订金用途
     * @param depositBO    订金信息
     * @param remark       备注
     * @param note         客户其他信息
     * @param opcompletion 回调
     */
    @Deprecated
    public void handleDepositWithCallback(final DepositPurpose purpose, DepositBaseTO depositBO, String remark, String note, OperationCallback opcompletion);


    void loadDeposits(final DepositPurpose purpose,
                      String inputText,
                      KeyCallback callback);

    void submitDeposits(DepositPurpose purpose, String title, String remark, List<DepositBaseTO> depositList, ListCallback callback);

    @Deprecated
    public void handleDeposit(final DepositPurpose purpose, final DepositBaseTO deposit);

    interface KeyCallback {
        void onStart();

        void onKeyLoaded(String key, DepositOperationCallback.DoneCallback callback);
    }

    interface ListCallback {
        void onStart();

        void onListLoaded(List<DepositBaseTO> key, DepositOperationCallback.DoneCallback callback);
    }


    /**
     * Among the methods here, only the deprecated handleDepositWithCallback takes this callback.
     */
    interface OperationCallback {
        void onSuccess();

        void onFailure();
    }

}
