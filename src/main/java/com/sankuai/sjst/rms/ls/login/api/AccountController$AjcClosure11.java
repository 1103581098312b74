/*
 * Around-advice closure for logout: run reads captured state, not its args, and hands controller,
 * kick-off flag and join point to logout_aroundBody10.
 */
package com.sankuai.sjst.rms.ls.login.api;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountController$AjcClosure11 extends AroundClosure { 
	public AccountController$AjcClosure11(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountController ajc$this = (AccountController) state[0];
		return AccountController.logout_aroundBody10(ajc$this, (Boolean) state[1], (JoinPoint) state[2]);
	}

}
