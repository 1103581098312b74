package com.sankuai.sjst.rms.ls.control.interfaces;

/**
 * 对外提供的配额控制相关的服务
 **/
public interface IControlService {

    /**
     * 当前门店是否被冻结
     * @return {@code true} 冻结; {@code false} 未冻结
     */
    boolean isFrozen();

}
