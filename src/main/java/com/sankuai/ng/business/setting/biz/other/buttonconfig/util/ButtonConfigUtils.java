/*
 * Keeps the hidden buttons of a tab layout in step with the lists the user edits.
 * restoreHiddenItems inserts copies of source items marked needHide into the edit lists at their
 * source index, so the order matches the source. removeHiddenItems later drops the edit-list
 * entries at the indexes where the source is marked hidden, so the two are meant to wrap an edit
 * in that order. applySelection sets needHide flags from a set of field keys, while hasButtons and
 * sameButtonCount serve as shared guards. All changes are made in place on the lists the VOs
 * return.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig.util;

import com.sankuai.ng.business.setting.biz.other.buttonconfig.ButtonContentVO;
import com.sankuai.ng.business.setting.biz.other.buttonconfig.ButtonOptionVO;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Tab按钮配置工具类
 */
public final class ButtonConfigUtils {

    private ButtonConfigUtils() {
    }

    /**
     * 由于按钮配置过程中，对于被隐藏的按钮，不进行编辑，故在{@link #restoreHiddenItems(ButtonContentVO, ButtonContentVO)}方法调用后，
     * 需要对源按钮数据（sourceConfig）中, needHide == true的对应的项进行删除。
     *
     * @param sourceConfig   删除隐藏按钮信息的源数据
     * @param operateWrapper 待删除的操作数据包装类
     */
    public static void removeHiddenItems(ButtonContentVO sourceConfig, ButtonContentVO operateWrapper) {
        // Nothing is removed unless both wrappers hold at least one button.
        if (!hasButtons(sourceConfig) || !hasButtons(operateWrapper)) {
            return;
        }
        removeHiddenFromList(sourceConfig.getCustomButtons(), operateWrapper.getCustomButtons());
        // The more list is handled only when showMoreView is set, matching the condition used on
        // restore.
        if (sourceConfig.isShowMoreView()) {
            removeHiddenFromList(sourceConfig.getMoreButtons(), operateWrapper.getMoreButtons());
        }
    }

    private static void removeHiddenFromList(List<ButtonOptionVO> config, List<ButtonOptionVO> target) {
        // Removal works by index, so it needs the edit list to line up one-to-one with the source;
        // a size mismatch leaves the target untouched.
        if (CollectionUtils.isEmpty(config) || CollectionUtils.isEmpty(target) || target.size() != config.size()) {
            return;
        }
        // 倒序删除，避免下标错位
        for (int i = config.size() - 1; i >= 0; i--) {
            ButtonOptionVO originElement = config.get(i);
            if (EmptyUtils.isEmptyObject(originElement)) {
                continue;
            }
            if (originElement.isNeedHide()) {
                // Removes by position, not by value: whatever the target holds at index i goes, so
                // the lists must still be aligned.
                target.remove(i);
            }
        }
    }

    /**
     * 字段过滤处理，将需要隐藏字段，恢复到过滤结果对应的的list中，保证按钮排序与源数据一致，不影响用户操作体验
     * List作为参数传递，对于list的修改，会影响到源数据。
     */
    public static void restoreHiddenItems(ButtonContentVO sourceData, ButtonContentVO operateWrapper) {
        if (!hasButtons(sourceData) || !hasButtons(operateWrapper)) {
            return;
        }
        if (sourceData.isShowMoreView()) {// 如果显示更多按钮，需要对此做出调整
            restoreHiddenItemsInList(sourceData.getMoreButtons(), operateWrapper.getMoreButtons());
        }
        restoreHiddenItemsInList(sourceData.getCustomButtons(), operateWrapper.getCustomButtons());
    }

    private static void restoreHiddenItemsInList(List<ButtonOptionVO> originList, List<ButtonOptionVO> target) {
        // A null target is skipped, but an empty one still receives restored items.
        if (CollectionUtils.isEmpty(originList) || target == null) {
            return;
        }
        for (int i = 0; i < originList.size(); ++i) {
            ButtonOptionVO originElement = originList.get(i);
            if (originElement == null || !originElement.isNeedHide()) {
                //按钮类型为空或无需隐藏按钮，不进行操作
                continue;
            }
            // 受更多按钮隐藏的影响，插入的起始位置可能会超过校验过的list的大小，此处需要进行起始位置调整
            int insertPos = i > target.size() ? target.size() : i;
            // resetNeedHide runs on the value returned by copy, not on originElement itself.
            ButtonOptionVO copy = ButtonOptionVO.copy(originElement);
            // 编辑表中无需隐藏项
            copy.resetNeedHide();
            // 防止出现重复项添加的情况
            if (!target.contains(copy)) {
                // The clamp above handles short targets; e.g. a hidden item at source index 4 with
                // a 2-item target goes in at index 2, i.e. appended. contains uses ButtonOptionVO
                // equality, so an equal item already present is not added again.
                target.add(insertPos, copy);
            }
        }
    }

    /**
     * 根据所有需要被隐藏的按钮的fieldKey集合，对按钮进行隐藏标记
     *
     * @param content 所有项的配置
     * @param hides   所有需要被隐藏的项的配置
     */
    public static void applySelection(ButtonContentVO content, Set<String> hides) {
        // Null hides returns early; an empty set clears every existing needHide flag.
        if (hides == null || !hasButtons(content)) {
            return;
        }
        // Both lists are merged so one loop flags them all; addAll copies element references, so
        // setting flags here changes the items held by content.
        List<ButtonOptionVO> buttons = new ArrayList<>();
        if (content.getMoreButtons() != null) {
            buttons.addAll(content.getMoreButtons());
        }
        if (content.getCustomButtons() != null) {
            buttons.addAll(content.getCustomButtons());
        }
        for (ButtonOptionVO buttonOption : buttons) {
            if (EmptyUtils.isEmptyObject(buttonOption)) {
                continue;
            }
            // Each flag is overwritten: true only when the key is in hides, so buttons absent from
            // the set become visible.
            buttonOption.setNeedHide(hides.contains(buttonOption.getFieldKey()));
        }
    }

    /**
     * True when the wrapper is non-empty and at least one of its two lists has items.
     */
    public static boolean hasButtons(ButtonContentVO wrapper) {
        return !EmptyUtils.isEmptyObject(wrapper)
                && (!CollectionUtils.isEmpty(wrapper.getMoreButtons())
                || !CollectionUtils.isEmpty(wrapper.getCustomButtons()));
    }

    public static boolean sameButtonCount(ButtonContentVO sourceData, ButtonContentVO operateWrapper) {
        if (!hasButtons(sourceData) || !hasButtons(operateWrapper)) {
            return false;
        }
        // Only the totals are compared, so 3 custom plus 2 more equals 5 custom plus 0 more.
        return (sizeOf(sourceData.getCustomButtons()) + sizeOf(sourceData.getMoreButtons())) == (sizeOf(operateWrapper.getCustomButtons()) + sizeOf(operateWrapper.getMoreButtons()));
    }

    private static int sizeOf(List<ButtonOptionVO> list) {
        // A null list counts as zero.
        return list == null ? 0 : list.size();
    }
}
