/*
 * Defines three deal outcomes, each paired with an integer status code and a Chinese label:
 * success 0, failure 1 and unknown 2. The enum is annotated as a Thrift struct for the swift
 * codec.
 */
package com.sankuai.saaspay.paycenter.client.enums;

import com.facebook.swift.codec.ThriftStruct;

@ThriftStruct
public enum DealStatusEnum {

    SUCCESS(0,"成功"),
    FAIL(1,"失败"),
    UNKNOWN(2,"未知")
    ;

    private Integer dealStatus;
    private String name;

    DealStatusEnum(Integer dealStatus, String name) {
        this.dealStatus = dealStatus;
        this.name = name;
    }

    public Integer getDealStatus() {
        return dealStatus;
    }

    public String getName() {
        return name;
    }
}
