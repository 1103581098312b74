package com.sankuai.ng.common.network.exception;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 接口异常处理中心：依次交给注册的业务异常处理器，处理器按错误码识别并标记已处理
 */
public final class ExceptionCenter {

    private static final CopyOnWriteArrayList<IBusinessCustomExceptionHandler> HANDLERS = new CopyOnWriteArrayList<>();

    private ExceptionCenter() {
    }

    /**
     * 注册业务异常处理器，按注册顺序调用；重复注册同一个只保留一次
     */
    public static void addBusinessCustomExceptionHandler(IBusinessCustomExceptionHandler handler) {
        if (handler != null) {
            HANDLERS.addIfAbsent(handler);
        }
    }

    public static void handleException(ApiException e) {
        handleException(e, true);
    }

    /**
     * @param isDispatch 是否向外分发（发送事件、提示），为false时处理器只标记不分发
     */
    public static void handleException(ApiException e, boolean isDispatch) {
        if (e == null) {
            return;
        }
        for (IBusinessCustomExceptionHandler handler : HANDLERS) {
            handler.handle(e, isDispatch);
        }
    }

    /**
     * 业务异常处理器
     */
    public interface IBusinessCustomExceptionHandler {
        void handle(ApiException e, boolean isDispatch);
    }
}
