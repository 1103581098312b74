/*
 * AspectJ around-closure that continues into the agreeRefundOrCancel body when advice proceeds,
 * using the captured controller and order-id request.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WmController$AjcClosure7 extends AroundClosure {
    public WmController$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold controller, OrderByIdReq and join point in that order; the
        // args passed to run are unused.
        return WmController.agreeRefundOrCancel_aroundBody6((WmController) state[0], (OrderByIdReq)state[1], (JoinPoint)state[2]);
    }
}
