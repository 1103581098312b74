package com.meituan.android.yoda.bean;

import java.io.Serializable;

/**
 * The prompt of an information-completion step, parsed from the result's "prompt" JSON: the
 * masked name or mobile to complete, or the payment to identify (type, date, number) with the
 * remaining refresh count.
 */
public class Prompt implements Serializable {
    public String name;
    public String message;
    public String mobile;
    public String paytype;
    public String paydate;
    public String payno;
    public int remaincount;
}
