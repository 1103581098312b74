package com.sankuai.erp.waiter.ng.checkoutnew.views;

/**
 * Posted by UnderLineTextView.bindShowUnderline: applies the underline flag and redraws once the
 * data-binding pass queued before it has run.
 */
class UnderlineRedrawTask implements Runnable {

    private final UnderLineTextView textView;

    private final boolean showUnderline;

    UnderlineRedrawTask(UnderLineTextView textView, boolean showUnderline) {
        this.textView = textView;
        this.showUnderline = showUnderline;
    }

    @Override
    public void run() {
        UnderLineTextView.applyShowUnderline(textView, showUnderline);
    }
}
