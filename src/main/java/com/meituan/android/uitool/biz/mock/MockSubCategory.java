/*
 * Nested holders for a category tree: each sub-category lists tasks, and each task lists cases and
 * has its own landing URL. @Keep on every class keeps field names intact for mapping by name.
 */
package com.meituan.android.uitool.biz.mock;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class MockSubCategory {

    public int code;
    public String message;
    public List<SubCategory> data;

    @Keep
    public static class SubCategory {
        public int subCategoryID;
        public String subCategoryName;
        public List<Task> taskList;
    }

    @Keep
    public static class Task {
        public int taskID;
        public String taskName;
        public List<Case> caseList;
        public String landPageURL;
    }

    @Keep
    public static class Case {
        public int caseID;
        public String caseName;
    }

}
