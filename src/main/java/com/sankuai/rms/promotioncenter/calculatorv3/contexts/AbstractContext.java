package com.sankuai.rms.promotioncenter.calculatorv3.contexts;

/**
 * 折扣计算时使用的上下文抽象类
 *
 */
public abstract class AbstractContext {

}
