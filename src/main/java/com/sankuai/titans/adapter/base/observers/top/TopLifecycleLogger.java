/*
 * Forwards page lifecycle events to tracing: start and resume pass the page context's string form,
 * while pause passes nothing. Each override calls the adapter's method first.
 */
package com.sankuai.titans.adapter.base.observers.top;

import com.sankuai.titans.adapter.base.TitansTrace;
import com.sankuai.titans.protocol.context.PageContext;
import com.sankuai.titans.protocol.lifecycle.LifeCycleAdapter;

public class TopLifecycleLogger extends LifeCycleAdapter {
    @Override
    public void onResume(PageContext pageContext) {
        super.onResume(pageContext);
        // The page is identified only by PageContext.toString().
        TitansTrace.onPageResume(pageContext.toString());
    }

    @Override
    public void onPause(PageContext pageContext) {
        super.onPause(pageContext);
        TitansTrace.onPagePause();
    }

    @Override
    public void onStart(PageContext pageContext) {
        super.onStart(pageContext);
        TitansTrace.onPageStart(pageContext.toString());
    }
}
