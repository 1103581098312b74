/*
 * Declares ContentResolver operations as an interface: queries, inserts, updates, deletes, stream
 * and descriptor opening, provider calls and change observers. The type-level annotation lists six
 * storage, contacts and calendar tokens under partOf, instead of value or allOf. Most results are
 * marked nullable, so callers must handle a null cursor, stream, descriptor, URI, type or bundle.
 */
package com.meituan.android.privacy.interfaces;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

@RequiresPermission(partOf = {"Storage.write",
        "Storage.read",
        "Contacts.write",
        "Contacts.read",
        "Calendar.write",
        "Calendar.read"})
public interface ContentResolverApi {

    @Nullable
    ContentProviderClient acquireContentProviderClient(@NonNull final String name);

    // This three-argument form names its second parameter mimeTypeFilter and adds a nullable
    // Bundle. The two-argument openAssetFileDescriptor lower down names its second parameter mode.
    @Nullable
    AssetFileDescriptor openAssetFileDescriptor(@NonNull Uri uri, @NonNull String mimeTypeFilter,
                                                @Nullable Bundle opts) throws FileNotFoundException;

    @Nullable
    AssetFileDescriptor openTypedAssetFileDescriptor(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable Bundle opts, @Nullable CancellationSignal signal) throws
            FileNotFoundException;

    // query, insert, delete and update carry SuppressLint("MissingPermission"), which silences
    // Android lint's missing-permission check on these declarations. The stream and descriptor
    // methods do not carry it.
    @SuppressLint("MissingPermission")
    @Nullable
    Cursor query(@NonNull final Uri uri, @Nullable final String[] projection, @Nullable
    final Bundle queryArgs, @Nullable final CancellationSignal cancellationSignal);

    // Same as the two-argument openFileDescriptor further down, plus a nullable
    // CancellationSignal.
    @Nullable
    ParcelFileDescriptor openFileDescriptor(@NonNull final Uri uri, @NonNull final String mode,
                                            @Nullable final CancellationSignal signal)
            throws FileNotFoundException;

    @Nullable
    ContentProviderClient acquireUnstableContentProviderClient(@NonNull final Uri uri);

    @SuppressLint("MissingPermission")
    @Nullable
    Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                 @Nullable String[] selectionArgs, @Nullable String sortOrder,
                 @Nullable CancellationSignal cancellationSignal);

    @SuppressLint("MissingPermission")
    @Nullable
    Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                 @Nullable String[] selectionArgs, @Nullable String sortOrder);


    @Nullable
    AssetFileDescriptor openAssetFileDescriptor(@NonNull Uri uri, @NonNull String mode) throws
            FileNotFoundException;

    @Nullable
    InputStream openInputStream(@NonNull final Uri uri) throws FileNotFoundException;

    @Nullable
    OutputStream openOutputStream(@NonNull Uri uri, @NonNull String mode) throws
            FileNotFoundException;

    @Nullable
    ParcelFileDescriptor openFileDescriptor(@NonNull final Uri uri,
                                            @NonNull final String mode)
            throws FileNotFoundException;



    @Nullable
    OutputStream openOutputStream(@NonNull Uri uri) throws FileNotFoundException;


    @SuppressLint("MissingPermission")
    @Nullable
    Uri insert(@NonNull final Uri url, @Nullable final ContentValues values);

    // The two call overloads differ in whether the first argument is a String authority or a Uri.
    // A bare null first argument is ambiguous and will not compile.
    @Nullable
    Bundle call(@NonNull String authority, @NonNull String method, @Nullable String arg, @Nullable Bundle
            extras);

    @Nullable
    Bundle call(@NonNull Uri uri, @NonNull String method, @Nullable final String arg,
                @Nullable final Bundle extras);

    @Nullable
    String getType(@NonNull Uri url);


    // Takes a ContentObserver as its only argument.
    void unregisterContentObserver(@NonNull ContentObserver observer);

    void takePersistableUriPermission(@NonNull Uri uri, int modeFlags);


    // In this two-argument registerContentObserver the observer is nullable. The three-argument
    // form further down requires a non-null observer.
    void registerContentObserver(@NonNull Uri uri, @Nullable ContentObserver observer);

    // The two notifyChange overloads differ only in the third parameter: an int literal such as 0
    // selects this flags form, and true or false selects the syncToNetwork form.
    void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, int flags);

    void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork);

    void registerContentObserver(@NonNull Uri uri, boolean notifyForDescendants, @NonNull
            ContentObserver observer);


    // Returns a nullable String array.
    @Nullable
    String[] getStreamTypes(@NonNull Uri uri, @NonNull String mimeTypeFilter);

    @Nullable
    AssetFileDescriptor openTypedAssetFileDescriptor(@NonNull Uri uri, @NonNull String
            mimeTypeFilter, @Nullable CancellationSignal cancellationSignal) throws
            FileNotFoundException;

    // delete and update return a primitive int, so unlike most methods here they cannot yield
    // null.
    @SuppressLint("MissingPermission")
    int delete(@NonNull final Uri url, @Nullable final String where,
               @Nullable final String[] selectionArgs);

    @SuppressLint("MissingPermission")
    int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String where,
               @Nullable String[] selectionArgs);
}
