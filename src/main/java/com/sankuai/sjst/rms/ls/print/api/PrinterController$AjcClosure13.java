/*
 * Lets AspectJ around advice proceed into PrinterController's updateConfig body by unpacking the
 * captured state and calling updateConfig_aroundBody12.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.print.api.to.PrinterUpdateConfigReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterController$AjcClosure13 extends AroundClosure {
    public PrinterController$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        // Slot 1 must hold a PrinterUpdateConfigReq and slot 2 the join point, matching how the
        // state array was filled; otherwise a cast here fails.
        com.sankuai.sjst.rms.ls.print.api.to.PrinterUpdateConfigReq arg1 = (PrinterUpdateConfigReq) state[1];
        org.aspectj.lang.JoinPoint arg2 = (JoinPoint) state[2];
        return PrinterController.updateConfig_aroundBody12(arg0, arg1, arg2);
    }
}
