/*
 * Models one dish line of a scanned order as an SPU-level combo (count, total and actual price,
 * kind) that carries a list of Sku entries, plus the id and type of the ordering user. Sku is an
 * inner, non-static class, so every Sku is tied to a DcDish instance and is created through one.
 * Both classes are plain holders whose setters store values unchanged. Their constructors and
 * toString first defer to a Robust hot patch through PatchProxy when their changeQuickRedirect
 * holds one; otherwise toString yields JsonUtils.toJson of the object.
 */
package com.sankuai.erp.waiter.ng.scanorder.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.platform.component.net.base.NoProGuard;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;

@NoProGuard
public class DcDish implements Serializable {
    /**
     * Patch hook for DcDish's own constructor and toString; Sku reads its own separate static
     * hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * SPU ID
     */
    private int spuId;
    /**
     * SPU名称
     */
    private String spuName;
    /**
     * 同一个combo的最小售卖单位，例如可口可乐是3罐或半打
     */
    private int comboCount;
    /**
     * 实收价格
     */
    private int comboActualPrice;
    /**
     * combo所有份的总价
     */
    private int comboPrice;
    private int kind;
    /**
     * SKU列表
     */
    private List<Sku> skues;

    /**
     * skues的条数
     */
    private int skuesSize;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户类型0：点餐1：服务通知2：餐后点评3：总买单
     */
    private int userType;

    /**
     * Neither price setter derives its value from the other price or from the Sku prices; each is
     * stored exactly as passed.
     */
    public void setComboActualPrice(int comboActualPrice) {
        this.comboActualPrice = comboActualPrice;
    }

    /**
     * Any int is accepted, including 0 or negative values, and no code here multiplies it into the
     * prices.
     */
    public void setComboCount(int comboCount) {
        this.comboCount = comboCount;
    }

