package com.meituan.epassport.network.model;

import java.io.Serializable;

/**
 * Payload of the modify/change calls (account, password, sensitive info): a single int result.
 */
public class IntResult implements Serializable {
    private int result;

    public int getResult() {
        return result;
    }
}
