/*
 * Wraps a service result of type T with a Status holding a code and a message, so every
 * preparation response shares one success-or-failure envelope. Each constructor passes through to
 * the three-argument one, which always builds a new Status. Code 0 means success, and any other
 * code, such as ERROR_CODE 500, means failure.
 */
package com.sankuai.sjst.rms.kds.preparation.api.response.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;
import lombok.Getter;

/**
 *
 *            备餐接口返回结果父类
 */
@Data
@ThriftStruct
@TypeDoc(description = "thrift接口返回值基类")
public class BaseResp<T> {

    public static final int ERROR_CODE = 500;

    public static final int SUCCESS_CODE = 0;

    public static final String SUCCESS_MSG = "成功";

    public static final String ERROR_MSG = "服务器开小差啦，请稍后重试";

    @Getter
    @ThriftField(1001)
    @FieldDoc(description = "ThriftAspect 使用，并且有其他业务放使用备餐接口，并且配置了RemoteAspect，可能会导致调用方报错，所以新增该设置")
    public Status status;

    @Getter
    @ThriftField(1002)
    @FieldDoc(description = "返回状态信息")
    public T data;

    public BaseResp() {
        this(SUCCESS_CODE, SUCCESS_MSG, null);
    }

    public BaseResp(T data) {
        this(SUCCESS_CODE, SUCCESS_MSG, data);
    }

    public BaseResp(int code, String message) {
        this(code, message, null);
    }

    public BaseResp(int code, String message, T data) {
        this.data = data;
        this.status = new Status(code, message);
    }

    /**
     * Compares only the status code and ignores the message, so new BaseResp(0, "x") still reports
     * success.
     */
    public boolean success() {
        return status.getCode() == SUCCESS_CODE;
    }

    public boolean failed() {
        return status.getCode() != SUCCESS_CODE;
    }

    /**
     * Stores the other response's Status object itself rather than a copy, so both responses then
     * share it. This response's data is left unchanged.
     */
    public void setStatus(BaseResp<T> baseResp) {
        this.status = baseResp.getStatus();
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public static <T> BaseResp<T> success(T data) {
        return new BaseResp<>(data);
    }
}
