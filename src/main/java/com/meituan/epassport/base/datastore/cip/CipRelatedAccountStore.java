/*
 * Stores one User per account name in the epassport_cip_related_account CIP store, as JSON from
 * GsonUtils2 keyed by the name itself. Token models are first turned into a User by
 * MiscUtils.convertToUser, so both put paths store the same form, which getUser and getAllUsers
 * read back. From version 0, the hooks migrate the sp_epassport_related_account SharedPreferences
 * file.
 */
package com.meituan.epassport.base.datastore.cip;

import android.support.annotation.NonNull;

import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.RelatedAccountStore;
import com.meituan.epassport.base.datastore.User;
import com.meituan.epassport.base.network.model.TokenBaseModel;
import com.meituan.epassport.base.utils.GsonUtils2;
import com.meituan.epassport.base.utils.MiscUtils;

import java.util.HashMap;
import java.util.Map;

public class CipRelatedAccountStore extends CipBaseStore implements RelatedAccountStore {
    CipRelatedAccountStore() {
        super("epassport_cip_related_account");
    }

    @Override
    public void putTokenModel(String accountName, @NonNull TokenBaseModel tokenBaseModel) {
        cipStorage.setString(accountName,
                GsonUtils2.toJson(MiscUtils.convertToUser(tokenBaseModel)));
    }

    @Override
    public void putUser(String accountName, @NonNull User user) {
        cipStorage.setString(accountName, GsonUtils2.toJson(user));
    }

    @Override
    public User getUser(String accountName) {
        // With no entry, the empty default is passed to fromJson. getAllUsers guards against a
        // null result from fromJson, but this method returns that result unchecked.
        return GsonUtils2.fromJson(cipStorage.getString(accountName, ""), User.class);
    }

    @Override
    public void replaceTokenModel(String accountName, @NonNull TokenBaseModel tokenBaseModel) {
        // put overwrites an existing key, so replacing is the same write.
        putTokenModel(accountName, tokenBaseModel);
    }

    @Override
    public void replaceUser(String accountName, @NonNull User user) {
        putUser(accountName, user);
    }

    @Override
    public void removeUser(String accountName) {
        cipStorage.remove(accountName);
    }

    @Override
    public int getCount() {
        // Counts raw keys, so non-string entries and entries that fail to parse count here but are
        // left out of getAllUsers.
        return cipStorage.getAll().size();
    }

    @Override
    public @NonNull
    Map<String, User> getAllUsers() {
        Map<String, ?> rawData = cipStorage.getAll();
        if (rawData == null || rawData.size() == 0) {
            return new HashMap<>(0);
        } else {
            Map<String, User> relatedUsers = new HashMap<>();
            for (Map.Entry<String, ?> entry : rawData.entrySet()) {
                if (entry.getValue() instanceof String) {
                    User user = GsonUtils2.fromJson((String) entry.getValue(), User.class);
                    // A value that does not parse into a User is skipped, so one bad entry does
                    // not hide the rest.
                    if (user != null) {
                        relatedUsers.put(entry.getKey(), user);
                    }
                }
            }
            return relatedUsers;
        }
    }

    @Override
    public int getOldVersion() {
        return AccountManager2.getRelatedVersion();
    }

    @Override
    public void onVersionChanged(int version) {
        AccountManager2.setRelatedVersion(version);
    }

    @Override
    public void onUpgrade(int oldVersion, int newVersion) {
        if (oldVersion == 0) {
            migrateSpData("sp_epassport_related_account");
        }
    }

    @Override
    public int getNewVersion() {
        return 1;
    }
}
