/*
 * Around-advice closure for login: run ignores its args parameter and passes the captured state
 * (controller, LoginReq, join point) to login_aroundBody0.
 */
package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.rms.ls.login.to.LoginReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountController$AjcClosure1 extends AroundClosure { 
	public AccountController$AjcClosure1(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountController ajc$this = (AccountController) state[0];
		return AccountController.login_aroundBody0(ajc$this, (LoginReq) state[1], (JoinPoint) state[2]);
	}

}
