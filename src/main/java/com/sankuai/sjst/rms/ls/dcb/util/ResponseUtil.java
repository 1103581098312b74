/*
 * Builds BaseTeResponse results: ok and the first two fail overloads create one directly, while
 * the class-based fail creates any response type by reflection and sets code and info through
 * BaseTeResponse setters looked up once at class load.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.lang.reflect.Method;

import lombok.extern.slf4j.Slf4j;

/**
 * @Description 回复的统一结果构造
 */
@Slf4j
public class ResponseUtil {
    public static final Integer OK = 0;

    private ResponseUtil() {
    }

    /**
     * These stay null if the lookup fails at class load; fail(Class, ...) then gets an exception
     * on invoke and reports SYSTEM_ERROR.
     */
    private static Method SET_CODE_METHOD;
    private static Method SET_INFO_METHOD;

    static {
        try {
            SET_CODE_METHOD = BaseTeResponse.class.getMethod("setResultCode", int.class);
            SET_INFO_METHOD = BaseTeResponse.class.getMethod("setResultInfo", String.class);
        } catch (NoSuchMethodException e){
            log.error("ResponseUtil init error", e);
        }
    }

    public static BaseTeResponse ok(String info){
        BaseTeResponse response = new BaseTeResponse();
        response.setResultCode(OK);
        response.setResultInfo(info);
        return response;
    }

    public static BaseTeResponse fail(Integer code, String info){
        BaseTeResponse response = new BaseTeResponse();
        response.setResultCode(code);
        response.setResultInfo(info);
        return response;
    }

    public static BaseTeResponse fail(ExceptionCode code){
        return fail(code.getCode(), code.getMsg());
    }

    public static Object fail(Class<?> cls, ExceptionCode code){
        return fail(cls, code.getCode(), code.getMsg());
    }

    /**
     * cls needs an accessible no-arg constructor and must be BaseTeResponse or a subclass; any
     * reflective failure becomes RmsException with SYSTEM_ERROR instead of a partly filled object.
     */
    public static Object fail(Class<?> cls, int code, String info){
        try {
            Object obj = cls.newInstance();
            SET_CODE_METHOD.invoke(obj, code);
            SET_INFO_METHOD.invoke(obj, info);
            return obj;
        } catch (Exception e){
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

}
