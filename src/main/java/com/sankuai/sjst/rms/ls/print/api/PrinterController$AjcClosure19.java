/*
 * Lets AspectJ around advice proceed into PrinterController's delete body by passing the captured
 * controller, Integer argument and join point to delete_aroundBody18.
 */
package com.sankuai.sjst.rms.ls.print.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterController$AjcClosure19 extends AroundClosure {
    public PrinterController$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        // The argument is cast to Integer, not unboxed, so it reaches the body method as an
        // object.
        java.lang.Integer arg1 = (Integer) state[1];
        org.aspectj.lang.JoinPoint arg2 = (JoinPoint) state[2];
        return PrinterController.delete_aroundBody18(arg0, arg1, arg2);
    }
}
