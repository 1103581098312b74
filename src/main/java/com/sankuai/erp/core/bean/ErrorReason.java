/*
 * Turns an exception into a readable printer error made of a fixed Chinese error text and a
 * message. msgOf handles a null exception first, then judges an exception with an empty message by
 * its type, and otherwise matches the message against the nested NetErrorReason patterns. Every
 * result is built through the Builder, whose target has a private constructor and no setters. The
 * shared UN_KNOW instance is the null result and supplies the fallback error text.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.StringUtils2;

import java.net.SocketTimeoutException;

/**
 * 打印错误信息
 */
public class ErrorReason {

    /**
     * One shared instance with only the error text set and msg left null; msgOf returns this same
     * object for a null exception, and other fallbacks copy its error text.
     */
    private static final ErrorReason UN_KNOW = newBuilder().error("未知错误").build();

    /**
     * 打印机IO超时
     */
    private static final String SOCKET_TIME_OUT_EXCEPTION_DESC = "打印机网络超时";


    /**
     * 打印机异常信息
     */
    enum NetErrorReason {

        /**
         * 连接超时
         */
        NETWORK_CONNECT_TIMEOUT(1, "打印机连接超时", "connect timed out"),
        /**
         * IO超时
         */
        NETWORK_READ_TIMEOUT(2, "打印机状态读取超时", "read timed out"),
        /**
         * 打印机未入网
         */
        NO_ROUTE_TO_HOST(3, "打印机未入网", "No route to host"),
        /**
         * 打印机连接失败
         */
        FAIL_TO_CONNECT(4, "打印机连接失败", "failed to connect to"),
        /**
         * 打印机关闭
         */
        HOST_IS_DOWN(5, "主机已关闭", "Host is down"),
        /**
         * 连接重置
         */
        CONNECT_RESET_BY_PEER(6, "打印机中断连接", "Connection reset by peer"),
        /**
         * 连接重置
         */
        CONNECT_RESET(7, "连接重置", "Connection reset"),
        /**
         * 连接拒绝
         */
        CONNECT_REFUSED(8, "连接拒绝", "Connection refused"),
        /**
         * Socket发送异常
         */
        BROKEN_PIPE(9, "打印机传输信道崩溃", "Broken pipe"),
        /**
         * Socket关闭
         */
        SOCKET_CLOSED(10, "打印机关闭连接", "Socket is closed"),
        /**
         * 网络不可用
         */
        NETWORK_UNREACHABLE(11, "打印机网络不可用", "Network is unreachable"),
        /**
         * 打印机端口被占用
         */
        PRINTER_ADDRESS_ERROR(12, "打印机端口被占用", "Address already in use"),
        /**
         * FD异常
         */
        FD_EXCEPTION(13, "打印机连接失败，FD达到上限", "Too many open files"),

        /**
         * 通信异常
         */
        RECVFROM_FAILED(14, "打印机Socket连接异常", "recvfrom failed: ETIMEDOUT");


        private int code;
        private String error;
        private String msg;

        NetErrorReason(int code, String error, String msg) {
            this.code = code;
            this.error = error;
            this.msg = msg;
        }


        public String getError() {
            return error;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * 报错
     */
    private String error;
    /**
     * 具体异常信息
     */
    private String msg;

    public static ErrorReason msgOf(Exception exception) {

        if (exception == null) {
            return UN_KNOW;
        }

        if (StringUtils2.isEmpty(exception.getMessage())) {
            return parseExceptionType(exception);
        }

        // Scans in declaration order and returns the first case-insensitive substring hit, so
        // order settles overlaps: "Connection reset by peer" also contains "Connection reset", and
        // only because CONNECT_RESET_BY_PEER is declared first does it yield 打印机中断连接 instead of
        // 连接重置.
        for (NetErrorReason value : NetErrorReason.values()) {
            if (exception.getMessage().toLowerCase().contains(value.getMsg().toLowerCase())) {
                // The result's msg is the enum's pattern text, not the exception's own message;
                // e.g. "Connection refused (Connection refused)" gives error 连接拒绝 and msg
                // "Connection refused".
                return newBuilder().error(value.getError())
                        .msg(value.getMsg())
                        .build();
            }
        }

        // No pattern matched: keep the unknown error text but carry the original message so the
        // detail survives.
        return newBuilder().error(UN_KNOW.getError())
                .msg(exception.getMessage())
                .build();

    }

    /**
     * Reached from msgOf only when the message is empty, so the type is the only clue; a
     * SocketTimeoutException gets the network-timeout text and any other type gets the unknown
     * text.
     */
    private static ErrorReason parseExceptionType(Exception exception) {

        if (exception == null) {
            return UN_KNOW;
        }

        if (exception instanceof SocketTimeoutException) {
            return newBuilder().error(SOCKET_TIME_OUT_EXCEPTION_DESC)
                    .msg(exception.getMessage())
                    .build();
        }

        return newBuilder().error(UN_KNOW.getError())
                .msg(exception.getMessage())
                .build();

    }


    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }


    private ErrorReason(Builder builder) {
        error = builder.error;
        msg = builder.msg;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public String toString() {
        return "ErrorReason{" +
                "error='" + error + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static final class Builder {
        private String error;
        private String msg;

        private Builder() {
        }


        public Builder error(String val) {
            error = val;
            return this;
        }

        public Builder msg(String val) {
            msg = val;
            return this;
        }

        public ErrorReason build() {
            return new ErrorReason(this);
        }
    }
}
