package com.meituan.inf.xmdlog.remote.proccessunit;

/**
 * The registry calls onRegister before storing the unit, so lookups made inside it miss that unit.
 */
public interface ProcessUnit {

    /**
     * 注册时回调函数。
     */
    void onRegister(ProcessUnitRegistry registry);

    String getName();

    ProcessUnitRegistry getManager();

    /**
     * 处理自定义协议的接口
     * @return 处理结果
     * @throws Exception 处理异常
     */
    String handle(String args) throws Exception;
}