    public void setComboPrice(int comboPrice) {
        this.comboPrice = comboPrice;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSkues; null is accepted.
     */
    public void setSkues(List<Sku> skues) {
        this.skues = skues;
    }

    /**
     * Set independently of setSkues, and nothing here keeps it equal to skues.size(): a dish given
     * a list of 3 Skus still reports 0 until this is called with 3.
     */
    public void setSkuesSize(int skuesSize) {
        this.skuesSize = skuesSize;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * No fields are initialised, so skues stays null until set; the patch, if any, is only an
     * extra step.
     */
    public DcDish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "79872841377dee8c2b6b13832ce69f96", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "79872841377dee8c2b6b13832ce69f96", new Class[0], Void.TYPE);
        }
    }

    public int getSpuId() {
        return this.spuId;
    }

    public String getSpuName() {
        return this.spuName;
    }

    public int getComboActualPrice() {
        return this.comboActualPrice;
    }

    public int getComboCount() {
        return this.comboCount;
    }

    public int getComboPrice() {
        return this.comboPrice;
    }

    public int getKind() {
        return this.kind;
    }

    public int getSkuesSize() {
        return this.skuesSize;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserType() {
        return this.userType;
    }

    /**
     * Returns the stored list itself, which may be null, so a caller editing it changes this dish.
     */
    public List<Sku> getSkues() {
        return this.skues;
    }

    @Override
    public String toString() {
        // A patched toString returns the patch's String; otherwise the JSON text comes from
        // JsonUtils.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "dbfa92138ab0de0aaf4970041cde3744", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "dbfa92138ab0de0aaf4970041cde3744", new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }

    /**
     * One SKU row within a dish. As an inner class it can only be built from an enclosing DcDish
     * (dish.new Sku()), and serializing a Sku also serializes that enclosing dish through the
     * hidden reference. Its spuId, spuName, userId and userType repeat the dish's fields, and no
     * code keeps the two in step.
     */
    @NoProGuard
    public class Sku implements Serializable {
        /**
         * Separate patch hook, read only by Sku's constructor, setCreatedTime and toString.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * SKU ID
         */
        private int skuId;
        /**
         * SKU 编号
         */
        private String skuNo;
        /**
         * SKU名称
         */
        private String skuName;
        /**
         * SPU ID
         */
        private int spuId;
        /**
         * SPU名称
         */
        private String spuName;
        /**
         * 套餐分组ID
         */
        private int comboGroupId;
        /**
         * 实收价格
         */
        private int actualPrice;
        /**
         * 单份的价格
         */
        private int price;
        /**
         * 数量
         */
        private int count;
        /**
         * 规格 {"标签名":"标签值"}
         */
        private String specs;
        /**
         * 做法{"标签名":"标签值"}
         */
        private String attrs;
        /**
         * 用户id
         */
        private String userId;
        /**
         * 用户类型0：点餐1：服务通知2：餐后点评3：总买单
         */
        private int userType;
        /**
         * 创建时间
         */
        private long createdTime;
        /**
         * 菜品唯一id
         */
        private String dishNo;
        /**
         * 0未上1已上 2未退 3已退
         */
        private int status;
        /**
         * 用于区分特价和单点
         */
        private int packageId;
        /**
         * 原因类型
         */
        private int reasonType;

        /**
         * Stored apart from price and count; no code here computes the actual price from price
         * times count.
         */
        public void setActualPrice(int actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public void setComboGroupId(int comboGroupId) {
            this.comboGroupId = comboGroupId;
        }

        /**
         * Any int is stored, including 0, and it is not checked against the dish's comboCount.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setCreatedTime(long createdTime) {
            // Same boxing as the other long setters: the value goes to PatchProxy as a Long with a
            // long signature, and the field is written only when no patch takes the call.
            if (!PatchProxy.isSupport(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "7f1300803efeb597f4b0a5eb501bcd04", 4611686018427387904L, new Class[]{Long.TYPE}, Void.TYPE)) {
                this.createdTime = createdTime;
            } else {
                PatchProxy.accessDispatch(new Object[]{new Long(createdTime)}, this, changeQuickRedirect, false, "7f1300803efeb597f4b0a5eb501bcd04", new Class[]{Long.TYPE}, Void.TYPE);
            }
        }

        public void setDishNo(String dishNo) {
            this.dishNo = dishNo;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setReasonType(int reasonType) {
            this.reasonType = reasonType;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        /**
         * Takes the label JSON text as a raw String; it is neither parsed nor validated here, and
         * the same holds for attrs.
         */
        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        /**
         * Any int is stored; nothing restricts it to the four documented codes.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * The enclosing DcDish is the hidden first constructor argument of an inner class, so it
         * is passed to the patch and matched by DcDish.class in the signature array.
         */
        public Sku() {
            if (PatchProxy.isSupport(new Object[]{DcDish.this}, this, changeQuickRedirect, false, "1990491fe09b325fe26c6f03fb172a4c", 4611686018427387904L, new Class[]{DcDish.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{DcDish.this}, this, changeQuickRedirect, false, "1990491fe09b325fe26c6f03fb172a4c", new Class[]{DcDish.class}, Void.TYPE);
            }
        }

        public int getSkuId() {
            return this.skuId;
        }

        public String getSkuNo() {
            return this.skuNo;
        }

        public String getSkuName() {
            return this.skuName;
        }

        public int getSpuId() {
            return this.spuId;
        }

        public String getSpuName() {
            return this.spuName;
        }

        public int getComboGroupId() {
            return this.comboGroupId;
        }

        public int getActualPrice() {
            return this.actualPrice;
        }

        public int getPrice() {
            return this.price;
        }

        public int getCount() {
            return this.count;
        }

        public String getSpecs() {
            return this.specs;
        }

        public String getAttrs() {
            return this.attrs;
        }

        public String getUserId() {
            return this.userId;
        }

        public int getUserType() {
            return this.userType;
        }

        public long getCreatedTime() {
            return this.createdTime;
        }

        public String getDishNo() {
            return this.dishNo;
        }

        public int getStatus() {
            return this.status;
        }

        public int getPackageId() {
            return this.packageId;
        }

        public int getReasonType() {
            return this.reasonType;
        }

        @Override
        public String toString() {
            // A patched toString returns the patch's String; otherwise the Sku is rendered by
            // JsonUtils.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3b7cf3a26d6f13529cf262f1a9c5bd5a", 4611686018427387904L, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3b7cf3a26d6f13529cf262f1a9c5bd5a", new Class[0], String.class);
            }
            return JsonUtils.toJson(this);
        }
    }
}
