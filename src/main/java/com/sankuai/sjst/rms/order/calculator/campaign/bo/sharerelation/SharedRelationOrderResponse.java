package com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation;

import com.sankuai.sjst.rms.ls.order.bo.ShareGroup;
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 构造分享关系返回类
 */
@ToString
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SharedRelationOrderResponse {

    /**
     * 分享关系列表
     */
    @Getter
    private List<SharedRelation> sharedRelationParamList;

    /**
     * 下单时传给算价插件的锁定组内分享关系
     */
    @Getter
    private ShareGroup shareGroupParam;

    /**
     * 本次推荐时使用的分享关系版本号
     */
    @Getter
    private Integer usedShareRelationVersion;
}
