/*
 * AspectJ around-closure that lets advice proceed into the printOrder body with the captured
 * controller and order-id request.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.rms.ls.common.cloud.request.OrderByIdReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WmController$AjcClosure5 extends AroundClosure {
    public WmController$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Values come only from the state saved at construction, in the order controller,
        // OrderByIdReq, join point; run's args are not read.
        return WmController.printOrder_aroundBody4((WmController) state[0], (OrderByIdReq)state[1], (JoinPoint)state[2]);
    }
}
