/*
 * Holds the arguments of a PrinterServiceImpl update call so an aspect can run it later: run casts
 * the state back to service, context, printer, set and join point, calls update_aroundBody4, and
 * returns null as the body has no result.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrinterServiceImpl$AjcClosure5 extends AroundClosure
{
    public PrinterServiceImpl$AjcClosure5(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PrinterServiceImpl.update_aroundBody4((PrinterServiceImpl)state[0]
            ,(PrintContext)state[1]
            ,(Printer)state[2]
            ,(Set)state[3]
            ,(JoinPoint)state[4]
        );
        return null;
    }
}
