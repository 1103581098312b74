/*
 * Maps Android permission names to the privacy framework's own names and forwards checks and
 * requests to PrivacyApi's permission manager. Any name containing "android.permission" is
 * translated by toMrnPermission before the call, and other names go through unchanged. For
 * translated names, request results are relayed back under the caller's Android name, so callers
 * never see the framework name. The status methods all reduce to checkPermission: a positive code
 * is read as granted, and -7 is the one code that selects the rationale text.
 */
package com.meituan.android.mrn.privacy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.facebook.common.logging.FLog;
import com.meituan.android.privacy.interfaces.PermissionResultListener;
import com.meituan.android.privacy.interfaces.PrivacyApi;

public class MRNPermissionChecker {

  /**
   * This is a substring test, not a prefix test, so "x.android.permission.Y" also counts. Null and
   * plain framework names such as "Camera" return false and skip translation.
   */
  private static boolean isAndroidPermission(String permission) {
    if (permission == null || !permission.contains("android.permission")) {
      return false;
    }

    return true;
  }

  /**
   * Android names not listed here fall to the default branch and pass through under their own
   * name. Coarse and fine location both map to "Locate.once", so their results cannot be told
   * apart.
   */
  private static String toMrnPermission(String permission) {
    // This is only reached after isAndroidPermission, which rejects null; a switch on a null
    // String would throw NullPointerException. Case labels must be compile-time constants, which
    // every PermissionNames field used here is.
    switch (permission) {
      case PermissionNames.ACCESS_COARSE_LOCATION:
      case PermissionNames.ACCESS_FINE_LOCATION: {
        return "Locate.once";
      }
      case PermissionNames.ACCESS_BACKGROUND_LOCATION: {
        return "Locate.continuous";
      }
      case PermissionNames.BLUETOOTH: {
        return "BlueTooth";
      }
      case PermissionNames.BLUETOOTH_ADVERTISE: {
        return "BlueTooth.advertise";
      }
      case PermissionNames.BLUETOOTH_ADMIN: {
        return "BlueTooth.admin";
      }
      case PermissionNames.BLUETOOTH_CONNECT: {
        return "BlueTooth.connect";
      }
      case PermissionNames.BLUETOOTH_SCAN: {
        return "BlueTooth.scan";
      }
      case PermissionNames.BODY_SENSORS: {
        // Body sensors get the literal name "NotImplement" instead of passing through under their
        // own name.
        return "NotImplement";
      }
      case PermissionNames.CALL_PHONE: {
        return "Phone.call";
      }
      case PermissionNames.CAMERA: {
        return "Camera";
      }
      case PermissionNames.READ_CALENDAR: {
        return "Calendar.read";
      }
      case PermissionNames.WRITE_CALENDAR: {
        return "Calendar.write";
      }
      case PermissionNames.READ_CONTACTS: {
        return "Contacts.read";
      }
      case PermissionNames.WRITE_CONTACTS: {
        return "Contacts.write";
      }
      case PermissionNames.READ_EXTERNAL_STORAGE: {
        return "Storage.read";
      }
      case PermissionNames.WRITE_EXTERNAL_STORAGE: {
        return "Storage.write";
      }
      case PermissionNames.READ_PHONE_STATE: {
        return "Phone.read";
      }
      case PermissionNames.RECORD_AUDIO: {
        return "Microphone";
      }
      default: {
        return permission;
      }
    }
  }

  /**
   * These are the switch labels for toMrnPermission. The ones not taken from Manifest.permission
   * are spelled out as literals, and all of them keep the "android.permission" substring so
   * isAndroidPermission accepts them.
   */
  public static class PermissionNames {
    public static final String ACCESS_COARSE_LOCATION =
        Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_BACKGROUND_LOCATION =
        "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String BLUETOOTH = Manifest.permission.BLUETOOTH;
    public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";
    public static final String BLUETOOTH_ADMIN = Manifest.permission.BLUETOOTH_ADMIN;
    public static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String BODY_SENSORS = "android.permission.BODY_SENSORS";
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
  }

