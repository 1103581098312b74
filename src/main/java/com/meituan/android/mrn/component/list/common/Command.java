/*
 * Lists the operations the native list side supports; @Keep stops shrinking tools from renaming or
 * removing these constants.
 */
package com.meituan.android.mrn.component.list.common;

import android.support.annotation.Keep;

//  Native 侧功能枚举
@Keep
public enum  Command {
    replaceData,
    scrollToLocation,
    updateItemTemplate,
    renderCell,
    addCellData,
    removeCellData,
    removeSectionData,
    updateCellData,
    scrollTo,
    filterBySection,
    filterByParameter,
    updateGridParamInternal
}
