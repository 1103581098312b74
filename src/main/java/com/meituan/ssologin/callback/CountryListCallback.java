/*
 * Receives a list of hot country codes together with a list of letter strings.
 */
package com.meituan.ssologin.callback;

import com.meituan.ssologin.entity.CountryCode;

import java.util.List;

public interface CountryListCallback {
	public void onCountryCodesLoaded(final List<CountryCode> hotCodes,
			List<String> letterList);
}
