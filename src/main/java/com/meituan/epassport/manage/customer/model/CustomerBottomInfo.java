package com.meituan.epassport.manage.customer.model;

import java.io.Serializable;

/**
 * One choice of CustomerBottomDialog: the id sent to the server and the title shown.
 */
public class CustomerBottomInfo implements Serializable {
    private final String id;
    private final String title;

    public CustomerBottomInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
