package com.sankuai.erp.hid.callback;

import com.sankuai.erp.hid.annotation.WorkerThread;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;

/**
 * 按键拦截
 *
 */
@WorkerThread
public interface KeyInterceptCallback {

    /**
     * 拦截事件，并返回是否被系统默认处理
     *
     * @param keyEvent 键盘事件对象
     * @return 是否被挂断，true表示该事件不会向系统输入
     */
    boolean onKeyIntercept(UnifiedKeyEvent keyEvent);
}
