package com.sankuai.erp.waiter.ng.scanorder.dispatcher;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

/**
 * Passes the handling of a scan-order message (a {@link BuffetMNSInstruction} as JSON: message id,
 * type, table) on through the cloud to the customers' pages and the other devices. The screens
 * have updated their own lists before they call this, so a failure is only logged.
 */
public final class BuffetDispatcher {

    private static final String TAG = "BuffetDispatcher";

    private BuffetDispatcher() {
    }

    public static void sendInstruction(String instructionJson) {
        BuffetMNSInstruction instruction = JsonUtils.fromJson(instructionJson, BuffetMNSInstruction.class);
        if (instruction == null) {
            LoganLogger.error(TAG, "指令解析失败:" + instructionJson);
            return;
        }
        ServiceFactory.create(ScanOrderService.class).sendInstruction(instruction)
                .compose(RxSchedulers.applyIo())
                .subscribe(response -> {
                    if (response == null || !response.isSuccess()) {
                        LoganLogger.error(TAG, "指令发送失败:" + instruction + " "
                                + (response == null ? "" : response.getErrorMsg("")));
                    }
                }, e -> LoganLogger.error(TAG, "指令发送异常:" + instruction, e));
    }

    /**
     * Same as {@link #sendInstruction(String)}.
     */
    public static void dispatch(String instructionJson) {
        sendInstruction(instructionJson);
    }

    /**
     * Same as {@link #sendInstruction(String)}.
     */
    public static void dispatchInstruction(String instructionJson) {
        sendInstruction(instructionJson);
    }
}
