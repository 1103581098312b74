/*
 * Turns raw search-box text into a SearchConditionParam, and separately builds a keyword search
 * request for one platform. buildSearchCondition routes the input to either the recipient-phone
 * field or the view-order-id field by its length and two regex shapes. buildSearchParam wraps a
 * keyword in a fuzzy criteria with the included-all flag set. It returns 10 results per page,
 * sorted by reminder and then by create time.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.EnumSetCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.FuzzyCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderQueryCriteriaV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPagingCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmSortingCriteriaParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <p>构造订单搜索条件与搜索参数</p>
 */
public final class SearchParamBuildHelper {

    private static final String LOG_TAG = "WM_LOG_WmSearchParamBuildHelper";
    /**
     * 根据参数内容判断是搜索手机号，还是搜索展示单号
     */
    protected static final Pattern VIEW_ORDER_ID_PATTERN = Pattern.compile("^\\d{11}_\\d{4}$");
    /**
     * 根据参数内容判断是搜索手机号，还是搜索展示单号
     */
    protected static final Pattern PHONE_WITH_SEQ_PATTERN = Pattern.compile("^\\d{11},(\\d+)$");
    /**
     * 手机尾号是后4位
     */
    protected static final int SUFFIX_LENGTH = 4;
    /**
     * 手机号是11位
     */
    protected static final int PHONE_LENGTH = 11;

    private SearchParamBuildHelper() {
    }

    public static SearchConditionParam buildSearchCondition(String searchInput, int pageNo) {
        String wmViewOrderId = "";
        String recipientPhone = "";
        int inputLength = StringUtils.length2(searchInput);
        // A length of 4 or 11 routes to the phone field whatever the characters are. Any other
        // input that fits neither pattern becomes the view order id.
        if (inputLength == SUFFIX_LENGTH || inputLength == PHONE_LENGTH
                || VIEW_ORDER_ID_PATTERN.matcher(searchInput).matches()
                || PHONE_WITH_SEQ_PATTERN.matcher(searchInput).matches()) {
            LogUtils.info(LOG_TAG, "searchOrders recipientPhone=" + searchInput);
            recipientPhone = searchInput;
        } else {
            LogUtils.info(LOG_TAG, "searchOrders wmViewOrderId=" + searchInput);
            wmViewOrderId = searchInput;
        }
        // One field holds the input and the other stays an empty string. Platform, status and page
        // size are not set by this builder.
        return new SearchConditionParam.Builder()
                .recipientPhone(recipientPhone)
                .wmViewOrderId(wmViewOrderId)
                .pageNo(pageNo)
                .build();
    }

    /**
     * <p>按关键字模糊搜索指定平台的订单，每页 10 条</p>
     */
    static WmOrderSearchV2Param buildSearchParam(String keyword, int pageNo, UnifiedWmPlatformTypeEnum platformType) {

        WmOrderSearchV2Param searchParam = new WmOrderSearchV2Param();

        // 构造分页信息
        WmPagingCriteriaParam pagingParam = new WmPagingCriteriaParam();
        pagingParam.setPageNo(pageNo);
        // The page size is fixed at 10 regardless of the caller.
        pagingParam.setPageSize(10);
        searchParam.setPaging(pagingParam);

        // 构造排序信息
        List<WmSortingCriteriaParam> list = new ArrayList<>();
        searchParam.setSorting(list);
        // The reminder sort is always added first, unlike the factory's buildSearchParam, which
        // drops it for completed and cancelled orders.
        WmSortingCriteriaParam remindSortingParam = new WmSortingCriteriaParam();
        remindSortingParam.setField(WmSortingCriteriaParam.SortField.REMIND_ORDER);
        list.add(remindSortingParam);
        WmSortingCriteriaParam createTimeSortingParam = new WmSortingCriteriaParam();
        createTimeSortingParam.setField(WmSortingCriteriaParam.SortField.CREATE_TIME);
        list.add(createTimeSortingParam);

        WmOrderQueryCriteriaV2Param criteria = new WmOrderQueryCriteriaV2Param();
        criteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformType)));
        searchParam.setSearch(criteria);

        // 构造模糊匹配信息
        FuzzyCriteriaParam<WmOrderQueryCriteriaV2Param.KeywordFieldEnum> fuzzyParam = new FuzzyCriteriaParam<>();
        // The keyword is not checked for emptiness here. An empty keyword is still sent inside the
        // fuzzy criteria.
        fuzzyParam.setKeyword(keyword);
        fuzzyParam.setIncludedAll(true);
        criteria.setFuzzyKeyword(fuzzyParam);

        return searchParam;
    }

}
