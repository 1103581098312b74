package com.sankuai.rmsoperation.log.thrift.template.common;

public enum Type {
    none, list, money, date
}
