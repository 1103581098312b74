package com.sankuai.ng.business.callnumber;

/**
 * 叫号编号的选项：reset 后 getNextNumber 从 startNumber 开始递增
 */
public class CallNumberOption {

    private final int startNumber;

    public CallNumberOption(int startNumber) {
        this.startNumber = startNumber;
    }

    public int getStartNumber() {
        return startNumber;
    }
}
