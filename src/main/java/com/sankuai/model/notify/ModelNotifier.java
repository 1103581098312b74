package com.sankuai.model.notify;

import android.database.ContentObserver;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells the observers of a request's Uri that its content changed.
 */
public class ModelNotifier {

    private final Map<Uri, List<ContentObserver>> observers = new HashMap<Uri, List<ContentObserver>>();

    public synchronized void registerObserver(Uri uri, ContentObserver observer) {
        List<ContentObserver> list = observers.get(uri);
        if (list == null) {
            list = new ArrayList<ContentObserver>();
            observers.put(uri, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    /**
     * Each observer of the Uri hears onChange once, on its own handler when it has one.
     */
    public void notifyChange(Uri uri) {
        List<ContentObserver> list;
        synchronized (this) {
            List<ContentObserver> registered = observers.get(uri);
            if (registered == null) {
                return;
            }
            list = new ArrayList<ContentObserver>(registered);
        }
        for (ContentObserver observer : list) {
            observer.dispatchChange(false, uri);
        }
    }
}
