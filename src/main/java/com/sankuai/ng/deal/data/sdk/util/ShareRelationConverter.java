/*
 * Mapping function that converts a QuerySharedRelationTO with
 * ShareGroupModelConvertUtils.convertShareRelationForFilterShareGroup. It has one stateless shared
 * instance and fails with ClassCastException on any other argument type.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.rms.model.convert.sharegroup.ShareGroupModelConvertUtils;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;

final class ShareRelationConverter implements Function {

    private static final ShareRelationConverter INSTANCE = new ShareRelationConverter();

    private ShareRelationConverter() {
    }

    public static Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ShareGroupModelConvertUtils.convertShareRelationForFilterShareGroup(
                (QuerySharedRelationTO)o);
    }
}
