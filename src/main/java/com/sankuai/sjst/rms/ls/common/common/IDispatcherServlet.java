package com.sankuai.sjst.rms.ls.common.common;

/**
 * Single-method contract: implementers return their module name.
 */
public interface IDispatcherServlet {
    /**
     * 模块名称
     *
     * @return 模块
     */
    String getModule();
}
