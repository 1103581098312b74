/*
 * Keeps one highlight range over a menu item's name, tied to the HighlightSource that supplies
 * that name. The weight field picks the mode. WEIGHT_DISABLED clears the range to -1/-1.
 * WEIGHT_DEFAULT spans the whole name, from 0 to its length. WEIGHT_RANGE keeps the caller's start
 * and end only if end is non-negative and greater than start. setWeight and setWeightAndRange both
 * store the weight first and then let applyRange work out start and end from it, so the range
 * always follows the latest weight. Each public or private method first asks PatchProxy whether a
 * replacement is registered through changeQuickRedirect; if one is, the arguments go to
 * accessDispatch and the method's own body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 菜单信息高亮用实体类
 *
 */
public class HighlightMenuInfo extends HighlightSource {
    /**
     * Shared hook read by every PatchProxy.isSupport call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Retained only in source, so it has no runtime effect. It marks int parameters that should
     * hold one of the WEIGHT_ constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Weight {
    }

    /**
     * 使用时设置该值，表示不高亮，此时会覆盖设置的 start 和 end
     */
    public static final int WEIGHT_DISABLED = -2;
    /**
     * 高亮全部文字，会执行：start = 0; end = length;
     */
    public static final int WEIGHT_DEFAULT = -1;
    /**
     * 自定义范围，此时需要设置自定义的 start 和 end
     */
    public static final int WEIGHT_RANGE = 0;

    /**
     * Reached as source.menu.getName() by the WEIGHT_DEFAULT branch and by isFullText, so source
     * and its menu must be non-null by the time either runs.
     */
    private HighlightSource source;
    private int weight;
    /**
     * start and end are both -1 whenever no valid range is held: at construction, when disabled,
     * or after a rejected range.
     */
    private int start;
    private int end;

    public HighlightMenuInfo(HighlightSource source) {
        if (PatchProxy.isSupport(new Object[]{source}, this, changeQuickRedirect, false, "03cedcf76509590c973214c9232a8917", 4611686018427387904L, new Class[]{HighlightSource.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{source}, this, changeQuickRedirect, false, "03cedcf76509590c973214c9232a8917", new Class[]{HighlightSource.class}, Void.TYPE);
            return;
        }
        // Begins in range mode with no range, so getHighlightStart returns -1 until a weight or
        // range is set.
        this.start = -1;
        this.end = this.start;
        this.source = source;
        this.weight = WEIGHT_RANGE;
    }

    public HighlightSource getSource() {
        return source;
    }

    public void setWeight(@Weight int weight) {
        if (PatchProxy.isSupport(new Object[]{new Integer(weight)}, this, changeQuickRedirect, false, "0921bea1f301de6895ba251a246dcb85", 4611686018427387904L, new Class[]{int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(weight)}, this, changeQuickRedirect, false, "0921bea1f301de6895ba251a246dcb85", new Class[]{int.class}, Void.TYPE);
            return;
        }
        // Passes -1/-1. With WEIGHT_RANGE this fails the end < 0 check, resets the range and logs
        // an error, so this method gives a usable state only for DISABLED and DEFAULT.
        setWeightAndRange(weight, -1, -1);
    }

    /**
     * 设置权重和范围，参考{@link Weight}的定义
     *
     * @param weight 权重，参考{@link Weight}的定义
     * @param start  范围起始
     * @param end    范围结束
     */
    public void setWeightAndRange(@Weight int weight, int start, int end) {
        if (PatchProxy.isSupport(new Object[]{new Integer(weight), new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, "6c49cb230f29e0eb9437744ee7ff434a", 4611686018427387904L, new Class[]{int.class, int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(weight), new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, "6c49cb230f29e0eb9437744ee7ff434a", new Class[]{int.class, int.class, int.class}, Void.TYPE);
            return;
        }
        // The weight must be stored before applyRange, because applyRange switches on the field,
        // not on a parameter.
        this.weight = weight;
        applyRange(start, end);
    }

    /**
     * 不高亮或高亮全部文字时返回权重，否则返回自定义范围的起始位置
     *
     * @return 权重或高亮起始位置
     */
    public int getHighlightStart() {
        // For these two modes the weight itself (-2 or -1) is returned, not the start field. Under
        // DEFAULT, for example, start is 0 but this returns -1.
        if (weight == WEIGHT_DISABLED || weight == WEIGHT_DEFAULT) {
            return weight;
        }
        return start;
    }

    /**
     * 设置高亮范围
     *
     * @param start 范围起始，需小于 end
     * @param end   范围结束，要求非负数并且大于起始位置
     */
    private void applyRange(int start, int end) {
        if (PatchProxy.isSupport(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, "d04f4e8db8c731df4c86e714280582df", 4611686018427387904L, new Class[]{int.class, int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, "d04f4e8db8c731df4c86e714280582df", new Class[]{int.class, int.class}, Void.TYPE);
            return;
        }
        switch (weight) {
            case WEIGHT_DISABLED:
                this.start = this.end = -1;
                break;
            case WEIGHT_DEFAULT:
                this.start = 0;
                // For example, a name of "Tofu" gives start 0 and end 4. The length is read at
                // this moment, so a later name change does not update the range.
                this.end = this.source.menu.getName().length();
                break;
            case WEIGHT_RANGE:
                // For example, (3, 3) and (2, -1) are rejected and become -1/-1, while (1, 4) is
                // kept. No check is made against the name's length.
                if (end < 0 || start >= end) {
                    this.start = this.end = -1;
                    Logger.error("HighlightMenuInfo", "start = " + start + ", end = " + end);
                } else {
                    this.start = start;
                    this.end = end;
                }
                break;
            default:
                // For an unknown weight, start and end keep their earlier values while the field
                // already holds the bad weight, so getHighlightStart returns the stale start.
                Logger.error("HighlightMenuInfo", "weight error: weight = " + weight);
                break;
        }
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * 传入的文本长度是否和原始文本长度相同
     *
     * @param text 待比较的文本
     * @return 长度相同时返回 true
     */
    public boolean isFullText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "fb762291c60034d11e9b1124d9eff290", 4611686018427387904L, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "fb762291c60034d11e9b1124d9eff290", new Class[]{String.class}, Boolean.TYPE);
        }
        // Only lengths are compared. For example, "ab" against a name of "cd" returns true. A null
        // text throws NullPointerException.
        return text.length() == this.source.menu.getName().length();
    }
}
