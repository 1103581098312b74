/*
 * Base for RxJava Function steps in the login chain. Each step carries a log tag and can write
 * metrics through a view that happens to implement MetricsWriter.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.common.mvp.MetricsWriter;
import com.sankuai.ng.common.mvp.MvpView;

import io.reactivex.functions.Function;

public abstract class BaseProcessor2<T,R> implements Function<T,R>{
	private String tag;

	public BaseProcessor2(String tag) {
		this.tag = tag;
	}

	protected String getTag() {
		// A null tag falls back to "BaseProcessor", so subclasses always get a non-null tag for
		// logging.
		return this.tag == null ? "BaseProcessor" : this.tag;
	}

	protected void writeLog(MvpView view, String log){
		// Views that do not implement MetricsWriter, including null, are skipped silently and
		// nothing is logged.
		if(view instanceof MetricsWriter){
			MetricsWriter writer = (MetricsWriter)view;
			writer.writeMC(log);
		}

	}


}
