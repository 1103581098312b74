package com.sankuai.rms.promotioncenter.calculatorv2.contexts;

/**
 * 抽象上下文
 */
public class AbstractContext {

}
