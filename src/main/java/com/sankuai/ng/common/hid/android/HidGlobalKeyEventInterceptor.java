package com.sankuai.ng.common.hid.android;

import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.ng.common.log.LogHelper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全局按键拦截：输入框在把按键交给 HID SDK 或输入法之前先询问这里登记的拦截器，
 * 任一拦截器消费了按键，输入框就不再处理。
 */
public final class HidGlobalKeyEventInterceptor {

    private static final String TAG = "HidGlobalKeyEventInterceptor";

    private static final HidGlobalKeyEventInterceptor INSTANCE = new HidGlobalKeyEventInterceptor();

    /**
     * 按登记顺序询问
     */
    private final CopyOnWriteArrayList<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    private HidGlobalKeyEventInterceptor() {
    }

    public static HidGlobalKeyEventInterceptor getInstance() {
        return INSTANCE;
    }

    public void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.addIfAbsent(interceptor);
        }
    }

    public void removeInterceptor(Interceptor interceptor) {
        interceptors.remove(interceptor);
    }

    /**
     * @return true 表示按键已被某个拦截器消费
     */
    public boolean dispatchGlobalKeyEvent(UnifiedKeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        for (Interceptor interceptor : interceptors) {
            try {
                if (interceptor.intercept(keyEvent)) {
                    return true;
                }
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
            }
        }
        return false;
    }

    public interface Interceptor {
        /**
         * @return true 消费该按键
         */
        boolean intercept(UnifiedKeyEvent keyEvent);
    }
}
