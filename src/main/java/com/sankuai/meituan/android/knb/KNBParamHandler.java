package com.sankuai.meituan.android.knb;

import java.util.Map;

/**
 *  传入jsbridge的参数扩展实现类
 */
public abstract class KNBParamHandler {
    /**
     * @param params
     *            传入jsbridge的参数
    * */
    public abstract Map<String, Object> process(Map<String, Object> params);
}
