/*
 * Page lifecycle listener. Each event receives the PageContext of the page concerned.
 */
package com.sankuai.titans.protocol.lifecycle;

import com.sankuai.titans.protocol.adaptor.HeadersCallback;
import com.sankuai.titans.protocol.context.PageContext;

public interface LifeCycleCallback {

    public void onCreate(PageContext pageContext);

    /**
     * The only event that also carries a HeadersCallback, for passing header data back to the
     * caller.
     */
    public void onAttach(PageContext context, HeadersCallback callback);

    public void onStart(PageContext pageContext);

    public void onResume(PageContext pageContext);

    public void onPause(PageContext pageContext);

    public void onStop(PageContext pageContext);

    public void onDestroy(PageContext pageContext);
}