  /**
   * Example: ACCESS_FINE_LOCATION is requested from the manager as "Locate.once". The wrapping
   * listener then hands the result to the caller tagged ACCESS_FINE_LOCATION, ignoring the name
   * the manager reports. A null listener is allowed on this path, and the result is simply
   * dropped.
   */
  public static void requestPermission(
      @NonNull Activity activity, String permission, String reason,
      final PermissionResultListener listener) {
    if (isAndroidPermission(permission)) {
      String mrnPermission = toMrnPermission(permission);
      PrivacyApi.getPermissionManager().requestPermission(
          activity,
          mrnPermission,
          reason,
          new PermissionResultListener() {
            @Override
            public void onPermissionResult(String callbackPermission, int result) {
              // report the result under the original android permission name
              if (listener != null) {
                listener.onPermissionResult(permission, result);
              }
            }
          });
    } else {
      // Untranslated names pass the caller's listener straight through, without the null check or
      // the renaming done above.
      PrivacyApi.getPermissionManager().requestPermission(activity, permission, reason, listener);
    }
  }

  /**
   * Returns the manager's integer code unchanged after name translation; the other status methods
   * interpret it, with positive meaning granted and -7 selecting the rationale.
   */
  public static int checkPermission(@NonNull Context context, @NonNull String permission,
      String reason) {

    if (isAndroidPermission(permission)) {
      String mrnPermission = toMrnPermission(permission);

      return PrivacyApi.getPermissionManager().checkPermission(context, mrnPermission, reason);
    }

    return PrivacyApi.getPermissionManager().checkPermission(context, permission, reason);
  }

  public static boolean hasPermission(@NonNull Context context, @NonNull String permission,
      String reason) {
    // Any positive code counts as granted, and zero or negative codes count as not granted;
    // isSuccess applies the same test to a stored code.
    return checkPermission(context, permission, reason) > 0;
  }

  public static boolean isSuccess(int permissionStatus) {
    return permissionStatus > 0;
  }

  public static int getPermissionStatus(@NonNull Context context, @NonNull String permission,
      String reason) {
    return checkPermission(context, permission, reason);
  }

  /**
   * Follows the same flow as the Activity overload, but the context is cast to Activity, so it
   * must be one or the cast throws ClassCastException.
   */
  public static void requestPermission(
      @NonNull Context context,
      @NonNull String permission,
      String reason,
      final PermissionResultListener listener) {
    if (isAndroidPermission(permission)) {
      String mrnPermission = toMrnPermission(permission);
      PrivacyApi.getPermissionManager().requestPermission(
          (Activity) context,
          mrnPermission,
          reason,
          new PermissionResultListener() {
            @Override
            public void onPermissionResult(String callbackPermission, int result) {
              // report the result under the original android permission name
              if (listener != null) {
                listener.onPermissionResult(permission, result);
              }
            }
          });
    } else {
      PrivacyApi.getPermissionManager().requestPermission((Activity) context, permission, reason, listener);
    }
  }

  /**
   * 检查结果码是否为 -7
   */
  public static boolean isPermissionDenied(
      @NonNull Context context,
      @NonNull String permission,
      String reason) {
    int code = checkPermission(context, permission, reason);
    return code == -7;
  }

  public static String getRationaleMessage(
      @NonNull Context context,
      @NonNull String permission,
      String reason,
      String rationale,
      String norationale) {
    // Picks between two caller-supplied messages: rationale when the code is -7, and norationale
    // for any other code, including granted ones. Both branches log at error level with the
    // permission, the chosen text and the code.
    int code = checkPermission(context, permission, reason);
    if (code == -7) {
      FLog.e("[MRNPermissionChecker@shouldShowRequestPermissionRationale]",
          "permission: " + permission + " " + rationale + ",code: " + code);
      return rationale;
    }
    FLog.e("[MRNPermissionChecker@shouldShowRequestPermissionRationale]",
        "permission: " + permission + " " + norationale + ",code: " + code);
    return norationale;
  }
}
