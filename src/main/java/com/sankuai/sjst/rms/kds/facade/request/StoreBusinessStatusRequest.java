package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 门店业务状态请求
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        description = "门店业务状态请求"
)
public class StoreBusinessStatusRequest implements Serializable {


    /**
     * 收银版本及租户信息
     */
    @FieldDoc(description = "收银版本及租户信息")
    private ChannelTenant channelTenant;

    /**
     * 门店id
     */
    @FieldDoc(description = "门店id")
    private List<String> shopId;


}
