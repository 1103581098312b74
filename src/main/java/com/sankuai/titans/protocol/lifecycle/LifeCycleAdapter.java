/*
 * Implements every LifeCycleCallback method as an empty body, so a subclass overrides only the
 * page events it cares about.
 */
package com.sankuai.titans.protocol.lifecycle;

import com.sankuai.titans.protocol.adaptor.HeadersCallback;
import com.sankuai.titans.protocol.context.PageContext;

public abstract class LifeCycleAdapter implements LifeCycleCallback {

    @Override
    public void onCreate(PageContext context) {
    }

    /**
     * The default does nothing with the HeadersCallback. A subclass that needs headers delivered
     * must override this and use the callback itself.
     */
    @Override
    public void onAttach(PageContext context, HeadersCallback callback) {
    }

    @Override
    public void onStart(PageContext context) {
    }

    @Override
    public void onResume(PageContext context) {
    }

    @Override
    public void onPause(PageContext context) {
    }

    @Override
    public void onStop(PageContext context) {
    }

    @Override
    public void onDestroy(PageContext context) {
    }
}
