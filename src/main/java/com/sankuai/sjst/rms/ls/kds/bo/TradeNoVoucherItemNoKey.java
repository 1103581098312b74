/*
 * Key pairing a trade number with a voucher item number, with equals and hashCode over both fields
 * for use in hash collections. Static helpers build keys for one trade from a list of voucher item
 * numbers, extract the voucher item numbers, and group them by trade. Keys are created through the
 * Lombok builder. Empty inputs return immutable empty collections.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * tradeNo与VoucherItemNo组成的key
 */
@Builder
@AllArgsConstructor
public class TradeNoVoucherItemNoKey {

    /**
     * 交易单号
     */
    public final String tradeNo;

    /**
     * 凭证菜品no
     */
    public final String voucherItemNo;

    /**
     * 重写equals函数，用于判断两个对象内容是否相等
     *
     * @param obj 传入对象
     * @return 内容是否相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric, because subclass instances are always
        // unequal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TradeNoVoucherItemNoKey that = (TradeNoVoucherItemNoKey) obj;
        // tradeNo is checked first, so voucherItemNo is compared only for keys in the same trade.
        if (!Objects.equals(this.tradeNo, that.tradeNo)) {
            return false;
        }
        return Objects.equals(this.voucherItemNo, that.voucherItemNo);
    }

    /**
     * 重写hashCode函数，获取hash值
     *
     * @return hash值
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal keys always hash alike.
        return Objects.hash(tradeNo, voucherItemNo);
    }

    @Override
    public String toString() {
        return "OrderIdSkuNoKey{" +
                "tradeNo=" + tradeNo +
                ", skuNo='" + voucherItemNo + '\'' +
                '}';
    }

    /**
     * 返回TradeNoVoucherItemNoKey集合
     *
     * @param tradeNo 订单号
     * @param voucherItemNos  凭证菜品no列表
     * @return 订单no和凭证菜品no对象列表
     */
    public static Set<TradeNoVoucherItemNoKey> getTradeNoVoucherItemNoSet(String tradeNo, List<String> voucherItemNos) {
        // An empty or absent list yields the immutable emptySet, which callers must not modify.
        if (CollectionUtils.isEmpty(voucherItemNos)) {
            return Collections.emptySet();
        }

        // A repeated voucher item number yields one key: ["v1","v1","v2"] gives two keys.
        Set<TradeNoVoucherItemNoKey> voucherItemNoKeys = new HashSet<>(voucherItemNos.size());
        for (String vouvherItemNo : voucherItemNos) {
            voucherItemNoKeys.add(TradeNoVoucherItemNoKey.builder().tradeNo(tradeNo).voucherItemNo(vouvherItemNo).build());
        }
        return voucherItemNoKeys;
    }

    /**
     * 获取凭证菜品no列表
     *
     * @param voucherItemNoKeys 订单和凭证菜品no对象列表
     * @return 凭证菜品no列表
     */
    public static Set<String> convert2VoucherItemNoSet(Set<TradeNoVoucherItemNoKey> voucherItemNoKeys) {
        if (CollectionUtils.isEmpty(voucherItemNoKeys)) {
            return Collections.emptySet();
        }
        Set<String> voucherItemNos = Sets.newHashSet();
        for (TradeNoVoucherItemNoKey voucherItemNoKey : voucherItemNoKeys) {
            // Numbers from different trades merge: (T1,v1) and (T2,v1) give {v1}, so trade context
            // is lost.
            voucherItemNos.add(voucherItemNoKey.voucherItemNo);
        }
        return voucherItemNos;
    }

    /**
     * 按交易单号分组凭证菜品no
     *
     * @param voucherItemNoKeys 交易与no列表
     * @return 交易单号到凭证菜品no列表的映射
     */
    public static Map<String, List<String>> convert2Map(Set<TradeNoVoucherItemNoKey> voucherItemNoKeys) {
        if (CollectionUtils.isEmpty(voucherItemNoKeys)) {
            return Collections.emptyMap();
        }
        Map<String, List<String>> tradeNoVoucherItemNoMap = Maps.newHashMap();
        voucherItemNoKeys.forEach(voucherItemNoKey -> {
            // The first key for a trade creates its list; since each pair appears once in the set,
            // lists hold no repeats. For example, (T1,v1), (T1,v2), (T2,v3) give {T1:[v1,v2],
            // T2:[v3]}.
            if (!tradeNoVoucherItemNoMap.containsKey(voucherItemNoKey.tradeNo)) {
                tradeNoVoucherItemNoMap.put(voucherItemNoKey.tradeNo, Lists.newArrayList());
            }
            tradeNoVoucherItemNoMap.get(voucherItemNoKey.tradeNo).add(voucherItemNoKey.voucherItemNo);
        });
        return tradeNoVoucherItemNoMap;
    }
}
