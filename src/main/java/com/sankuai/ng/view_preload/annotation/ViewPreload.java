package com.sankuai.ng.view_preload.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * View预加载的标注，对于预加载的方法进行标注
 * 使用示例:<br />
 * {@code @ViewPreload(id="your_view_id", count=1)}
 * public View yourMethod(Context context){<br />
 * ...<br />
 *  View view = xxx;<br />
 *  return view;<br />
 * }
 * <br />
 * count表示View的预加载数量（可选项，默认为1份），id标识View，标注的方法返回需要预加载的View
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ViewPreload {
    /**
     * With CLASS retention this annotation stays in class files but cannot be read through
     * reflection at runtime.
     */
    String id();        // 预加载的View的ID

    int count() default 1;      // 预加载的份数，有默认值
}
