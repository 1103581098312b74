/*
 * Lists supported paper sizes, each keyed by an integer value and carrying a Paper. Plain widths
 * reuse the number passed to Paper as their value, while sizes that also have a height use codes
 * from 101 upward.
 */
package com.sankuai.erp.core.bean;

/**
 * 纸张宽度版本
 *
 */
public enum PaperWidth {
    /**
     * 58的纸
     */
    WIDTH_58MM(58, new Paper(58)),
    /**
     * 80的纸
     */
    WIDTH_80MM(80, new Paper(80)),
    /**
     * 76的纸
     */
    WIDTH_76MM(76, new Paper(76)),

    /**
     * 40的纸，40 * 30
     */
    WIDTH_40MM(101, new Paper(40, 30)),

    /**
     * 50的纸，50 * 30
     */
    WIDTH_50MM(102, new Paper(50, 30)),
    /**
     * 50高度的纸，50 * 40
     */
    WIDTH_50_40MM(103, new Paper(50, 40)),

    /**
     * TSPL 80的纸
     */
    TSPL_WIDTH_80MM(104,new Paper(80,50)),

    /**
     * TSPL 60 * 40 的纸
     */
    TSPL_WIDTH_60MM_40MM(105, new Paper(60,40)),

    /**
     * TSPL 40 * 60 的纸
     */
    TSPL_WIDTH_40MM_60MM(106,new Paper(40,60));

    private int value;
    private Paper paper;

    PaperWidth(int value, Paper paper) {
        this.value = value;
        this.paper = paper;
    }

    public int getValue() {
        return this.value;
    }

    public Paper getPaper() {
        return this.paper;
    }

    /**
     * Looks for an exact value match; an unmatched value falls back by job type, e.g.
     * fromValue(99, ESC_XML) gives WIDTH_58MM and fromValue(99, null) gives WIDTH_40MM.
     */
    public static PaperWidth fromValue(int value, JobType jobType) {
        for (PaperWidth pw : values()) {
            if (pw.getValue() == value) {
                return pw;
            }
        }
        // ESC类型默认58纸，其他默认40纸
        return jobType == JobType.ESC_XML ? WIDTH_58MM : WIDTH_40MM;
    }
}
