/*
 * Static helpers shared by the deposit screens and DepositModelImpl. They resolve the deposit
 * wording between the DepositName constants according to DepositPurpose and display name, with
 * replaceBookName doing most of the work and the title getters routing through it. Other helpers
 * shorten input strings, join and collect deposit ids while dropping null and zero, assemble
 * receipt text from a DepositBaseTO, and count failed bind results. Permission checks go through
 * Permissions2 online checks; one variant is gated on the handover result. All of them are
 * stateless.
 */
package com.sankuai.ng.business.deposit.common.utils;

import com.sankuai.ng.business.deposit.common.constants.DepositName;
import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationTO;
import com.sankuai.ng.business.handover.api.HandoverApi;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public final class DepositUtils {

    private DepositUtils() {
    }

    /**
     * Runs the task on the same ThreadUtils scheduler that DepositModelImpl observes results on,
     * without returning the Disposable, so the task cannot be cancelled here.
     */
    public static void runAsync(Runnable runnable) {
        ThreadUtils.getScheduler().scheduleDirect(runnable);
    }

    public static String maskCenter4(String input) {
        if (StringUtils.isEmpty(input)) {
            return "";
        }
        int len = input.length();
        // Null and empty input yield an empty string; input of four characters or fewer comes back
        // unchanged.
        if (len <= 4) {
            return input;
        }
        if (input.contains("")) {
            return input;
        }
        // Centers the four-character window: for an 11-character input, (11 - 4) / 2 = 3 leading
        // characters are kept and the tail resumes at index 7.
        int startKeepLength = (len - 4) / 2;
        StringBuilder sb = new StringBuilder();
        sb.append(input.substring(0, startKeepLength));
        for (int i = 4; i > 0; i--) {
            sb.append("");
        }
        sb.append(input.substring(startKeepLength + 4));
        return sb.toString();
    }

    public static String maskCenter6(String input) {
        if (StringUtils.isEmpty(input)) {
            return "";
        }
        int len = input.length();
        if (len <= 6) {
            return input;
        }
        if (input.contains("")) {
            return input;
        }
        // The six-character window is centered the same way: for a 12-character input, 3 leading
        // characters are kept and the tail resumes at index 9.
        int startKeepLength = (len - 6) / 2;
        StringBuilder sb = new StringBuilder();
        sb.append(input.substring(0, startKeepLength));
        for (int i = 6; i > 0; i--) {
            sb.append("");
        }
        sb.append(input.substring(startKeepLength + 6));
        return sb.toString();
    }

    public static String getDefaultName(DepositPurpose depositPurpose) {
        return resolveDepositName(depositPurpose, "");
    }

    public static String resolveDepositName(DepositPurpose type, String displayName) {
        // A null purpose falls back to the book name before any display-name matching.
        if (type == null) {
            return DepositName.BOOK_NAME.getName();
        }
        // Banquet deposits always use the order name, whatever the display name says.
        if (DepositPurpose.BANQUET_RESERVATION.equals(type)) {
            return DepositName.ORDER_NAME.getName();
        }

        // For other purposes, a display name that DepositName.fromName recognizes wins; anything
        // unrecognized falls back to the book name.
        DepositName name = DepositName.fromName(displayName);
        if (name != null) {
            return name.getName();
        }
        return DepositName.BOOK_NAME.getName();
    }

    public static String normalizeDepositName(DepositPurpose type, String displayName) {
        return replaceBookName(type, displayName, "");

    }

    public static String replaceBookName(DepositPurpose type, String value, String name) {
        // An empty or null value is returned as is, so null input stays null.
        if (StringUtils.isEmpty(value)) {
            return value;
        }
        // Banquet deposits swap the book name for the order name before the name argument is
        // considered. replaceAll treats the book name as a regular expression.
        if (DepositPurpose.BANQUET_RESERVATION.equals(type) && value.contains(DepositName.BOOK_NAME.getName())) {
            return value.replaceAll(DepositName.BOOK_NAME.getName(), DepositName.ORDER_NAME.getName());
        }
        // Without a display name, non-banquet text is left untouched.
        if (TextUtils.isEmpty(name)) {
            return value;
        }
        // Only a name equal to one of the two known DepositName values replaces the book name; any
        // other display name leaves the text unchanged.
        if (name.equals(DepositName.BOOK_NAME.getName()) || name.equals(DepositName.ORDER_NAME.getName())) {
            return value.replaceAll(DepositName.BOOK_NAME.getName(), name);
        }
        return value;
    }


    public static String joinIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return "";
        }
        StringBuilder ret = new StringBuilder();
        for (Long id : ids) {
            // Null and zero ids are skipped, so [3, null, 0, 8] contributes only 3 and 8.
            if (id == null || id == 0l) {
                continue;
            }
            ret.append(id);
            ret.append("");
        }
        String queryItem = ret.toString();
        if (queryItem.endsWith("")) {
            return queryItem.substring(0, queryItem.length() - 1);
        }
        return queryItem;
    }

    public static String buildReceiptText(DepositPurpose type, DepositBaseTO baseTO) {
        // A null deposit yields an empty string instead of failing.
        if (baseTO == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(replaceBookName(type, "", baseTO.getDisplayName()));
        sb.append(MoneyUtils.formatYuanWithSymbol(baseTO.getRestAmount()));
        sb.append("");
        if (StringUtils.isEmpty(baseTO.getCustomerName())) {
            sb.append("");
        } else {
            sb.append(baseTO.getCustomerName());
        }
        sb.append("");
        if (StringUtils.isEmpty(baseTO.getCustomerMobile())) {
            sb.append("");
        } else {
            // The customer mobile is passed through maskCenter4 before it is added, while the name
            // and paper number are added as they are.
            sb.append(maskCenter4(baseTO.getCustomerMobile()));
        }
        sb.append("");
        if (StringUtils.isEmpty(baseTO.getPaperNo())) {
            sb.append("");
        } else {
            sb.append(baseTO.getPaperNo());
        }
        sb.append(replaceBookName(type, "", baseTO.getDisplayName()));
        if (StringUtils.isEmpty(baseTO.getEncodeDepositNo())) {
            sb.append("");
        } else {
            sb.append(baseTO.getEncodeDepositNo());
        }
        return sb.toString();
    }

    public static int countFailedBindings(List<DepositBindOperationTO> operations) {
        // A null or empty list counts as zero failures.
        if (CollectionUtils.isEmpty(operations)) {
            return 0;
        }
        int failCount = 0;
        for (DepositBindOperationTO operation : operations) {
            // A missing result, a null code and any non-zero code each count as a failure. For
            // example, codes [0, null, 3] plus one null entry give 3.
            if (operation == null) {
                failCount++;
                continue;
            }
            if (operation.getCode() == null) {
                failCount++;
                continue;
            }
            if (operation.getCode() != 0) {
                failCount++;
            }
        }
        return failCount;
    }

    public static List<Long> collectIds(List<DepositBaseTO> depositList) {
        if (CollectionUtils.isEmpty(depositList)) {
            return new ArrayList<>();
        }
        List<Long> ids = new ArrayList<>();
        for (DepositBaseTO baseTO : depositList) {
            Long id = getDepositId(baseTO);
            // getDepositId returns null for a null entry, so null deposits and zero ids are both
            // dropped; an empty input gives a new empty list.
            if (id == null || id == 0l) {
                continue;
            }
            ids.add(id);
        }
        return ids;
    }

    public static Long getDepositId(DepositBaseTO depositBaseTO) {
        if (depositBaseTO == null) {
            return null;
        }
        return depositBaseTO.getId();
    }

    public static Single<PermissionResult> checkPermission(final Permissions.Deposit deposit) {
        // The online permission check runs only when the handover result is true. Otherwise the
        // result is PermissionResult(null, false) and no request is made.
        return ServiceLocator.getService(HandoverApi.class).getResultSubject()
                .flatMap(new Function<Boolean, SingleSource<PermissionResult>>() {
                    @Override
                    public SingleSource<PermissionResult> apply(Boolean isOpen) throws Exception {
                        if (isOpen) {
                            return Permissions2.ofAbility(deposit).checkOnline2().observeOn(ThreadUtils.getScheduler());
                        } else {
                            return Single.just(new PermissionResult(null, false));
                        }
                    }
                });
    }

    public static Single<PermissionResult> requestPermission(final Permissions.Deposit deposit) {
        // Unlike checkPermission, this always performs the online check without consulting the
        // handover state, and delivers on ThreadUtils' scheduler.
        return Permissions2.ofAbility(deposit)
                .checkOnline2()
                .observeOn(ThreadUtils.getScheduler());
    }

    public static String getBookName(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getOrderName(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getReceiptTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getRefundTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getCarryOverTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getConsumeTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getChargeTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getCreatedTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getRefundingTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getChargeFailedTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getPrintTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getDisplayTitle(DepositPurpose type) {
        return replaceBookName(type, "", "");
    }

    public static String getEmptyPlaceholder() {
        return "";
    }

    public static String getBlankPlaceholder() {
        return "";
    }

    public static String getNoneLabel() {
        return "";
    }
}
