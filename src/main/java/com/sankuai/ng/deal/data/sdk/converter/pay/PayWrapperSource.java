/*
 * Contract for reading pay configs both raw, as the repository returns them, and grouped into
 * PayConfigWrapper objects keyed by pay number or first-level code.
 */
package com.sankuai.ng.deal.data.sdk.converter.pay;

import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 支付信息
 * 1. 包装过的列表，通过pay_no - firstLevelCode包装
 * 2. 原始的支付列表
 * 3. 原始的一个支付对象
 * 4. 包装过的单个对象
 */
public interface PayWrapperSource {

    List<PayConfig> getPayConfigs();

    @Nullable
    PayConfig findPayConfig(Integer no);

    List<PayConfigWrapper> getWrappers();

    PayConfigWrapper findWrapperByNo(int no);

    PayConfigWrapper findWrapperByConfig(PayConfig config);

    PayConfigWrapper findWrapperByKey(String key);
}
