/*
 * ViewModel holding the result Bundle; BaseMemberFragment's setResultBundle stores it and goBack
 * delivers it.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;

public class ResultItem extends ViewModel {

	/**
	 * 结果数据
	 */
	public Bundle bundle;
}
