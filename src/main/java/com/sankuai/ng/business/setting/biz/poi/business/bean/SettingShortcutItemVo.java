/*
 * Describes one shortcut entry: its name, sort position, how it is shown (a SubItem) and which
 * ItemType it stands for. Lists of these sort ascending by sort through compareTo. equals and
 * hashCode look only at itemType, so two entries with different names or sort values but the same
 * itemType count as equal.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SettingShortcutItemVo implements Comparable<SettingShortcutItemVo> {
    public String shortcutName;
    public int sort;
    /**
     * Each instance gets its own mutable list holding all three SubItem values in declaration
     * order, so removing entries from one item's list leaves other items untouched.
     */
    public List<SubItem> spinnerItems = new ArrayList<>(Arrays.asList(SubItem.values()));
    public SubItem currentSelect;
    public String leakName;
    public ItemType itemType;

    public enum SubItem {

        NOT_SHOW(1, "不展示"),
        EXPOSED_DISPLAY(2, "外露展示"),
        DROP_DOWN(3, "下拉展示");

        public int type;
        public String name;

        SubItem(int type, String name) {
            this.type = type;
            this.name = name;
        }

        /**
         * Overloads the enum's built-in valueOf(String) and finds a code by linear scan; an
         * unknown code falls back to NOT_SHOW. For example, valueOf(2) gives EXPOSED_DISPLAY and
         * valueOf(9) gives NOT_SHOW.
         */
        public static SubItem valueOf(int type) {
            for (SubItem item : values()) {
                if (type == item.type) {
                    return item;
                }
            }
            return NOT_SHOW;

        }

        /**
         * NOT_SHOW is the only value for which this returns false.
         */
        public boolean isShow() {
            return this == EXPOSED_DISPLAY || this == DROP_DOWN;
        }
    }

    @Deprecated
    public enum ItemType {

        /**
         * The int codes do not follow declaration order; ORDER is 5 but listed third, so look
         * values up with valueOf(int), not ordinal().
         */
        KDS(1, "kds叫号", "展示页面：快餐点餐/快餐结账页", "叫号"),
        ASSESS(6, "沽清", "展示页面：桌台/点餐/结账页", "估清"),
        ORDER(5, "订单管理", "展示页面：桌台/点餐/结账页", "订单"),
        PAY(2, "支付明细", "展示页面：桌台/点餐/结账页", "支付"),
        PLATFORM(3, "平台外卖出餐", "展示页面：快餐点餐/快餐结账页", "平台"),
        SELF(4, "自营外卖出餐", "展示页面：快餐点餐/快餐结账页", "自营"),
        PRINT(7, "打印菜品码", "展示页面：桌台/点餐/结账页", "打印"),
        EXPIRY(8, "效期看板", "展示页面：桌台/点餐/结账页", "效期"),
        EXPIRYPRINT(9, "效期打印", "展示页面：桌台/点餐/结账页", "效期"),
        LEARNING(10, "学习中心", "展示页面：学习中心页", "学习");


        public int type;
        public String name;
        public String desc;
        public String shortName;

        ItemType(int type, String name, String desc, String shortName) {
            this.type = type;
            this.name = name;
            this.desc = desc;
            this.shortName = shortName;
        }

        /**
         * Unlike SubItem.valueOf, an unknown code returns null here, so callers must check the
         * result.
         */
        public static ItemType valueOf(int t) {
            for (ItemType v : values()) {
                if (t == v.type) {

                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Two items whose itemType is null also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SettingShortcutItemVo item = (SettingShortcutItemVo) o;
        return itemType == item.itemType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType);
    }

    /**
     * Returns the difference of the two sort values, and a negative result puts this item first;
     * for example, sort 2 against sort 5 gives -3.
     */
    @Override
    public int compareTo(@NotNull SettingShortcutItemVo o) {
        return this.sort - o.sort;
    }
}
