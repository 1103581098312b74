/*
 * Around-advice closure for the LoginService.deleteUser call: run takes controller, target
 * service, device id, account, poi id and join point from captured state slots 0 to 5.
 */
package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.rms.ls.login.service.LoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountController$AjcClosure13 extends AroundClosure { 
	public AccountController$AjcClosure13(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountController.deleteUser_aroundBody12((AccountController) state[0], (LoginService) state[1], (Integer) state[2], (String) state[3], (Integer) state[4], (JoinPoint) state[5]);
		// The wrapped call returns void, so the closure yields null.
		return null;
	}

}
