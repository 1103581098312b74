/*
 * Fixed set of result states, each pairing an int code with a label: codes 100, 200 and 300 report
 * an outcome, while 1001 to 1004 ask the view to show or dismiss a toast or a loading indicator.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

public enum BizResponseStatus {

    SUCCESS(100, "成功"),
    FAILED(200, "失败"),
    CANCELED(300, "取消"),
    VIEW_ACTION_TOAST(1001, "展示Toast"),
    VIEW_ACTION_LOADING(1002, "展示Loading"),
    VIEW_ACTION_DISMISS_LOADING(1003, "关闭Loading"),
    VIEW_ACTION_DISMISS_LOADING_AND_TOAST(1004, "关闭loading，并展示toast"),
    ;

    private int code;
    private String message;

    BizResponseStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
