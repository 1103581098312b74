package com.sankuai.ng.account.waiter.to;

/**
 * What the connect screen shows when the short account was refused: the message, and whether to
 * offer the authorization dialog.
 */
public class ShortAccountAuthResultTO {

    private String showMessage;
    private boolean showAuthDialog;

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public boolean isShowAuthDialog() {
        return showAuthDialog;
    }

    public void setShowAuthDialog(boolean showAuthDialog) {
        this.showAuthDialog = showAuthDialog;
    }
}
