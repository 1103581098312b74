/*
 * AspectJ around-closure that lets advice proceed into the original queryCancellationReasons body,
 * using the controller, Integer argument and join point captured at construction.
 */
package com.sankuai.sjst.rms.ls.wm.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WmController$AjcClosure17 extends AroundClosure {
    public WmController$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Only this.state is read, never run's own args; the slot order must be controller,
        // Integer, join point.
        return WmController.queryCancellationReasons_aroundBody16((WmController) state[0], (Integer)state[1], (JoinPoint)state[2]);
    }
}
