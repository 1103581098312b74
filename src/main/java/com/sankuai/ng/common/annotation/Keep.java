package com.sankuai.ng.common.annotation;

import java.lang.annotation.Inherited;

/**
 * 用来标注Prohuard丢弃代码设置的参考
 */
@Inherited
public @interface Keep {
}
