/*
 * Base result with a status code and a message that subclasses can read directly; the no-arg
 * constructor leaves both fields null.
 */
package com.sankuai.sjst.rms.ls.order.common;

public class BaseResult {

    /**
     * Codes are Integer objects, so compare a result's code against these with equals.
     */
    public static final Integer SUCCESS_CODE = 0;

    public static final Integer FAIL_CODE = -1;

    /**
     * 返回code,业务出参封装到data ,出参异常, msg打印考虑
     */
    protected Integer resultCode;

    /**
     * 返回出参msg-出参异常提示语
     */
    protected String resultMsg;

    public BaseResult(){

    }

    public BaseResult(Integer resultCode,String resultMsg){
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }
}
