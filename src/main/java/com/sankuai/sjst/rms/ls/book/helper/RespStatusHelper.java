/*
 * Builds Status response objects: success carries the SUCCESS code and message, failures carry a
 * given code and message or the FAILURE code with an exception's message, and isReqSuccess checks
 * a code against SUCCESS.
 */
package com.sankuai.sjst.rms.ls.book.helper;

import com.sankuai.sjst.rms.ls.book.common.StatusEnum;
import com.sankuai.sjst.rms.ls.book.model.Status;

import java.sql.SQLException;

public class RespStatusHelper {

    /**
     * The private constructor means the helper is only used through its static methods.
     */
    private RespStatusHelper() {
    }

    public static Status success() {
        Status status = new Status();
        status.setCode(StatusEnum.SUCCESS.getCode());
        status.setMsg(StatusEnum.SUCCESS.getMsg());
        return status;
    }

    public static Status failure(final Integer code, final String msg) {
        Status status = new Status();
        status.setCode(code);
        status.setMsg(msg);
        return status;
    }

    /**
     * SQL errors pick this overload over the Exception one, but both give the same FAILURE status
     * with the exception's message.
     */
    public static Status failure(SQLException e) {
        return failure(StatusEnum.FAILURE.getCode(), e.getMessage());
    }

    public static Status failure(Exception e) {
        return failure(StatusEnum.FAILURE.getCode(), e.getMessage());
    }

    public static boolean isReqSuccess(int code){
        return StatusEnum.SUCCESS.getCode() == code;
    }
}
