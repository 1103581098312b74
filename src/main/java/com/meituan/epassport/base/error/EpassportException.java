/*
 * Checked exception that carries a printable message, either a rendered stack trace or a given
 * text, plus an optional message for display. show is true only with the constructor that takes
 * showMessage, and nothing is passed to Exception's constructor, so getMessage() stays null.
 */
package com.meituan.epassport.base.error;

public class EpassportException extends Exception {

    private String printMessage;
    private boolean show;
    private String showMessage;

    public EpassportException(Throwable throwable) {
        this.printMessage = ExceptionConverter.getStackTrace(throwable);
        this.show = false;
    }

    public EpassportException(Throwable throwable, String showMessage) {
        this.printMessage = ExceptionConverter.getStackTrace(throwable);
        this.showMessage = showMessage;
        this.show = true;
    }

    public EpassportException(String printMessage) {
        this.printMessage = printMessage;
        this.show = false;
    }

    public String getPrintMessage() {
        return printMessage;
    }

    public boolean isShow() {
        return show;
    }

    public String getShowMessage() {
        return showMessage;
    }
}
