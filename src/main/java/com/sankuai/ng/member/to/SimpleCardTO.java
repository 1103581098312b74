package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员卡简要信息 (search result item).
 */
@Keep
public class SimpleCardTO implements Serializable {
    /**
     * 会员卡信息
     */
    public CardInfoTO cardInfo;
    /**
     * 资产信息
     */
    public SimpleAssetsTO assets;
}
