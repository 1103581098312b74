package com.sankuai.ng.account.login.processor;

import io.reactivex.ObservableSource;

/**
 * A login step used with flatMap: maps its input to a source of its result. Same tag and log
 * helpers as BaseProcessor2.
 */
public abstract class BaseProcessor<T, R> extends BaseProcessor2<T, ObservableSource<R>> {

	public BaseProcessor(String tag) {
		super(tag);
	}
}
