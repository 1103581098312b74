/*
 * Plain mutable holder for upgrade settings passed to the Permissions2 request methods: a key and
 * value pair plus an optional dialog title and content. All four fields are null until set.
 */
package com.sankuai.ng.permission;

public class UpgradeOptions {
    private String key;
    private String value;
    // 授权弹窗的标题和内容，为空时使用默认文案
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
