package com.sankuai.ng.service;

/**
 * 可读写的配置值
 */
interface ConfigValue<E> {

  /**
   * 获取值
   * @return 返回的数据
   */
  E getValue();

  /**
   * What null means is left to each implementation.
   */
  void setValue(E value);
}
