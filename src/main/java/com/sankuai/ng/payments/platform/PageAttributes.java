/*
 * Plain mutable holders. PageAttributes keeps four page strings (name, pay URL, title and package
 * name) in public fields, which its getters and setters read and write directly, so callers may
 * use either path. The nested Toggle wraps one on/off flag that is set at construction.
 */
package com.sankuai.ng.payments.platform;

public class PageAttributes {
    public String pageName;
    public String payUrl;
    public String title;
    public String packageName;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Static nested, so a Toggle can be created without any PageAttributes instance.
     */
    public static class Toggle {
        boolean enabled;

        public Toggle(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
