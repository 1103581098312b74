/*
 * Store of non-current accounts keyed by login, accepting either User objects or whole
 * TokenBaseModels. getAllUsers is declared non-null, and AccountManager2 adds the current account
 * to the map it returns.
 */
package com.meituan.epassport.base.datastore;

import android.support.annotation.NonNull;

import com.meituan.epassport.base.network.model.TokenBaseModel;

import java.util.Map;

public interface RelatedAccountStore extends StoreLifecycle {
    int getCount();

    void replaceUser(String login, @NonNull User user);

    void putUser(String login, @NonNull User user);

    @NonNull
    Map<String, User> getAllUsers();

    User getUser(String login);

    void removeUser(String login);

    void replaceTokenModel(String login, @NonNull TokenBaseModel model);

    void putTokenModel(String login, @NonNull TokenBaseModel model);

}
