/*
 * Hands out the shared AdConfigRepository, building it on first use from the Room database reached
 * through the application context. A check outside the lock lets later calls return without
 * locking. A second check inside the lock means callers of the same provider create at most one
 * repository.
 */
package com.google.ik_sdk.cache;

import android.content.Context;

import kotlin.ResultKt;

import com.dortalor.android.sdk.IKBaseApplication;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

public final class RepositoryProvider {

    // Lazily creates the shared repository from the application's database; stays null when no database is available.
    public final AdConfigRepository getRepository() {
        AdConfigRepository repository = AdConfigRepository.instance;
        if (repository == null) {
            AdConfigRepository result;
            synchronized (this) {
                // Checked again under the lock because another thread may have set the instance
                // while this one was waiting.
                if (AdConfigRepository.instance == null) {
                    try {
                        IKBaseApplication application = IKBaseApplication.Companion.getInstance();
                        AdConfigRepository created = null;
                        IKSdkRoomDB db;
                        Context context;
                        if (application != null && (context = application.getContext()) != null) {
                            db = IKSdkRoomDB.Companion.getInstance(context);
                        } else {
                            db = null;
                        }
                        if (db != null) {
                            IKSdkDbDAO dao = db.commonAdsDao();
                            if (dao != null) {
                                created = new AdConfigRepository(dao);
                            }
                        }
                        AdConfigRepository.instance = created;
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
                result = AdConfigRepository.instance;
            }
            return result;
        }
        return repository;
    }
}
