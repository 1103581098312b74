package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * Result of a bind/unbind call; title is the message to show (for example when a forced bind is
 * needed).
 */
@Keep
public class ResultResponseBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
