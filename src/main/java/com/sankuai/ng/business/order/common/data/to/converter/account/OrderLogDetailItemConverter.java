/*
 * Builds an OperateLogTO from an OrderLogDetailTO through its constructor, formatting the
 * creator's name with the creator number. The reverse direction always throws.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.sankuai.ng.business.order.common.data.to.account.OrderLogDetailTO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OperateLogTO;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

import org.jetbrains.annotations.NotNull;

public class OrderLogDetailItemConverter extends BaseConverter<OrderLogDetailTO, OperateLogTO> {

    @Override
    protected OperateLogTO fromInternal(@NotNull OrderLogDetailTO internal) {
        // The constructor arguments are positional: formatted name, operate time, device,
        // description, then creator id. Reordering them would silently swap fields.
        return new OperateLogTO(
                OrderFormatUtils.formatNameWithSuffix(internal.getCreatorName(), internal.getCreatorNo()),
                internal.getOperateTime(),
                internal.getDevice(),
                internal.getDescription(),
                internal.getCreator()
            );
    }

    @Override
    protected OrderLogDetailTO toInternal(@NotNull OperateLogTO external) {
        // Unlike the other converters, this one throws a plain RuntimeException for the reverse
        // direction.
        throw new RuntimeException("no cast");
    }
}
