/*
 * Holds shared session, location and device settings as public fields and mirrors each write into
 * the BundleStore singleton, so other code can read the values back or react to changes. Every
 * setter is synchronized and writes the store first, then the field. A subscriber that reads the
 * field inside its callback therefore still sees the old value. Eight keys get Observables at
 * construction, so their subjects exist before any setter runs; the other keys are stored but emit
 * nothing unless observed elsewhere. The single instance is created on the first getInstance call.
 */
package com.dianping.mainboard;

import android.location.Location;
import android.text.TextUtils;

import rx.Observable;

public class MainboardSettings {

    public static final int DEFAULT_MAGIC_NUMBER = 88;

    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_CONNECTED = 1;

    public static final int PLATFORM_DEFAULT = 0;
    public static final int PLATFORM_ANDROID = 1;
    public static final int PLATFORM_IOS = 2;
    public static final int PLATFORM_WEB = 3;
    public static final int PLATFORM_WECHAT = 4;
    public static final int PLATFORM_MINI_PROGRAM = 5;

    /**
     * These fields can be read without the lock, and writing them directly bypasses the store and
     * its observers; the setters update both.
     */
    public double lat, lng, offsetLat, offsetLng, lat84, lng84;
    public Location location;
    public long cityId, locatedCityId, userId;
    public String cityName, locatedCityName, userAvatar;
    /**
     * userIdentifier starts as "0", while the store has no entry for it until setUserIdentifier
     * runs.
     */
    public String userName, token, dpId, pushToken, userIdentifier = "0";
    public boolean isLogin;
    public int networkStatus, magicNumber, platformType;
    public String phoneNumber;

    /**
     * The store's untyped subjects are assigned to typed fields. The element type is whatever the
     * matching setter stores, e.g. Long for cityId, and a removal through the store emits null.
     */
    public Observable<Long> cityIdObservable;
    public Observable<Long> userIdObservable;
    public Observable<String> userIdentifierObservable;
    public Observable<Integer> networkStatusObservable;

    public Observable<Location> locationObservable;
    public Observable<String> tokenObservable;
    public Observable<String> dpIdObservable;
    public Observable<String> pushTokenObservable;

    private String citySpellName, locatedCitySpellName;

    private BundleStore store;
    private IdentifierProvider identifierProvider;

    private final static String LAT_KEY = "lat";
    private final static String LNG_KEY = "lng";
    private final static String CITY_ID_KEY = "cityId";
    private final static String LOCATED_CITY_ID_KEY = "locatedCityId";
    private final static String CITY_NAME_KEY = "cityName";
    private final static String USER_ID_KEY = "userId";
    private final static String USER_IDENTIFIER_KEY = "userIdentifier";
    private final static String USER_AVATAR_KEY = "userAvatar";
    private final static String IS_LOGIN_KEY = "isLogin";
    private final static String NETWORK_STATUS_KEY = "networkStatus";
    private final static String MAGIC_NUMBER_KEY = "magicNumber";
    private final static String LOCATED_CITY_NAME_KEY = "locatedCityName";
    private final static String USER_NAME_KEY = "userName";
    private final static String TOKEN_KEY = "token";
    private final static String PUSH_TOKEN_KEY = "pushToken";
    private final static String LOCATION_KEY = "location";
    private final static String PLATFORM_TYPE_KEY = "platformType";
    private final static String DP_ID_KEY = "dpID";
    private final static String CITY_SPELL_NAME_KEY = "citySpellName";
    private final static String LOCATED_CITY_SPELL_NAME_KEY = "locatedCitySpellName";
    private final static String PHONE_NUMBER_KEY = "phoneNumber";
    private final static String OFFSET_LAT_KEY = "offsetLat";
    private final static String OFFSET_LNG_KEY = "offsetLng";
    private final static String LAT84_KEY = "lat84";
    private final static String LNG84_KEY = "lng84";

    private MainboardSettings() {
        /*store用来管理各数据bundle且提供观察行为*/
        store = BundleStore.getInstance();
        // Calling observe here, before any setter can run, means notifyChanged finds a subject for
        // each of these keys from the first write on.
        cityIdObservable = store.observe(CITY_ID_KEY);
        userIdObservable = store.observe(USER_ID_KEY);
        userIdentifierObservable = store.observe(USER_IDENTIFIER_KEY);
        networkStatusObservable = store.observe(NETWORK_STATUS_KEY);
        locationObservable = store.observe(LOCATION_KEY);
        tokenObservable = store.observe(TOKEN_KEY);
        dpIdObservable = store.observe(DP_ID_KEY);
        pushTokenObservable = store.observe(PUSH_TOKEN_KEY);
    }

