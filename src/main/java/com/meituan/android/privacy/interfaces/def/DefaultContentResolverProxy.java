package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.ContentResolverApi;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps the context's ContentResolver. Without a context, reads give null (0 rows for delete and
 * update), opening a stream or descriptor throws FileNotFoundException and observer calls are
 * dropped.
 */
public class DefaultContentResolverProxy extends BasePrivacyProxy implements ContentResolverApi {

    private ContentResolver resolver;

    public DefaultContentResolverProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            resolver = customDiscountParam.getContentResolver();
        }
    }

    private ContentResolver requireResolver(Uri uri) throws FileNotFoundException {
        if (resolver == null) {
            throw new FileNotFoundException("no content resolver for " + uri);
        }
        return resolver;
    }

    @Nullable
    @Override
    public ContentProviderClient acquireContentProviderClient(@NonNull String name) {
        return resolver == null ? null : resolver.acquireContentProviderClient(name);
    }

    /**
     * Opens the stream of the given MIME type the provider offers for the uri.
     */
    @Nullable
    @Override
    public AssetFileDescriptor openAssetFileDescriptor(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable Bundle opts) throws FileNotFoundException {
        return requireResolver(uri).openTypedAssetFileDescriptor(uri, mimeTypeFilter, opts);
    }

    @Nullable
    @Override
    public AssetFileDescriptor openTypedAssetFileDescriptor(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable Bundle opts, @Nullable CancellationSignal signal) throws FileNotFoundException {
        return requireResolver(uri).openTypedAssetFileDescriptor(uri, mimeTypeFilter, opts, signal);
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable Bundle queryArgs, @Nullable CancellationSignal cancellationSignal) {
        return resolver == null ? null : resolver.query(uri, projection, queryArgs, cancellationSignal);
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFileDescriptor(@NonNull Uri uri, @NonNull String mode, @Nullable CancellationSignal signal) throws FileNotFoundException {
        return requireResolver(uri).openFileDescriptor(uri, mode, signal);
    }

    @Nullable
    @Override
    public ContentProviderClient acquireUnstableContentProviderClient(@NonNull Uri uri) {
        return resolver == null ? null : resolver.acquireUnstableContentProviderClient(uri);
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder, @Nullable CancellationSignal cancellationSignal) {
        return resolver == null ? null : resolver.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return resolver == null ? null : resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFileDescriptor(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        return requireResolver(uri).openAssetFileDescriptor(uri, mode);
    }

    @Nullable
    @Override
    public InputStream openInputStream(@NonNull Uri uri) throws FileNotFoundException {
        return requireResolver(uri).openInputStream(uri);
    }

    @Nullable
    @Override
    public OutputStream openOutputStream(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        return requireResolver(uri).openOutputStream(uri, mode);
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFileDescriptor(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        return requireResolver(uri).openFileDescriptor(uri, mode);
    }

    @Nullable
    @Override
    public OutputStream openOutputStream(@NonNull Uri uri) throws FileNotFoundException {
        return requireResolver(uri).openOutputStream(uri);
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public Uri insert(@NonNull Uri url, @Nullable ContentValues values) {
        return resolver == null ? null : resolver.insert(url, values);
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String authority, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        return resolver == null ? null : resolver.call(authority, method, arg, extras);
    }

    @Nullable
    @Override
    public Bundle call(@NonNull Uri uri, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        return resolver == null ? null : resolver.call(uri, method, arg, extras);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri url) {
        return resolver == null ? null : resolver.getType(url);
    }

    @Override
    public void unregisterContentObserver(@NonNull ContentObserver observer) {
        if (resolver != null) {
            resolver.unregisterContentObserver(observer);
        }
    }

    @Override
    public void takePersistableUriPermission(@NonNull Uri uri, int modeFlags) {
        if (resolver != null) {
            resolver.takePersistableUriPermission(uri, modeFlags);
        }
    }

    /**
     * Watches the uri itself, not its descendants.
     */
    @Override
    public void registerContentObserver(@NonNull Uri uri, @Nullable ContentObserver observer) {
        if (resolver != null && observer != null) {
            resolver.registerContentObserver(uri, false, observer);
        }
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, int flags) {
        if (resolver != null) {
            resolver.notifyChange(uri, observer, flags);
        }
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork) {
        if (resolver != null) {
            resolver.notifyChange(uri, observer, syncToNetwork);
        }
    }

    @Override
    public void registerContentObserver(@NonNull Uri uri, boolean notifyForDescendants, @NonNull ContentObserver observer) {
        if (resolver != null) {
            resolver.registerContentObserver(uri, notifyForDescendants, observer);
        }
    }

    @Nullable
    @Override
    public String[] getStreamTypes(@NonNull Uri uri, @NonNull String mimeTypeFilter) {
        return resolver == null ? null : resolver.getStreamTypes(uri, mimeTypeFilter);
    }

    @Nullable
    @Override
    public AssetFileDescriptor openTypedAssetFileDescriptor(@NonNull Uri uri, @NonNull String mimeTypeFilter, @Nullable CancellationSignal cancellationSignal) throws FileNotFoundException {
        return requireResolver(uri).openTypedAssetFileDescriptor(uri, mimeTypeFilter, null, cancellationSignal);
    }

    @SuppressLint("MissingPermission")
    @Override
    public int delete(@NonNull Uri url, @Nullable String where, @Nullable String[] selectionArgs) {
        return resolver == null ? 0 : resolver.delete(url, where, selectionArgs);
    }

    @SuppressLint("MissingPermission")
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String where, @Nullable String[] selectionArgs) {
        return resolver == null ? 0 : resolver.update(uri, values, where, selectionArgs);
    }
}
