/*
 * AspectJ around-closure that continues into the rejectRefundOrCancel body when advice proceeds,
 * using the captured controller and order-id request.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WmController$AjcClosure9 extends AroundClosure {
    public WmController$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments are read only from state, ordered controller, OrderByIdReq, join point; a
        // different layout makes the casts throw.
        return WmController.rejectRefundOrCancel_aroundBody8((WmController) state[0], (OrderByIdReq)state[1], (JoinPoint)state[2]);
    }
}
