/*
 * Wraps a downloaded dish with data used when writing: a storage address, whether it has multiple
 * specs, and the address of its multi-spec entry. The constructor copies each DLDishesBean field
 * from a source bean and shares that bean's list references. compareTo sorts by dishesNo, so a
 * list of these can be ordered by dish number.
 */
package com.sankuai.erp.wx.bean;

/**
 * 内部下载的菜品
 * ----------------
 * description:用于最终往硬件各写数据用的菜品
 */
public class InnerDownloadDishes extends DLDishesBean implements Comparable<InnerDownloadDishes> {

    /**
     * 在散菜固件中的存储地址（数字值），规格地址
     */
    private String address;

    /**
     * 是否有多规格
     */
    private boolean isVarSpecDish;

    /**
     * 是否有多规格，并且有多规格的情况下，多规格菜品的地址
     */
    private String varSpecDishesAddress;


    @Override
    public int compareTo(InnerDownloadDishes another) {
        // This is plain String ordering, so "10" sorts before "9". A null dishesNo on either side
        // throws NullPointerException.
        return getDishesNo().compareTo(another.getDishesNo());
    }

    /**
     * 构造函数
     *
     * @param srcDishItem 源菜品信息
     */
    public InnerDownloadDishes(DLDishesBean srcDishItem) {
        // The address and the two multi-spec fields are not copied. They start as null and false
        // until set.
        setUnit(srcDishItem.getUnit());

        setDishesName(srcDishItem.getDishesName());
        setDishesNo(srcDishItem.getDishesNo());
        setPrice(srcDishItem.getPrice());

        setNumMnemonicCode(srcDishItem.getNumMnemonicCode());
        setMnemonicCode(srcDishItem.getMnemonicCode());


        setDlDishesSpecBeans(srcDishItem.getDlDishesSpecBeans());

        setDlDishesMethodBeans(srcDishItem.getDlDishesMethodBeans());

        setDlDishesFeedingBeans(srcDishItem.getDlDishesFeedingBeans());

        setChangePriceType(srcDishItem.getChangePriceType());
    }

    public String getVarSpecDishesAddress() {
        return varSpecDishesAddress;
    }

    public void setVarSpecDishesAddress(String varSpecDishesAddress) {
        this.varSpecDishesAddress = varSpecDishesAddress;
    }

    public boolean isVarSpecDish() {
        return isVarSpecDish;
    }

    public void setVarSpecDish(boolean varSpecDish) {
        isVarSpecDish = varSpecDish;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
