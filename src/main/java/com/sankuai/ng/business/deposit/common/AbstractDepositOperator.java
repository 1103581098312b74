/*
 * Gives deposit operations a base class that turns a batch submit into a call on the subclass's
 * list-processing hook and converts the results back. submitDeposits wraps each incoming deposit
 * in a DepositBaseOptionalVO with the flag true and passes the list to doProcessDepositList with
 * autoSubmit true. It then waits on a DepositOperationListener: on success it unwraps the items
 * for the caller's ListCallback, and on cancel it calls that callback's onStart.
 * handleDepositWithCallback does nothing here, and doProcessDeposit is the abstract hook for
 * single deposits.
 */
package com.sankuai.ng.business.deposit.common;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.interfaces.DepositOperationCallback;
import com.sankuai.ng.business.deposit.common.interfaces.DepositOperations;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseOptionalVO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;

import java.util.List;

/**
 * 定金拓展接口抽象实现
 **/
public abstract class AbstractDepositOperator implements DepositOperations {

    /**
     * Empty body: the callback is never called unless a subclass overrides this method.
     */
    @Override
    public void handleDepositWithCallback(DepositPurpose depositPurpose, DepositBaseTO depositBaseTO, String startTab, String bizType, OperationCallback callback) {

    }



    @Override
    public void submitDeposits(DepositPurpose depositPurpose, String startTab, String bizType, List<DepositBaseTO> depositList, ListCallback callback) {
        // Stream.ofNullable yields an empty stream for a null list, so a null depositList reaches
        // the subclass as an empty list rather than null.
        List<DepositBaseOptionalVO> optionalVOList = Stream.ofNullable(depositList).map(new Function<DepositBaseTO, DepositBaseOptionalVO>() {
            @Override
            public DepositBaseOptionalVO apply(DepositBaseTO baseTO) {
                DepositBaseOptionalVO baseOptionalVO = new DepositBaseOptionalVO(baseTO, true);
                return baseOptionalVO;
            }
        }).toList();
        // The batch path always passes autoSubmit as true.
        doProcessDepositList(depositPurpose, startTab, bizType, true, optionalVOList, new DepositOperationListener() {
            @Override
            public void onSuccess(List<DepositBaseOptionalVO> businessList, DepositOperationCallback.DoneCallback doneCallback) {
                // When the caller gave no callback, doneCallback is still fired here so the
                // subclass's completion step runs; a null doneCallback is simply skipped.
                if (callback == null) {
                    if (doneCallback != null) {
                        doneCallback.call();
                    }
                    return;
                }

                // Unwraps each item back to its DepositBaseTO, and a null businessList becomes an
                // empty list. doneCallback is handed on to the caller instead of being fired here.
                List<DepositBaseTO> dealResult = Stream.ofNullable(businessList).map(new Function<DepositBaseOptionalVO, DepositBaseTO>() {
                    @Override
                    public DepositBaseTO apply(DepositBaseOptionalVO optionalVO) {
                        return optionalVO.getDepositBaseTO();
                    }
                }).toList();
                callback.onListLoaded(dealResult, doneCallback);
            }

            // Cancellation reaches the caller through onStart, not through a dedicated cancel
            // method; with a null callback nothing is reported.
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
    }

    /**
     * 处理定金订单列表
     */
    protected abstract void doProcessDepositList(DepositPurpose depositPurpose, String startTab, String bizType, boolean autoSubmit, List<DepositBaseOptionalVO> depositList, DepositOperationListener operationListener);


    /**
     * 处理单笔订单
     */
    protected abstract void doProcessDeposit(DepositPurpose depositPurpose, DepositBaseTO depositBaseTO, Long shopId, String startTab, String bizType, OperationCallback callback);


    /**
     * 定金处理事件监听
     */
    public interface DepositOperationListener {

        /**
         * 处理成功回调
         */
        void onSuccess(List<DepositBaseOptionalVO> businessList, DepositOperationCallback.DoneCallback callback);

        /**
         * 取消
         */
        void onCancel();
    }
}
