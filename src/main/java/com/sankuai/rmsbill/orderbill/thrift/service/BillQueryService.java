/*
 * Declares a Thrift service with one remote call. The call takes a list of Bill records, answers
 * with a CommonResp and may raise TException.
 */
package com.sankuai.rmsbill.orderbill.thrift.service;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.sankuai.rmsbill.orderbill.thrift.model.Bill;
import com.sankuai.rmsbill.orderbill.thrift.model.resp.CommonResp;

import java.util.List;

import org.apache.thrift.TException;

@ThriftService
public interface BillQueryService {

    @ThriftMethod
    CommonResp queryBillItems(List<Bill> queryReq) throws TException;
}
