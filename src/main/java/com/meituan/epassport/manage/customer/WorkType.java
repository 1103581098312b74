package com.meituan.epassport.manage.customer;

/**
 * What the customer (account owner) verification flow was started for; kept in the flow's view
 * model. Unset when the flow runs for anything other than a forgotten password.
 */
public enum WorkType {
    FORGET_PASSWORD
}
