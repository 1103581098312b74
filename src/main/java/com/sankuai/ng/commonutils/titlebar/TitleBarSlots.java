/*
 * Contract for reading and writing five positional title bar slots, each a TitleBarSlot holding
 * display text and an action string. Getters may return null when a slot is unset.
 * getScanOptionConfig is a default method returning null, so an implementer overrides it only when
 * it has a scan option slot.
 */
package com.sankuai.ng.commonutils.titlebar;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * 所有的槽位类型都以其在标题栏中的位置名命名
 */

public interface TitleBarSlots {

    /**
     * @return TitleBar的第一槽位
     */
    @Nullable
    TitleBarSlot getFirstSlot();

    void setFirstSlot(@NonNull TitleBarSlot slot);

    /**
     * @return TitleBar的第二槽位
     */
    @Nullable
    TitleBarSlot getSecondSlot();

    void setSecondSlot(@NonNull TitleBarSlot slot);

    /**
     * @return TitleBar的第三槽位
     */
    @Nullable
    TitleBarSlot getThirdSlot();

    void setThirdSlot(@NonNull TitleBarSlot slot);

    /**
     * @return TitleBar的第四槽位
     */
    @Nullable
    TitleBarSlot getFourthSlot();

    void setFourthSlot(@NonNull TitleBarSlot slot);

    /**
     * @return TitleBar的第五槽位
     */
    @Nullable
    TitleBarSlot getFifthSlot();

    void setFifthSlot(@NonNull TitleBarSlot slot);

    /**
     * @return 扫码选项的槽位；没有配置时为 null
     */
    @Nullable
    default TitleBarSlot getScanOptionConfig() {
        // Returned unless an implementation overrides this method; DefaultTitleBarSlots does not.
        return null;
    }

    /**
     * 描述标题栏槽位的通用字段实体
     */
    class TitleBarSlot {
        /**
         * Plain public mutable fields with no checks, so any holder of a slot can change what
         * every other holder sees.
         */
        public String text;
        public String action;
    }
}
