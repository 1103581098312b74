/*
 * Around-advice closure for the deleteUser endpoint: run reads controller, DeleteUserReq and join
 * point from captured state slots 0 to 2 and returns deleteUser_aroundBody14's result.
 */
package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AccountController$AjcClosure15 extends AroundClosure { 
	public AccountController$AjcClosure15(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountController ajc$this = (AccountController) state[0];
		return AccountController.deleteUser_aroundBody14(ajc$this, (DeleteUserReq) state[1], (JoinPoint) state[2]);
	}

}
