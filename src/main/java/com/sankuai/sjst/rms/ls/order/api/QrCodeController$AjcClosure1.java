/*
 * Holds a QrCodeController, a CreateQrCodeReq and a join point, and run calls
 * createQrCodeUrl_aroundBody0 with them, returning the String it produces.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeController$AjcClosure1 extends AroundClosure {

    public QrCodeController$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return QrCodeController.createQrCodeUrl_aroundBody0((QrCodeController) state[0], (CreateQrCodeReq) state[1], (JoinPoint) state[2]);

    }
}
