/*
 * Generic envelope for service results holding a status code, a message and a typed payload. A new
 * instance starts in the success state, so callers only need setStatus, or setCode with setMsg, to
 * report a failure. isSuccess and isSuccessForLs compare the code against two different enum
 * entries, and equality and hashing cover code, message and data.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.exception.ErrorCodeEnum;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @description:基础返回类
 */
@EqualsAndHashCode
@TypeDoc(category = TypeCategory.CLASS,
        description = "请求返回响应结构体",
        name = "Response")
public class Response<T> implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2639944920859311408L;

    /**
     * 成功类型
     */
    private int code = ErrorCodeEnum.SUCCESS.getErrorCode();

    /**
     * 消息内容
     */
    private String msg = "成功";

    /**
     * 数据
     */
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * @return 是否成功
     */
    public boolean isSuccess() {
        return code == ErrorCodeEnum.SUCCESS.getErrorCode();
    }

    /**
     * LS成功标识处理
     *
     * @return 是否成功
     */
    public boolean isSuccessForLs() {
        // Checks a separate success code; a default-constructed response passes this only if both
        // enum entries carry the same error code.
        return code == ErrorCodeEnum.SUCCESS_FOR_LS.getErrorCode();
    }

    /**
     * 设置返回设置
     *
     * @param errorCode 错误码
     */
    public void setStatus(ErrorCodeEnum errorCode) {
        // Overwrites code and message together, replacing the default message; data is left
        // untouched.
        this.code = errorCode.getErrorCode();
        this.msg = errorCode.getErrorMsg();
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
