/*
 * Lets a bean decide whether the first-login sync check is skipped.
 */
package com.sankuai.sjst.rms.ls.login.check;

import com.sankuai.sjst.local.server.annotation.BeanMap;

@BeanMap
public abstract class AbstractFirstLoginSkip {
    /**
     * 判断是否跳过首次登陆检查
     *
     * @return 是则跳过，否则不跳过
     * */
    public abstract boolean skip();
}
