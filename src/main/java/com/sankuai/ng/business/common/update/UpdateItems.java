/*
 * Holds the packages of one update, a main app item and optional additional items, and answers
 * questions about them. The factories copy only non-null items into a new list, so null input
 * gives an empty collection. Version queries take the first item of the wanted kind, while the
 * force and link checks are true when any main item has the flag. Main items are those with
 * additional false.
 */
package com.sankuai.ng.business.common.update;

import java.util.ArrayList;
import java.util.List;

public class UpdateItems {
    /**
     * Public and mutable; UpdateManager reads it and returns early when it is empty.
     */
    public List<UpdateItem> items = new ArrayList<>();

    public static UpdateItems fromList(List<UpdateItem> items) {
        UpdateItems result = new UpdateItems();
        if (items != null) {
            for (UpdateItem item : items) {
                if (item != null) {
                    result.items.add(item);
                }
            }
        }
        return result;
    }

    public static UpdateItems of(UpdateItem... items) {
        UpdateItems result = new UpdateItems();
        if (items != null) {
            for (UpdateItem item : items) {
                if (item != null) {
                    result.items.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Additional items never count here, so an additional item with forceUpdate true on its own
     * returns false.
     */
    public boolean hasForceUpdate() {
        for (UpdateItems.UpdateItem item : items) {
            if (!item.additional && item.forceUpdate) {
                return true;
            }
        }
        return false;
    }

    public boolean hasLinkUpgrade() {
        for (UpdateItems.UpdateItem item : items) {
            if (!item.additional && item.linkUpgrade) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first main item's version code, or 0 when there is none. For example, items
     * [additional v3, main v10] give 10 here and 3 from getAdditionalVersionCode.
     */
    public int getMainVersionCode() {
        for (UpdateItems.UpdateItem item : items) {
            if (!item.additional) {
                return item.versionCode;
            }
        }
        return 0;
    }

    public int getAdditionalVersionCode() {
        for (UpdateItems.UpdateItem item : items) {
            if (item.additional) {
                return item.versionCode;
            }
        }
        return 0;
    }

    /**
     * Falls back to 2, the same value the no-argument UpdateItem constructor sets.
     */
    public int getAdditionalUpgradeType() {
        for (UpdateItems.UpdateItem item : items) {
            if (item.additional) {
                return item.upgradeType;
            }
        }

        return 2;
    }
    /**
     * The no-argument constructor sets upgradeType to 2, while the five-, six- and seven-argument
     * ones leave it at 0 and leave linkUpgrade false unless it is passed.
     */
    public static final class UpdateItem {
        public String url;
        public String md5;
        public String httpsUrl;
        public int versionCode;
        public boolean forceUpdate;
        public boolean additional;
        public boolean linkUpgrade;
        public int upgradeType;

        public UpdateItem() {
            upgradeType = 2;
        }
        /**
         * Builds a main item, with additional false.
         */
        public UpdateItem(String url, String md5, String httpsUrl, int versionCode, boolean forceUpdate) {
            this(url, md5, httpsUrl, versionCode, forceUpdate, false);
        }

        public UpdateItem(String url, String md5, String httpsUrl, int versionCode, boolean forceUpdate, boolean additional) {
            this.url = url;
            this.md5 = md5;
            this.httpsUrl = httpsUrl;
            this.versionCode = versionCode;
            this.forceUpdate = forceUpdate;
            this.additional = additional;
        }

        public UpdateItem(String url, String md5, String httpsUrl, int versionCode, boolean forceUpdate, boolean additional, boolean linkUpgrade) {
            this.url = url;
            this.md5 = md5;
            this.httpsUrl = httpsUrl;
            this.versionCode = versionCode;
            this.forceUpdate = forceUpdate;
            this.additional = additional;
            this.linkUpgrade = linkUpgrade;
        }

        public UpdateItem(String url, String md5, String httpsUrl, int versionCode, boolean forceUpdate, boolean additional, boolean linkUpgrade, int upgradeType) {
            this.url = url;
            this.md5 = md5;
            this.httpsUrl = httpsUrl;
            this.versionCode = versionCode;
            this.forceUpdate = forceUpdate;
            this.additional = additional;
            this.linkUpgrade = linkUpgrade;
            this.upgradeType = upgradeType;
        }
    }
}
