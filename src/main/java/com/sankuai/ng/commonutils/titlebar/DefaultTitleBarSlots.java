/*
 * Keeps the five title bar slots in memory behind TitleBarSlots. Each setter stores the given slot
 * in its own field and the matching getter returns it, so a slot read before it is set is null.
 * getScanOptionConfig is not overridden, so it keeps the interface default of null. The @NonNull
 * marks on setters are annotations only; nothing here rejects null.
 */
package com.sankuai.ng.commonutils.titlebar;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class DefaultTitleBarSlots implements TitleBarSlots {

    // 第一槽位数据
    private TitleBarSlot firstSlot;
    // 第二槽位数据
    private TitleBarSlot secondSlot;
    // 第三槽位数据
    private TitleBarSlot thirdSlot;
    // 第四槽位数据
    private TitleBarSlot fourthSlot;
    // 第五槽位数据
    private TitleBarSlot fifthSlot;

    @Override
    @Nullable
    public TitleBarSlot getFirstSlot() {
        return firstSlot;
    }

    /**
     * The slot object is stored as given, so later changes to its public text or action fields
     * show through getFirstSlot; the other setters behave the same way.
     */
    @Override
    public void setFirstSlot(@NonNull TitleBarSlot slot) {
        this.firstSlot = slot;
    }

    @Override
    @Nullable
    public TitleBarSlot getSecondSlot() {
        return secondSlot;
    }

    @Override
    public void setSecondSlot(@NonNull TitleBarSlot slot) {
        this.secondSlot = slot;
    }

    @Override
    @Nullable
    public TitleBarSlot getThirdSlot() {
        return thirdSlot;
    }

    @Override
    public void setThirdSlot(@NonNull TitleBarSlot slot) {
        this.thirdSlot = slot;
    }

    @Override
    @Nullable
    public TitleBarSlot getFourthSlot() {
        return fourthSlot;
    }

    @Override
    public void setFourthSlot(@NonNull TitleBarSlot slot) {
        this.fourthSlot = slot;
    }

    @Override
    @Nullable
    public TitleBarSlot getFifthSlot() {
        return fifthSlot;
    }

    @Override
    public void setFifthSlot(@NonNull TitleBarSlot slot) {
        this.fifthSlot = slot;
    }
}
