/*
 * Wraps one user query record and derives display strings from it on each call: a staff name
 * shortened when longer than six characters, and a login with its middle hidden by asterisks. Both
 * getters return "--" when no record is set.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;

@Keep
public class QueryUserListTO {

    private static final int PHONE_LENGTH = 11;
    private static final int MAX_NAME_LENGTH = 6;
    private static final String SPECIAL_NAME = "...";
    private static final String SPECIAL_ACCOUNT = "****";
    private static final String SPECIAL_ACCOUNT_CHAR = "*";
    private static final String NULL_NAME = "--";

    private QueryUserTO mQueryUserTO;

    private String mStaffName;

    private String mUserName;

    public QueryUserTO getQueryUserTO() {
        return mQueryUserTO;
    }

    public void setQueryUserTO(QueryUserTO mQueryUserTO) {
        this.mQueryUserTO = mQueryUserTO;
    }

    public String getStaffName() {
        if(mQueryUserTO == null){
            return NULL_NAME;
        }
        String staffName =  mQueryUserTO.getAccountName();
        if(StringUtils.isBlank(staffName)){
            // A blank name becomes "--", which is only two characters, so it is never shortened.
            staffName = NULL_NAME;
        }
        if (staffName.length() > MAX_NAME_LENGTH) {
            staffName = changeName(staffName);
        }
        return staffName;
    }

    private String changeName(String name) {
        try {
            StringBuilder userBuilder = new StringBuilder(name);
            // Keeps the first three and last two characters with "..." between them. For example,
            // the 9-character "ABCDEFGHI" becomes "ABC...HI". The caller only passes names longer
            // than six characters, so this range is always valid.
            userBuilder.replace(3, name.length() - 2, SPECIAL_NAME);
            name = userBuilder.toString();
        } catch (Exception ignored) {
        }
        return name;
    }

    public String getUserName() {
        if(mQueryUserTO == null){
            return NULL_NAME;
        }
        String login = mQueryUserTO.getLogin();
        if (StringUtils.isBlank(login)) {
            // A blank login is returned as it is, so null stays null, unlike the missing-record
            // case, which gives "--".
            return login;
        }
        return changeAccountId(login);
    }

    private String changeAccountId(String account) {
        try {
            if (account.length() >= PHONE_LENGTH) {
                StringBuilder userBuilder = new StringBuilder(account);
                StringBuilder specialStr = new StringBuilder(SPECIAL_ACCOUNT);
                // The mask is four asterisks plus one per character beyond eleven, so its length
                // equals the hidden span (length minus seven).
                for (int i = PHONE_LENGTH; i < account.length(); i++) {
                    specialStr.append(SPECIAL_ACCOUNT_CHAR);
                }
                // Keeps the first three and last four characters. For example, "12345678901"
                // becomes "123****8901". Logins shorter than eleven characters are returned
                // unchanged.
                userBuilder.replace(3, account.length() - 4, specialStr.toString());
                account = userBuilder.toString();
            }
        } catch (Exception ignored) {

        }
        return account;

    }
}