    /**
     * Returns null until setIdentifierProvider supplies a provider, which is read without
     * synchronization.
     */
    public String getIdentifier() {
        if (identifierProvider != null) {
            return identifierProvider.getIdentifier();
        }
        return null;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, and class
     * initialization runs once and is thread-safe, so no explicit locking is needed.
     */
    private static class InstanceHolder {
        private final static MainboardSettings INSTANCE = new MainboardSettings();
    }

    public static final MainboardSettings getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void setLat(double lat) {
        store.put(LAT_KEY, lat);
        this.lat = lat;
    }

    public synchronized void setLng(double lng) {
        store.put(LNG_KEY, lng);
        this.lng = lng;
    }

    public synchronized void setOffsetLat(double offsetLat) {
        store.put(OFFSET_LAT_KEY, offsetLat);
        this.offsetLat = offsetLat;
    }

    public synchronized void setOffsetLng(double offsetLng) {
        store.put(OFFSET_LNG_KEY, offsetLng);
        this.offsetLng = offsetLng;
    }

    public synchronized void setLat84(double lat84) {
        store.put(LAT84_KEY, lat84);
        this.lat84 = lat84;
    }

    public synchronized void setLng84(double lng84) {
        store.put(LNG84_KEY, lng84);
        this.lng84 = lng84;
    }

    /**
     * Goes through the long overload, so setting the same id again stores nothing and emits
     * nothing on cityIdObservable, though the field is still assigned.
     */
    public synchronized void setCityId(long cityId) {
        store.put(CITY_ID_KEY, cityId);
        this.cityId = cityId;
    }

    public synchronized void setLocatedCityId(long locatedCityId) {
        store.put(LOCATED_CITY_ID_KEY, locatedCityId);
        this.locatedCityId = locatedCityId;
    }

    public synchronized void setCityName(String cityName) {
        store.put(CITY_NAME_KEY, cityName);
        this.cityName = cityName;
    }

    public synchronized void setCitySpellName(String name) {
        store.put(CITY_SPELL_NAME_KEY, name);
        this.citySpellName = name;
    }

    public synchronized void setLocatedCityName(String locatedCityName) {
        store.put(LOCATED_CITY_NAME_KEY, locatedCityName);
        this.locatedCityName = locatedCityName;
    }

    public synchronized void setLocatedCitySpellName(String name) {
        store.put(LOCATED_CITY_SPELL_NAME_KEY, name);
        this.locatedCitySpellName = name;
    }

    @Deprecated
    public synchronized void setUserId(long userId) {
        store.put(USER_ID_KEY, userId);
        this.userId = userId;
    }

    /**
     * Null or empty becomes "0", so the store and observable never see an empty identifier. For
     * example, setUserIdentifier("") emits "0" if the stored value differs.
     */
    public synchronized void setUserIdentifier(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            identifier = "0";
        }
        store.put(USER_IDENTIFIER_KEY, identifier);
        this.userIdentifier = identifier;
    }

    public synchronized void setUserName(String userName) {
        store.put(USER_NAME_KEY, userName);
        this.userName = userName;
    }

    public synchronized void setUserAvatar(String userAvatar) {
        store.put(USER_AVATAR_KEY, userAvatar);
        this.userAvatar = userAvatar;
    }

    public synchronized void setLogin(boolean isLogin) {
        store.put(IS_LOGIN_KEY, isLogin);
        this.isLogin = isLogin;
    }

    /**
     * The int overload notifies on every call, so networkStatusObservable emits even when the
     * status is unchanged.
     */
    public synchronized void setNetworkStatus(int status) {
        store.put(NETWORK_STATUS_KEY, status);
        this.networkStatus = status;
    }

    public synchronized void setMagicNumber(int number) {
        store.put(MAGIC_NUMBER_KEY, number);
        this.magicNumber = number;
    }

    /**
     * Uses the String overload's change check, so an equal token emits nothing on tokenObservable.
     */
    public synchronized void setToken(String token) {
        store.put(TOKEN_KEY, token);
        this.token = token;
    }

    public synchronized void setPushToken(String pushToken) {
        store.put(PUSH_TOKEN_KEY, pushToken);
        this.pushToken = pushToken;
    }

    /**
     * Location is Parcelable, so this goes through the Parcelable overload, which emits on every
     * call, including a repeated or null location.
     */
    public synchronized void setLocation(Location location) {
        store.put(LOCATION_KEY, location);
        this.location = location;
    }

    public synchronized void setPlatformType(int platform) {
        store.put(PLATFORM_TYPE_KEY, platform);
        this.platformType = platform;
    }

    public synchronized void setDpId(String dpid) {
        store.put(DP_ID_KEY, dpid);
        this.dpId = dpid;
    }

    public synchronized void setPhoneNumber(String number) {
        store.put(PHONE_NUMBER_KEY, number);
        this.phoneNumber = number;
    }

    public void setIdentifierProvider(IdentifierProvider provider) {
        this.identifierProvider = provider;
    }

    /**
     * Returns the raw Bundle value boxed by type, e.g. a Long for cityId or a Double for lat, or
     * null for a key never set.
     */
    public synchronized Object getStoredValue(String key) {
        return store.get(key);
    }

    public synchronized String getCitySpellName() {
        return citySpellName;
    }

    public synchronized String getLocatedCitySpellName() {
        return locatedCitySpellName;
    }

    public interface IdentifierProvider {
        String getIdentifier();
    }
}
