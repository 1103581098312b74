/*
 * Serializable shop authentication request that nests the common shop block and adds a login token
 * and a merchant number. Lombok supplies accessors, a no-args and an all-args constructor, and a
 * builder, so callers can fill it either way.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 门店鉴权请求
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        description = "门店鉴权请求"
)
public class ShopAuthRequest implements Serializable {

    /**
     * Holds the channel tenant, shop id and client version that other shop requests share, instead
     * of repeating those fields here.
     */
    @FieldDoc(
            description = "门店请求基础实体", example = {}
    )
    private ShopCommonRequest shopCommonRequest;

    @FieldDoc(
            description = "登陆token", example = {}
    )
    private String token;

    /**
     * Marked in its field doc as used only by the smart edition.
     */
    @FieldDoc(
            description = "商户号，【智能版专用】", example = {}
    )
    private String shopNo;

}
