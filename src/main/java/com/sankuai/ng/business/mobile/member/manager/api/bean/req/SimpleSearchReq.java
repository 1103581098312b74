/*
 * Member search requests can only be created through a Builder obtained from newSimpleSearchReq,
 * because both constructors are private. build copies the six builder fields into a new request.
 * converttomap then flattens those instance fields into a map through a Gson JSON tree, leaving
 * out static constants and any null field. It returns null after logging if that fails.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.Map;

@Keep
public final class SimpleSearchReq {


    /**
     * 普通搜索
     */
    public static final int SEARCH_TYPE_NORMAL = 1;

    /**
     * mid搜索
     */
    public static final int SEARCH_TYPE_MID = 2;

    /**
     * 普通搜索，但使用手机号索引
     */
    public static final int SEARCH_TYPE_NORMAL_BUT_MOBILE_INDEX = 5;

    /**
     * Default page size the Builder applies when size is never set.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 只查询会员
     */
    public static final int SCOPE_MEMBER_ONLY = 0;
    /**
     * 查询渠道会员,查询自己商户
     */
    public static final int SCOPE_MEMBER_CHANNEL_CUSTOMER = 1;
    /**
     * 查询商户会员，展示所有同品牌商户
     */
    public static final int SCOPE_MEMBER_CUSTOMER = 2;
    /**
     * 查询商户会员，过滤所有同品牌商户
     */
    public static final int SCOPE_MEMBER_CHANNEL_CUSTOMER_HIDE = 3;

    public int searchType;
    public String condition;
    public int pageNum;
    public int size;
    /**
     * 搜索范围
     */
    public int searchScope;
    public int enterWayCode;



    private SimpleSearchReq(Builder builder) {
        this.condition = builder.condition;
        this.searchType = builder.searchType;
        this.pageNum = builder.pageNum;
        this.size = builder.size;
        this.searchScope = builder.searchScope;
        this.enterWayCode = builder.enterWayCode;
    }


    public Map<String,String> converttomap(){
        try {
            Gson gson = (new GsonBuilder()).create();
            JsonElement element = gson.toJsonTree(this);
            return gson.fromJson(element, HashMap.class);
        } catch (Exception e) {
            LogHelper.error("SimpleSearchReq", "convertToMap error", e);

        }
        return null;
    }

    public static Builder newSimpleSearchReq(){
        return new Builder();
    }


    public static final class Builder{

        /**
         * Unset builder fields default to search type 1, page 0, size 20 and scope 0, which is
         * SCOPE_MEMBER_ONLY. For example, newSimpleSearchReq().condition("x").build() yields
         * exactly those values with condition "x".
         */
        private int searchType = SEARCH_TYPE_NORMAL;
        private String condition;
        private int pageNum = 0;
        private int size = PAGE_SIZE;
        private int searchScope;
        private int enterWayCode;

        private Builder(){

        }

        public SimpleSearchReq build(){
            // Copies the values at call time, so later setter calls on the same builder do not
            // change requests already built.
            return new SimpleSearchReq(this);
        }

        public Builder condition(String condition){
            this.condition = condition;
            return this;
        }

        public Builder searchType(int searchType){
            this.searchType = searchType;
            return this;
        }

        /**
         * Takes a boxed Integer that is unboxed into the int field, so passing null throws
         * NullPointerException; size behaves the same way.
         */
        public Builder pageNum(Integer pageNum){
            this.pageNum = pageNum;
            return this;
        }

        public Builder size(Integer size){
            this.size = size;
            return this;
        }

        public Builder searchScope(int searchScope){
            this.searchScope = searchScope;
            return this;
        }

        public Builder enterWayCode(int enterWayCode){
            this.enterWayCode = enterWayCode;
            return this;
        }
    }
}
