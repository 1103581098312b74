/*
 * Gathers shared constants for the native list component: a scroll throttle interval, sentinel
 * indexes, event names, item data and prop keys, orientation values, layout type names and grid
 * parameter keys. The two annotation types at the end declare no elements and have source
 * retention only.
 */
package com.meituan.android.mrn.component.list.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MListConstant {

    //  ********************************** 特定 Props ************************************

    public static final long SCROLL_THROTTLE_MS = 20;

    // 无效下标
    public static final int NO_SECTION = -2;

    /**
     * Set to -1 so it differs from NO_SECTION (-2), which keeps a missing index and a missing
     * section distinguishable when both are compared as ints.
     */
    public static final int INVALID_INDEX = -1;

    //  ********************************** 特定 Event ************************************
    public static final String ON_VIEWABLE_ITEMS_CHANGED = "onViewableItemsChanged";
    public static final String FILTER_BY_SECTION_END = "filterBySectionEnd";

    //  ********************************** ProcessItem（数据字段）*************************************

    public static final String TYPE_KEY = "type";
    /**
     * Each key constant holds a literal string that is matched as it stands, so renaming a
     * constant is harmless, but editing its string value changes which field is read.
     */
    public static final String NUM_COLUMNS_KEY = "numColumns";
    public static final String ORIENTATION_KEY = "orientation";
    public static final String REVERSE_LAYOUT_KEY = "reverseLayout";
    public static final String SCROLL_ENABLED_KEY = "scrollEnabled";
    public static final String END_REACHED_THRESHOLD_KEY = "onEndReachedThreshold";
    public static final String STICKY_SECTION_HEADERS_ENABLED_KEY = "stickySectionHeadersEnabled";
    public static final String NESTED_SCROLL_ENABLED_KEY = "nestedScrollEnabled";
    /**
     * The string value differs from the constant's name; the string, not the identifier, is the
     * key.
     */
    public static final String MAX_RECYCLED_VIEWS_KEY = "numOfMaxRecycleViewsForViewPool";
    public static final String YOGA_LAYOUT_WHEN_BIND_HOLDER_KEY = "yogaLayoutWhenBindHolder";
    public static final String CHANGE_SECTION_BY_FILTER_KEY = "changeSectionByFilter";
    public static final String GRID_PARAM_PROPS_KEY = "gridParamProps";
    public static final String CONTENT_PADDING_KEY = "contentPadding";

    /**
     * These short keys are separate from the prop keys above; they are grouped with the other item
     * data field names.
     */
    public static final String LIF_KEY = "lif";
    public static final String LFOR_KEY = "lfor";
    public static final String LNOTIF_KEY = "lnotif";
    public static final String LIFN_KEY = "lifn";
    public static final String LHIDDEN_KEY = "lhidden";

    public static final String ITEM_KEY = "item"; // cellItemKey
    public static final String INDEX_KEY = "index";
    public static final String TPL_ID_KEY = "tplId";
    public static final String DSL_KEY = "dsl";
    public static final String DATA_KEY = "data";
    public static final String TITLE_KEY = "title";  // sectionTitle
    public static final String LINEAR_KEY = "linear";

    //  ********************************** 特定数据 ************************************

    public static final int ORIENTATION_MODE_VERTICAL = 0;
    /**
     * Only 0 (vertical) and 1 (horizontal) are defined, so any other orientation number matches
     * neither constant.
     */
    public static final int ORIENTATION_MODE_HORIZONTAL = 1;

    //  ********************************** 特定 layouttype ************************************
    public static final String GRID_TYPE = "grid";
    /**
     * Compared as plain strings; a layout type other than "grid" or "stagger" matches neither
     * constant.
     */
    public static final String STAGGER_TYPE = "stagger";

    //  ********************************** 特定 Param, EventParam************************************
    public static final String SNAP_ENABLE = "snapEnable";
    /**
     * Keys for grid parameters, grouped with the event parameter names; each holds its literal key
     * string.
     */
    public static final String LAYOUT_ROW_COUNT = "layoutRowCount";
    public static final String FLIP_ROW_COUNT = "flipRowCount";
    public static final String ITEM_HEIGHT = "itemHeight";
    public static final String COLUMN_COUNT = "columnCount";
    public static final String FILL_VIEWPORT_FOR_LAST_PAGE = "fillViewportForLastPage";
    public static final String HEIGEHT_OFFEST = "heightOffset";

    // ******************************** 特定 EventName **********************************
    public static final String ON_SCROLL = "onScroll";
    public static final String ON_SCROLL_BEGIN_DRAG = "onScrollBeginDrag";   //标识拖拽开始
    public static final String ON_SCROLL_END_DRAG = "onScrollEndDrag";   //标识拖拽结束
    public static final String ON_MOMENTUM_SCROLL_BEGIN = "onMomentumScrollBegin";    //后面是惯性操作的事件
    public static final String ON_MOMENTUM_SCROLL_END = "onMomentumScrollEnd";  //惯性操作的事件结束
    public static final String ON_END_REACHED = "onEndReached";   //标识滑到底部了
    public static final String SEND_MOMENTUM_EVENTS = "sendMomentumEvents";   //标识是否是惯性操作事件

    // ******************************** 特定 LiManagerType **********************************
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutManagerType {}

    /**
     * Like LayoutManagerType, it has no elements and is discarded after compilation, so annotating
     * a value with it adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode {}
}
