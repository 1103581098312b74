/*
 * Holds the daily-close error codes, numbered from 11115 to 11129, and two helpers that turn a
 * code into an RmsException. Some messages contain {0} placeholders, such as 11115 and 11120, and
 * only the varargs helper fills them in.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;

import java.text.MessageFormat;

/**
 * 终端日结模块异常码
 */
public class DailyExceptionCode extends RotaExceptionCode {

    /**
     * 当前营业日已由{0}完成日结
     */
    public static final LsExceptionCode DAILY_COMPLETED = new LsExceptionCode(11115, "当前营业日已由{0}完成日结");

    /**
     * 日结失败，请重试
     */
    public static final LsExceptionCode DAILY_FAILURE = new LsExceptionCode(11116, "日结失败，请重试");

    /**
     * 已关闭手动日结功能，无法日结
     */
    public static final LsExceptionCode DAILY_CONFIG_SWITCH_OFF = new LsExceptionCode(11117, "已关闭手动日结功能，无法日结");

    /**
     * 获取当前营业日失败
     */
    public static final LsExceptionCode GET_CURRENT_BUSINESS_FAILURE = new LsExceptionCode(11119, "获取当前营业日失败");

    /**
     * 前一个营业日{0}未现金审核
     */
    public static final LsExceptionCode PRE_NO_CASH_AUDIT = new LsExceptionCode(11120, "前一个营业日{0}未现金审核");

    /**
     *  订单未同步
     */
    public static final LsExceptionCode ORDER_SYNCHRONIZATION_FAIL = new LsExceptionCode(11121, "订单未同步");

    /**
     * 日结自动闭店失败
     */
    public static final LsExceptionCode CLOSE_WM_ERROR = new LsExceptionCode(11123, "日结自动闭店失败");

    /**
     * 现金审核数据校验失败
     */
    public static final LsExceptionCode CHECK_UPDATE_CASH_AUDIT_ERROR = new LsExceptionCode(11124, "现金审核数据校验失败");

    /**
     * 获取支付方式数据失败
     */
    public static final LsExceptionCode GET_HISTORY_PAYMENT_ERROR = new LsExceptionCode(11125, "获取支付方式数据失败");

    /**
     * 数据还在同步中，预计需要1分钟，请稍后重试。
     */
    public static final LsExceptionCode ORDER_DATA_LOADING = new LsExceptionCode(11126, "数据还在同步中，预计需要1分钟，请稍后重试。");

    /**
     * 日结发邮件定时任务执行失败
     */
    public static final LsExceptionCode CASH_AUDIT_UN_FINISH_TASK_ERROR = new LsExceptionCode(11127, "日结发邮件定时任务执行失败");

    /**
     * The daily-close validation check did not pass.
     */
    public static final LsExceptionCode DAILY_CHECK_ERROR = new LsExceptionCode(11129, "日结校验不通过");


    /**
     * Copies the code and message as they are, so a {0} placeholder stays as literal text. A call
     * that passes only a code resolves here rather than to the varargs overload.
     */
    public static RmsException toException(LsExceptionCode code) {
        return new RmsException(code.getCode(), code.getMsg());
    }

    /**
     * MessageFormat replaces {0} with params[0]: toException(DAILY_COMPLETED, "POS1") gives
     * "当前营业日已由POS1完成日结". Numbers are formatted by locale (1234 becomes "1,234"), unused params are
     * ignored, and a placeholder with no matching param stays as "{0}".
     */
    public static RmsException toException(LsExceptionCode code, Object... params) {
        return new RmsException(code.getCode(), MessageFormat.format(code.getMsg(), params));
    }
}
