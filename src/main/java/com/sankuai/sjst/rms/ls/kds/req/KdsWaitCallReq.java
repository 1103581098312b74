/*
 * Lombok generates both constructors and accessors, so the list can be passed in whole or set
 * later.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.to.kitchen.KdsGoodsWaitCallTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * kds等叫请求
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class KdsWaitCallReq {

    /**
     * Null when the object is built with the no-arg constructor and never set.
     */
    private List<KdsGoodsWaitCallTO> goodsList;

}
