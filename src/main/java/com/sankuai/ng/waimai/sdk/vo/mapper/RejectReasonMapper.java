/*
 * Converts reject-reason transfer objects into RejectReasonVO items, keeping each code, each text
 * and the input order. The class is a static utility and cannot be instantiated.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.RejectReasonTO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RejectReasonMapper {

    private static final String TAG = "WM_LOG_RejectReasonMapper";


    private RejectReasonMapper() {
        throw new UnsupportedOperationException("u can't instance me");
    }


    /**
     * 拒单原因列表转换
     *
     * @param list 拒单原因列表
     * @return 拒单原因列表 vo
     */
    @NonNull
    public static List<RejectReasonVO> map(@NonNull List<RejectReasonTO> list) {
        // Null or empty input is logged as an error and returns an immutable empty list, so
        // callers must not add to the result.
        if (CollectionUtils.isEmpty(list)) {
            LogHelper.error(TAG, "map empty");
            return Collections.emptyList();
        }

        // Sized to the input; one view item is made per input item, with no filtering.
        List<RejectReasonVO> rejectReasons = new ArrayList<>(list.size());
        for (RejectReasonTO item : list) {
            int code = item.reasonCode;
            rejectReasons.add(new RejectReasonVO(code, item.reason));
        }

        return rejectReasons;
    }
}
