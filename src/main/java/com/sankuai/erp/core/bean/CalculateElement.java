/*
 * A layout-calculation node for one receipt element, holding optional text, image and layout parts
 * plus a list of generated child elements. The copy constructor builds new text, image and layout
 * objects through their own copy constructors, but only copies the child list, so both elements
 * share the same child objects. translateX and translateY shift this element's layout and each
 * direct child's layout by one offset. Grandchildren and any element whose layout is null are left
 * where they are.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.CollectionUtils2;
import com.sankuai.erp.core.utils.KeepThis;

import java.util.ArrayList;
import java.util.List;

/**
 * 要进行计算的元素抽象
 *
 */
@KeepThis
public class CalculateElement {

    /**
     * Leaves every reference null and isSplitPunctuationElement false.
     */
    public CalculateElement() {
    }

    public CalculateElement(CalculateElement origin) {
        this.elementId = origin.elementId;
        if (origin.receiptText != null) {
            this.receiptText = new ReceiptText(origin.receiptText);
        }
        if (origin.receiptImage != null) {
            this.receiptImage = new ReceiptImage(origin.receiptImage);
        }
        if (origin.receiptLayout != null) {
            this.receiptLayout = new ReceiptLayout(origin.receiptLayout);
        }
        if (origin.childElements != null) {
            // A new list holding the same child objects: adding or removing a child on the copy
            // leaves the origin's list alone, but changing a child is seen by both.
            this.childElements = new ArrayList<>(origin.childElements);
        }
        this.isSplitPunctuationElement = origin.isSplitPunctuationElement;
    }

    /**
     * id 描述性属性
     */
    public String elementId;

    /**
     * 文字属性
     */
    public ReceiptText receiptText;

    /**
     * 图片属性
     */
    public ReceiptImage receiptImage;

    /**
     * 布局属性
     */
    public ReceiptLayout receiptLayout;

    /**
     * 生成的子元素
     */
    public List<CalculateElement> childElements;

    /**
     * 是否是特殊处理的标点符号元素
     */
    public boolean isSplitPunctuationElement = false;

    @Override
    public String toString() {
        return "CalculateElement{" +
                "elementId='" + elementId + '\'' +
                ", receiptText=" + receiptText +
                ", receiptImage=" + receiptImage +
                ", receiptLayout=" + receiptLayout +
                ", childElements=" + childElements +
                ", isSplitPunctuationElement=" + isSplitPunctuationElement +
                '}';
    }

    /**
     * 对元素进行X轴上的偏移
     *
     * @param distanceX X轴偏移量
     */
    public void translateX(int distanceX) {
        // An element without a layout is not moved itself, but its children still are.
        if (receiptLayout != null) {
            receiptLayout.translateX(distanceX);
        }
        // Only one level deep: each child's own childElements are not traversed.
        if (CollectionUtils2.isNotEmpty(childElements)) {
            for (CalculateElement childElement : childElements) {
                if (childElement.receiptLayout != null) {
                    childElement.receiptLayout.translateX(distanceX);
                }
            }
        }
    }

    /**
     * 对元素进行Y轴上的偏移
     *
     * @param distanceY Y轴偏移量
     */
    public void translateY(int distanceY) {
        // Same one-level rule as translateX, with null layouts skipped.
        if (receiptLayout != null) {
            receiptLayout.translateY(distanceY);
        }
        if (CollectionUtils2.isNotEmpty(childElements)) {
            for (CalculateElement childElement : childElements) {
                if (childElement.receiptLayout != null) {
                    childElement.receiptLayout.translateY(distanceY);
                }
            }
        }
    }

}
