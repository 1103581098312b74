package com.meituan.msi.provider;

/**
 * 参数校验接口
 * 用于某些APP对参数格式有特殊要求，接入时注册接入方的参数校验器，不合法传参会校验不通过
 */
public interface ArgsValidator {

    /**
     * 参数校验方法
     * @param params api入参
     * @param apiName 方法名
     * @param errorMsg 出错时设置错误信息
     * @return 校验结果，true通过，false校验不通过
     */
    boolean validateArgs(String[] params, String apiName, StringBuilder errorMsg);
}
