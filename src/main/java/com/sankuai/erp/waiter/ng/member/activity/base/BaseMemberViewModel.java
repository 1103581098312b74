/*
 * Base view model holding two boolean live data, loading and finished, that screens observe, plus
 * shared error handling for failed requests. handleException logs every throwable, then toasts the
 * server text for an ApiException or a fixed retry-later string otherwise, while getErrorMessage
 * returns similar text without showing it. Like the other methods here, the static initializer and
 * the constructor defer to PatchProxy.accessDispatch when it reports support, and in that case TAG
 * or the live data fields are left unset.
 */
package com.sankuai.erp.waiter.ng.member.activity.base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.ng.common.network.exception.ApiException;

public class BaseMemberViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Uses the simple name of this base class, so subclasses log under the same tag.
     */
    public static String TAG;

    /**
     * Created without a value, so observers get nothing until a value is set or posted.
     */
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> finished;

    static {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "d1a59bd1acf36669c3e5f5ef9b837a3a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "d1a59bd1acf36669c3e5f5ef9b837a3a", new Class[0], Void.TYPE);
        } else {
            TAG = BaseMemberViewModel.class.getSimpleName();
        }
    }

    public BaseMemberViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "dafb23a2245ba9491ef439f1df173e87", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "dafb23a2245ba9491ef439f1df173e87", new Class[0], Void.TYPE);
        } else {
            loading = new MutableLiveData<>();
            finished = new MutableLiveData<>();
        }
    }

    public void handleException(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, "63e767fbb8cbb04969e3e92190c77bde", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, "63e767fbb8cbb04969e3e92190c77bde", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        LoganLogger.log(throwable);
        // An ApiException supplies its own error text, which is shown to the user and also written
        // to the member log.
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            ToastUtils.showText(apiException.getErrorMsg());
            MemberLogUtils.log(TAG, "[method = handleException] :" + apiException.getErrorMsg());
        } else {
            ToastUtils.showTextRes(R.string.nw_load_fail_retry_later);
        }
    }

    public String getErrorMessage(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, "38b0f29c9275263b8f14c7c87a809e17", 4611686018427387904L, new Class[]{Throwable.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, "38b0f29c9275263b8f14c7c87a809e17", new Class[]{Throwable.class}, String.class);
        }
        if (throwable instanceof ApiException) {
            return ((ApiException) throwable).getErrorMsg();
        } else {
            // Can be null when the throwable was created without a detail message.
            return throwable.getMessage();
        }
    }
}
