/*
 * Lets AspectJ around advice proceed into PrinterController's updateBind body by unpacking the
 * captured state and calling updateBind_aroundBody16.
 */
package com.sankuai.sjst.rms.ls.print.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrinterController$AjcClosure17 extends AroundClosure {
    public PrinterController$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        // The state array can only hold objects, so both int arguments arrive boxed and
        // Conversions.intValue turns them back into the primitives the body method takes.
        int arg1 = Conversions.intValue(state[1]);
        int arg2 = Conversions.intValue(state[2]);
        org.aspectj.lang.JoinPoint arg3 = (JoinPoint) state[3];
        return PrinterController.updateBind_aroundBody16(arg0, arg1, arg2, arg3);
    }
}
