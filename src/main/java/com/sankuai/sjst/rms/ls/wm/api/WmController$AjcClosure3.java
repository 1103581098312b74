/*
 * AspectJ around-closure that resumes the rejectAcceptOrderOrCancelOrder body when advice
 * proceeds, passing the controller and cancel request it captured.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import com.sankuai.sjst.rms.ls.common.cloud.request.CancelWaimaiByIdReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WmController$AjcClosure3 extends AroundClosure {
    public WmController$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; state holds controller, CancelWaimaiByIdReq and join
        // point in that order, and a different layout fails the casts.
        return WmController.rejectAcceptOrderOrCancelOrder_aroundBody2((WmController) state[0], (CancelWaimaiByIdReq)state[1], (JoinPoint)state[2]);
    }
}
