package com.sankuai.sjst.erp.skeleton.core.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * @apiNote   切面接口
 */
public interface SkeletonAspect {

    /**
     * 切面处理器
     *
     * @param point 切点
     * @return      切点原始执行结果
     * @throws      Throwable 异常
     */
    Object handle(ProceedingJoinPoint point) throws Throwable;

    /**
     * 获取切面类型
     *
     * @return      切面类型
     */
    String type();

}
