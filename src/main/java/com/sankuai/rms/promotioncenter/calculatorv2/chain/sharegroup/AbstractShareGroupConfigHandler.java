/*
 * Base of a chain of handlers that decides whether two global discount types may share under a
 * version code. handle asks this handler's doHandle first, and only a null answer passes the
 * question to nextHandler. A non-null answer stops the chain at once.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.chain.sharegroup;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import lombok.Data;

/**
 * 共享分组配置校验抽象类
 */
@Data
public abstract class AbstractShareGroupConfigHandler {

    public AbstractShareGroupConfigHandler(Integer shareGroupVersionCode) {
        this.shareGroupVersionCode = shareGroupVersionCode;
    }

    protected Integer shareGroupVersionCode;

    /**
     * Next link in the chain, set through the generated setter; null ends the chain.
     */
    protected AbstractShareGroupConfigHandler nextHandler;

    /**
     * If doHandle returns null here and the next handler returns TRUE, the result is TRUE; if no
     * link decides, null is returned.
     */
    public Boolean handle(GlobalDiscountType globalDiscountType1, GlobalDiscountType globalDiscountType2, Integer versionCode) {
        Boolean result = doHandle(globalDiscountType1, globalDiscountType2, versionCode);
        if (result == null && nextHandler != null) {
            result = nextHandler.handle(globalDiscountType1, globalDiscountType2, versionCode);
        }
        return result;
    }

    /**
     * Return null to defer to the next handler; TRUE or FALSE ends the chain.
     */
    public abstract Boolean doHandle(GlobalDiscountType globalDiscountType1, GlobalDiscountType globalDiscountType2, Integer versionCode);
}
