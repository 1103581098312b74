package com.meituan.dio;

import java.io.IOException;
import java.io.InputStream;

/**
 * 可获取输入流的输入源
 */
public interface InputSource2 {

  /**
   * 获取输入流
   * @return 输入流
   * @throws IOException 创建输入流异常
   */
  InputStream openStream() throws IOException;

}
