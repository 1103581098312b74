/*
 * Holds a member's extra profile data (title, identification, email, address, three region codes
 * and an admission time) in public fields that are filled through the nested Builder. A caller
 * gets a Builder from newMemberOtherInfoDTO and chains setters, each of which stores one value and
 * returns the same Builder. The caller then calls build, which hands the Builder to the
 * constructor so every field is copied across. Fields left unset keep Java defaults: null for the
 * strings, 0 for the codes and the time. Several methods first ask PatchProxy whether a
 * replacement is registered; if one is, they delegate to it and skip their own body.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MemberOtherInfoDTO {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 头衔
     */
    public String title;
    /**
     * 证件号
     */
    public String identification;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 地址
     */
    public String address;
    /**
     * 地区码——省
     */
    public int province;
    /**
     * 地区码——市
     */
    public int city;
    /**
     * 地区码——区
     */
    public int country;
    /**
     * 入会时间
     */
    public long admissionTime;

    /**
     * Copies all eight values out of the Builder. The Builder is not kept, so later setter calls
     * on it do not change this object.
     */
    public MemberOtherInfoDTO(Builder builder) {
        // When a patch takes this call, the early return skips the copying and every field stays
        // at its default.
        if (PatchProxy.isSupport(new Object[]{builder}, this, changeQuickRedirect, false, "5f5b016c105b669b426d75a4973348f9", 4611686018427387904L, new Class[]{Builder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, changeQuickRedirect, false, "5f5b016c105b669b426d75a4973348f9", new Class[]{Builder.class}, Void.TYPE);
            return;
        }
        title = builder.title;
        identification = builder.identification;
        email = builder.email;
        address = builder.address;
        province = builder.province;
        city = builder.city;
        country = builder.country;
        admissionTime = builder.admissionTime;
    }

    /**
     * Static entry point for construction. It returns a new, empty Builder unless a patch supplies
     * one.
     */
    public static Builder newMemberOtherInfoDTO() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "6ec547b5299e69b8fa6adf95825097e0", 4611686018427387904L, new Class[0], Builder.class)) {
            return (Builder) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "6ec547b5299e69b8fa6adf95825097e0", new Class[0], Builder.class);
        } else {
            return new Builder();
        }
    }

    /**
     * Mutable holder that mirrors the DTO's fields. It can be reused: each build call creates a
     * separate MemberOtherInfoDTO holding the values set so far.
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String title;
        private String identification;
        private String email;
        private String address;
        private int province;
        private int city;
        private int country;
        private long admissionTime;

        public Builder() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "199b1834751aa6f7fcbf01a446737115", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "199b1834751aa6f7fcbf01a446737115", new Class[0], Void.TYPE);
                return;
            }
        }

        /**
         * Constructs the DTO from the current Builder state. Building twice without changes gives
         * two equal but separate objects.
         */
        public MemberOtherInfoDTO build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "562b42811dfc9f05cd6eb513d75d2780", 4611686018427387904L, new Class[0], MemberOtherInfoDTO.class)) {
                return (MemberOtherInfoDTO) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "562b42811dfc9f05cd6eb513d75d2780", new Class[0], MemberOtherInfoDTO.class);
            } else {
                return new MemberOtherInfoDTO(this);
            }
        }

        /**
         * Stores the value as given, with no check, so null is accepted. Returns this so calls can
         * be chained.
         */
        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder identification(String val) {
            identification = val;
            return this;
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder address(String val) {
            address = val;
            return this;
        }

        /**
         * province, city and country are independent ints. Nothing here checks that a city belongs
         * to its province.
         */
        public Builder province(int val) {
            province = val;
            return this;
        }

        public Builder city(int val) {
            city = val;
            return this;
        }

        public Builder country(int val) {
            country = val;
            return this;
        }

        /**
         * Unlike the string setters, this one is routed through PatchProxy, which boxes the long
         * for the call.
         */
        public Builder admissionTime(long val) {
            if (PatchProxy.isSupport(new Object[]{new Long(val)}, this, changeQuickRedirect, false, "c97faeccdc6f240047299087d44af1b1", 4611686018427387904L, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(val)}, this, changeQuickRedirect, false, "c97faeccdc6f240047299087d44af1b1", new Class[]{Long.TYPE}, Builder.class);
            } else {
                admissionTime = val;
                return this;
            }
        }
    }
}
