/*
 * Holds a PrintPreBillController, an order id and a join point, and run calls
 * printPreBill_aroundBody0 with them, boxing its boolean result with Conversions.booleanObject
 * because run must return an Object.
 */
package com.sankuai.sjst.rms.ls.order.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PrintPreBillController$AjcClosure1 extends AroundClosure {

    public PrintPreBillController$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PrintPreBillController.printPreBill_aroundBody0((PrintPreBillController) state[0], (String) state[1], (JoinPoint) state[2]));

    }
}
