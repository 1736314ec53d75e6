/*
 * Shares one DefaultDeviceDataSource per service-ID list and counts its users. getDataSource
 * creates an entry on the first request for a list and increments its count. removeDataSource
 * decrements the count; at zero it drops the entry and tears the source down on a worker thread.
 * Each getDataSource call should be paired with one removeDataSource call.
 */
package com.zalsalia.whisperlink.devicepicker.android;

import com.zalsalia.whisperlink.util.Log;
import com.zalsalia.whisperlink.util.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultDeviceDataSourceCache {
    private static final String TAG = "DefaultDeviceDataSourceCache";

    /**
     * Keyed by List.equals, so [a, b] and [b, a] are separate entries; unfiltered sources use the
     * null key, which HashMap allows.
     */
    public static Map<List<String>, DataSourceEntry> dataSourceMap = new HashMap<List<String>, DataSourceEntry>();

    public static class DataSourceEntry {
        public DefaultDeviceDataSource defaultDeviceDataSource = null;
        public int refCount = 0;

        private DataSourceEntry(List<String> serviceIds) {
            defaultDeviceDataSource = new DefaultDeviceDataSource(serviceIds);
        }

        private boolean isInUse() {
            // refCount is guarded by the entry's own lock as well as by the map lock held by the
            // callers.
            synchronized (this) {
                return refCount > 0;
            }
        }

        private void incrementRefCount() {
            synchronized (this) {
                refCount++;
                Log.debug(TAG, "incrementRefCount: sid " + defaultDeviceDataSource.getServiceIds() + " new refCount " + refCount);
            }
        }

        private void decrementRefCount() {
            synchronized (this) {
                refCount--;
                Log.debug(TAG, "decrementRefCount: sid " + defaultDeviceDataSource.getServiceIds() + " new refCount " + refCount);
            }
        }

        private void tearDownDataSource() {
            // tearDown itself posts to the WP thread, so the teardown finishes after
            // removeDataSource has returned.
            ThreadUtils.runInWorker("DefaultDeviceDataSourceCache_tearDn", new Runnable() {
                @Override
                public void run() {
                    defaultDeviceDataSource.tearDown();
                }
            });
        }
    }

    public static DefaultDeviceDataSource getDataSource(List<String> serviceIds) {
        Log.debug(TAG, "getDataSource: dataSourceMap instance:" + dataSourceMap);

        // Normalize empty service id lists to null.
        if (serviceIds != null && serviceIds.isEmpty()) {
            // Normalizing to null makes this key match what getServiceIds returns, which
            // removeDataSource uses for its lookup.
            serviceIds = null;
        }

        synchronized (dataSourceMap) {
            // Lookup and insert both happen under the map lock, so concurrent callers with the
            // same list share one entry.
            DataSourceEntry ds = dataSourceMap.get(serviceIds);
            if (ds == null) {
                Log.debug(TAG, "getDataSource: creating new data source:" + serviceIds);
                ds = new DataSourceEntry(serviceIds);
                dataSourceMap.put(serviceIds, ds);
            }
            ds.incrementRefCount();
            return ds.defaultDeviceDataSource;
        }
    }

    public static void removeDataSource(DefaultDeviceDataSource dataSource) {
        if (dataSource == null)
            return;

        List<String> sids = dataSource.getServiceIds();
        synchronized (dataSourceMap) {
            DataSourceEntry entry = dataSourceMap.get(sids);
            // A source that is not cached, for example one already removed at count zero, is
            // ignored.
            if (entry == null)
                return;
            entry.decrementRefCount();
            // Once the count reaches zero, a later request for the same sids builds a fresh source
            // that starts not ready.
            if (!entry.isInUse()) {
                dataSourceMap.remove(sids);
                entry.tearDownDataSource();
            }

            Log.debug(TAG, "removeDataSource: after remove dataSourceMap instance:" + dataSourceMap);
        }
    }
}
