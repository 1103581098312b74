package com.sankuai.sjst.rms.saleplan.core.manage.repository.remote;

import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.model.ScmGoodsStock;

import java.util.List;

/**
 * @description scm服务接口
 */
public interface ScmRemoteService {
    /**
     *
     * 查询scm商品剩余库存
     *
     * @param context 上下文信息
     * @param itemIds 商品id
     * @return SCM商品剩余库存
     */
    List<ScmGoodsStock> queryScmStockInfo(Context context, List<Long> itemIds);
}
