/*
 * Lets AspectJ around advice proceed into PrinterController's addAuto body by unpacking the
 * captured state and calling addAuto_aroundBody8.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.rms.ls.print.api.to.PrinterAutoSaveReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterController$AjcClosure9 extends AroundClosure {
    public PrinterController$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        com.sankuai.sjst.rms.ls.print.api.PrinterController arg0 = (PrinterController) state[0];
        // Slot 1 holds a PrinterAutoSaveReq here, not the PrinterSaveReq used by the add and
        // update closures.
        com.sankuai.sjst.rms.ls.print.api.to.PrinterAutoSaveReq arg1 = (PrinterAutoSaveReq) state[1];
        org.aspectj.lang.JoinPoint arg2 = (JoinPoint) state[2];
        return PrinterController.addAuto_aroundBody8(arg0, arg1, arg2);
    }
}
