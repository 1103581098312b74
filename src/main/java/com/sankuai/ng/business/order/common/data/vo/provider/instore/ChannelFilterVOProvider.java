/*
 * Maps a Permission2 to a ChannelFilterVO, copying its id as the filter type and its name as the
 * label.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.ChannelFilterVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.config.sdk.role.Permission2;

public class ChannelFilterVOProvider implements DetailConverter<Permission2, ChannelFilterVO> {
    @Override
    public ChannelFilterVO convert(Permission2 permission2) {
        ChannelFilterVO vo = new ChannelFilterVO();
        // A null name becomes an empty label, so the VO never carries a null label.
        vo.label = permission2.getName() == null ? "" : permission2.getName();
        vo.type = permission2.getId();
        return vo;
    }
}
