/*
 * Six kinds of reverse checkout and chargeback, split by whether the order belongs to this shift
 * or another one. Each kind has an integer code, and parse maps a code back to its constant.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.RotaExceptionCode;

public enum StrikeEnum {
    SKIP_STRIKE(1, "本班次反结其他班次订单"),
    SKIP_STRUCK(2, "本班次被其他班次反结"),
    STRIKE(3, "本班次内反结账，不包含反结账其他班次"),
    SKIP_CHARGE_BACK(4, "本班次退其他班次单"),
    SKIP_CHARGED_BACK(5, "本班次被其他班次退单"),
    CHARGE_BACK(6, "本班次内退单，不包含退其他班次单"),

    ;

    private String name;
    private Integer code;

    StrikeEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    /**
     * Scans values() in order. A null or unknown code matches nothing and throws an RmsException
     * with a parameter-error code, so this never returns null.
     */
    public static StrikeEnum parse(Integer code) {
        for (StrikeEnum s : StrikeEnum.values()) {
            if (s.code.equals(code)) {
                return s;
            }
        }
        throw new RmsException(RotaExceptionCode.ROTA_PARAM_ERROR, new Object[]{"反结账参数类型错误"});
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
