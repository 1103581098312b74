/*
 * Generic check outcome that pairs a confirm flag with an optional payload and a style code. The
 * style code is one of CHECK_NONE, CHECK_LEFT or CHECK_RIGHT.
 */
package com.sankuai.ng.business.discount.common.bean;

/**
 * @Description 检测结果
 */
public class CheckResult<T> {
    public static final int CHECK_NONE = 0;
    public static final int CHECK_LEFT = 1;
    public static final int CHECK_RIGHT = 2;

    //检测是否通过或确定
    boolean isConfirm;
    /**
     * Holds one of the CHECK_ constants. Both boolean-only constructors leave it at 0, which is
     * CHECK_NONE.
     */
    int checkStyle;
    //结果数据
    T data;

    /**
     * 检测结果
     *
     * @param confirmed 确认或者放弃 true:表示确认执行 false:表示放弃执行用户的操作
     */
    public CheckResult(boolean confirmed) {
        this.isConfirm = confirmed;
    }

    public CheckResult(boolean confirmed, T data) {
        this.isConfirm = confirmed;
        this.data = data;
    }

    public CheckResult(int style, boolean confirmed, T data) {
        this.isConfirm = confirmed;
        this.data = data;
        this.checkStyle = style;
    }

    /**
     * The confirm flag comes from the style here. CHECK_NONE (0) yields isConfirm true, while
     * CHECK_LEFT (1) or CHECK_RIGHT (2) leave it false, as does any other value.
     */
    public CheckResult(int checkStyle, T data) {
        this.checkStyle = checkStyle;
        this.data = data;
        if (checkStyle == CHECK_NONE) {
            this.isConfirm = true;
        }
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCheckStyle() {
        return checkStyle;
    }

    public void setCheckStyle(int checkStyle) {
        this.checkStyle = checkStyle;
    }
}
