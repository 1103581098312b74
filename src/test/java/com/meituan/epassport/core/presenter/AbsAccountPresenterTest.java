package com.meituan.epassport.core.presenter;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.meituan.epassport.base.error.EpassportException;
import com.meituan.epassport.core.basis.BizCallback;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.User;
import com.meituan.epassport.network.model.BizApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A login presenter keeps taking requests after the screen pauses (unSubscribe) and resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsAccountPresenterTest {

    int successes;

    @Test
    public void aLoginStartedAfterPauseAndResumeReachesTheOwner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BizCallback<BizApiResponse<User>> owner = new BizCallback<BizApiResponse<User>>() {
            public FragmentActivity getActivity() { return activity; }
            public FragmentManager getOwnerFragmentManager() {
                return activity.getSupportFragmentManager();
            }
            public void showLoading() { }
            public void dismissLoading() { }
            public void onPostSuccess(BizApiResponse<User> result) { successes++; }
            public void onPostFailure(EpassportException e) { }
            public int mode() { return 0; }
        };
        PublishSubject<BizApiResponse<User>> response = PublishSubject.create();
        AbsAccountPresenter presenter = new AbsAccountPresenter(owner) {
            @Override
            public Observable<BizApiResponse<User>> getObservable() { return response; }
            @Override
            protected void initPassportData(AccountLoginInfo loginInfo) { }
            @Override
            protected boolean isNeedWeakPassWord() { return false; }
            @Override
            protected boolean isNeedYoda() { return false; }
        };

        presenter.unSubscribe();
        presenter.execute();
        response.onNext(new BizApiResponse<>(new User(1, 0, "", "tok", "alice", 0), null));

        assertEquals(1, successes);
    }
}
