/*
 * Turns flat payment records into per-day, per-business groups and fills in their totals and
 * display dates. Each public entry point sends a list through parse. parse filters by the
 * request's time range and pay method and buckets the records in a two-level map keyed by date,
 * then by business name. transfer turns that map into daily objects, and sortPayment or sortCoupon
 * then sorts each group newest-first and computes the totals. Day and business order follow
 * HashMap iteration, so neither is sorted.
 */
package com.sankuai.sjst.rms.ls.rota.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentDetailReq;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentTo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RotaDetailListHelper {

    public static List<RotaBizPaymentDailyTo> parseToDailyPayment(List<RotaPaymentTo> paymentList, List<RotaPaymentTo> onAccountList,RotaPaymentDetailReq req) {
        List<RotaPaymentTo> totalList =  Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(paymentList)){
            // The list is copied so that adding the on-account records below leaves the caller's
            // list unchanged. When paymentList is empty, the fresh empty list above is used
            // instead.
            totalList = Lists.newArrayList(paymentList);
        }
        if(CollectionUtils.isNotEmpty(onAccountList)){
            totalList.addAll(onAccountList);
        }

        log.info("rota parseToDailyPayment,totalList:{}，paymentDetailReq:{}",GsonUtil.t2Json(totalList),GsonUtil.t2Json(req));

        return sortPayment(parse(totalList,req));
    }

    public static List<RotaBizPaymentDailyTo> parseOnaccount(List<RotaPaymentTo> onAccountList,RotaPaymentDetailReq req){
        // An empty or null list returns an immutable empty list straight away, without parsing.
        return CollectionUtils.isNotEmpty(onAccountList) ? sortPayment(parse(Lists.newArrayList(onAccountList),req)): Collections.emptyList();
    }

    public static List<RotaBizPaymentDailyTo> parseToCouponPayment(RotaPaymentDetailReq req,List<RotaPaymentTo> couponPaymentList) {
        return CollectionUtils.isNotEmpty(couponPaymentList) ? sortCoupon(parse(couponPaymentList,req)): Collections.emptyList();
    }

    private static List<RotaBizPaymentDailyTo> sortPayment(List<RotaBizPaymentDailyTo> result){
        if(CollectionUtils.isNotEmpty(result)){
            for(RotaBizPaymentDailyTo rotaInfoTo : result){
                RotaDetailDataComparator.sortPayment(rotaInfoTo);
                // The payment list was just sorted newest-first, so the day's date becomes the
                // latest payment time of whichever business the map iterates first. Every group
                // built by parse holds at least one record, so both get(0) calls find an element.
                rotaInfoTo.setDate(rotaInfoTo.getBizPaymentToList().get(0).getPaymentToList().get(0).getPaymentTime());
            }
        }

        return result;
    }

    private static List<RotaBizPaymentDailyTo> sortCoupon(List<RotaBizPaymentDailyTo> result){
        // There is no empty check here because callers only reach this with a non-empty input. A
        // list that filtering reduced to nothing simply skips the loop.
        for(RotaBizPaymentDailyTo rotaInfoTo : result){
            RotaDetailDataComparator.sortCoupon(rotaInfoTo);
            rotaInfoTo.setDate(rotaInfoTo.getBizPaymentToList().get(0).getPaymentToList().get(0).getPaymentTime());
        }

        return result;
    }

    private static List<RotaBizPaymentDailyTo> parse(List<RotaPaymentTo> details,RotaPaymentDetailReq req) {
        Map<String, Map<String, List<RotaPaymentTo>>> paymentMap = Maps.newHashMap();
        for (RotaPaymentTo detail : details) {
            putToDailyMap(detail, paymentMap,req);
        }
        return transfer(paymentMap);
    }

    private static List<RotaBizPaymentDailyTo> transfer(Map<String, Map<String, List<RotaPaymentTo>>> dailyMap){

        List<RotaBizPaymentDailyTo> dailyList = Lists.newArrayList();

        long onaccountMoney = 0L;
        int onAccountCount = 0;
        for(String time : dailyMap.keySet()){
            Map<String, List<RotaPaymentTo>> bizPaymentMap = dailyMap.get(time);
            Set<String> bizSet = bizPaymentMap.keySet();

            List<RotaBizPaymentTo> bizPaymentList = Lists.newArrayList();

            RotaBizPaymentDailyTo dailyTo = new RotaBizPaymentDailyTo();

            for(String bizName:bizSet){
                RotaBizPaymentTo bizTo = new RotaBizPaymentTo();
                bizTo.setPaymentToList(bizPaymentMap.get(bizName));

                // The code and name come from the group's first record. Records are grouped by
                // business name, so records that share a name but have different type codes end up
                // under the first record's code.
                bizTo.setBizCode(bizTo.getPaymentToList().get(0).getBusinessType());
                bizTo.setBizName(bizTo.getPaymentToList().get(0).getBusinessName());

                bizPaymentList.add(bizTo);

                onAccountCount+= bizPaymentMap.get(bizName).size();
                onaccountMoney += calculateOnaccountMoney(bizPaymentMap.get(bizName));
            }
            dailyTo.setOnAccountCount(onAccountCount);
            dailyTo.setOnaccountMoney(onaccountMoney);
            dailyTo.setBizPaymentToList(bizPaymentList);
            dailyList.add(dailyTo);

        }

        return dailyList;
    }

    private static long calculateOnaccountMoney(List<RotaPaymentTo> to){
        long sum = 0L;
        for(RotaPaymentTo t : to){
            sum += t.getPaymentMoney();
        }

        return sum;
    }

    private static void putToDailyMap(RotaPaymentTo detail, Map<String, Map<String, List<RotaPaymentTo>>> dailyMap,RotaPaymentDetailReq req){

        // A non-positive start or end turns off time filtering. Otherwise the range includes both
        // ends: with start 100 and end 200, payment times 100 and 200 are kept and 201 is dropped.
        if((req.getStartTime() <= 0 || req.getEndTime() <= 0) || (detail.getPaymentTime() >= req.getStartTime() && detail.getPaymentTime() <= req.getEndTime())){
            // A non-positive pay method code keeps every method; a positive one keeps only records
            // with exactly that code.
            if(req.getPayMethodCode() <= 0 || detail.getPaymentCode() == req.getPayMethodCode()){
                log.info("rota putToDailyMap start, code:{}",req.getPayMethodCode());
                // Records with the same date string share one inner map, and putToBizMap appends
                // to an existing business list or starts a new one. Order within a group therefore
                // follows input order until sorting.
                if(dailyMap.get(detail.getDate()) == null){
                    Map<String, List<RotaPaymentTo>> bizMap = Maps.newHashMap();
                    bizMap.put(detail.getBusinessName(),Lists.newArrayList(detail));
                    dailyMap.put(detail.getDate(),bizMap);
                }else{
                    Map<String, List<RotaPaymentTo>> bizMap = dailyMap.get(detail.getDate());
                    putToBizMap(detail,bizMap);
                }
            }
        }
    }

    private static void putToBizMap(RotaPaymentTo detail,Map<String, List<RotaPaymentTo>> bizMap){
        if(bizMap.get(detail.getBusinessName()) == null){
            bizMap.put(detail.getBusinessName(),Lists.newArrayList(detail));
        }else{
            bizMap.get(detail.getBusinessName()).add(detail);
        }
    }
}
