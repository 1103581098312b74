package com.meituan.epassport.base;

/**
 * A tab fragment told that its already selected tab was pressed again.
 */
public interface TabClickListener {
    void onTabClick();
}
