// Stand-in for the table widget library (SmartTable) the app ships under com.sankuai.ng.widget.form; no registry serves it. Only the members callers use.
package com.sankuai.ng.widget.form.listener;

/** Told after each scroll step of the table (flip layouts). */
public interface OnTableScrollListener extends OnScrollListener {
    void onTableScrolled();

    @Override
    default void onScroll() {
        onTableScrolled();
    }
}
