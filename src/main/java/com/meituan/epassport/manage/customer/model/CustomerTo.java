package com.meituan.epassport.manage.customer.model;

/**
 * Company details typed on the qualification page: company name, legal person and licence
 * number.
 */
public class CustomerTo {
    private final String name;
    private final String legalPersonName;
    private final String licenseNo;

    public CustomerTo(CharSequence name, CharSequence legalPersonName, CharSequence licenseNo) {
        this.name = name == null ? null : name.toString().trim();
        this.legalPersonName = legalPersonName == null ? null : legalPersonName.toString().trim();
        this.licenseNo = licenseNo == null ? null : licenseNo.toString().trim();
    }

    public String getName() {
        return name;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }
}
