/*
 * Request for a page of a user's coupons, built through a fluent Builder that collects userId,
 * size and pageNum. The constructor copies those three values, fixes userType at 32 and sets a
 * status filter of 0 to 3. The filter is stored twice: as a transient list that Gson ignores, and
 * as JSON text in status, the field that convertToMap actually sends. Any setter that is not
 * called leaves its value at 0.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.req;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.member.api.bean.base.BaseReq;

import java.util.ArrayList;
import java.util.List;

public final class ListUserCouponReq extends BaseReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int pageNum;
    public int size;
    /**
     * Transient, so serialization and convertToMap leave it out; it exists only to produce the
     * status text.
     */
    public transient List<Integer> statusArray;
    public String status;
    public int userType;
    public long userId;

    /**
     * Used by Builder.build, which passes null for the Object argument; that argument goes only to
     * the patch dispatch. this(builder) runs before the patch check, so the fields are already
     * filled when any redirect here is dispatched.
     */
    public ListUserCouponReq(Builder builder, Object listUserCouponReq$1) {
        this(builder);
        if (PatchProxy.isSupport(new Object[]{builder, listUserCouponReq$1}, this, changeQuickRedirect, false, "d265bf36e8371dea0b9d4b009ffd93e5", 4611686018427387904L, new Class[]{Builder.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder, listUserCouponReq$1}, this, changeQuickRedirect, false, "d265bf36e8371dea0b9d4b009ffd93e5", new Class[]{Builder.class, Object.class}, Void.TYPE);
        }
    }

    public ListUserCouponReq(Builder builder) {
        if (PatchProxy.isSupport(new Object[]{builder}, this, changeQuickRedirect, false, "10f224a6fc5541bdc220e41091d86d71", 4611686018427387904L, new Class[]{Builder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, changeQuickRedirect, false, "10f224a6fc5541bdc220e41091d86d71", new Class[]{Builder.class}, Void.TYPE);
            return;
        }
        this.userId = builder.userId;
        this.size = builder.size;
        this.pageNum = builder.pageNum;
        // Fixed for every request, whatever the builder holds.
        this.userType = 32;
        this.statusArray = new ArrayList();
        this.statusArray.add(0);
        this.statusArray.add(1);
        this.statusArray.add(2);
        this.statusArray.add(3);
        // Must come after the list is filled: with 0, 1, 2 and 3 added, status holds "[0,1,2,3]".
        this.status = convertArray(this.statusArray);
    }

    /**
     * Entry point that returns an empty Builder, so a typical call is
     * newListUserCouponReq().userId(id).size(20).pageNum(1).build().
     */
    public static Builder newListUserCouponReq() {
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "b9f813889c556be12322cad9ba6dad6d", 4611686018427387904L, new Class[0], Builder.class) ? (Builder) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "b9f813889c556be12322cad9ba6dad6d", new Class[0], Builder.class) : new Builder(null);
    }

    /**
     * Mutable holder for the three values the caller chooses. Each setter returns the builder
     * itself so calls chain, and build copies the current values into a new request.
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int pageNum;
        private int size;
        private long userId;

        public Builder(Object listUserCouponReq$1) {
            this();
            if (PatchProxy.isSupport(new Object[]{listUserCouponReq$1}, this, changeQuickRedirect, false, "d1e4ea7b892392b4ae31ba237155432b", 4611686018427387904L, new Class[]{Object.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{listUserCouponReq$1}, this, changeQuickRedirect, false, "d1e4ea7b892392b4ae31ba237155432b", new Class[]{Object.class}, Void.TYPE);
            }
        }

        public Builder() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "51b38ec01988b562491b45072566c143", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "51b38ec01988b562491b45072566c143", new Class[0], Void.TYPE);
            }
        }

        public ListUserCouponReq build() {
            // Each call creates a fresh request from the current values, so one builder can
            // produce several requests.
            return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c6f0fd65890b3ebf691e016cfdfeb381", 4611686018427387904L, new Class[0], ListUserCouponReq.class) ? (ListUserCouponReq) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c6f0fd65890b3ebf691e016cfdfeb381", new Class[0], ListUserCouponReq.class) : new ListUserCouponReq(this, null);
        }

        public Builder userId(long userId) {
            if (PatchProxy.isSupport(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, "367923eba8f9f7820c36a126dc5f4fad", 4611686018427387904L, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, "367923eba8f9f7820c36a126dc5f4fad", new Class[]{Long.TYPE}, Builder.class);
            }
            this.userId = userId;
            return this;
        }

        /**
         * No range check: zero or negative values are copied into the request unchanged.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder pageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }
    }
}
