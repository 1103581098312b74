package com.sankuai.ng.business.mobile.member.base;

/**
 * Single-method callback that delivers one result of type T.
 */
public  interface Callback2<T> {

	    /**
	     * On result.
	     *
	     * @param result
	     *            the result
	     */
	    void onResult(T result);
}
