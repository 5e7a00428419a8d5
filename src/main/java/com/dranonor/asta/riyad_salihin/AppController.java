/*
 * Publishes the running instance through a static field in onCreate and keeps the application
 * context and the LocalDatabaseManager obtained from it, so getInstance, getContext and
 * getDatabase return null until onCreate has run. onLowMemory requests a garbage collection before
 * passing the event on to the base class.
 */
package com.dranonor.asta.riyad_salihin;

import android.annotation.SuppressLint;
import android.content.Context;

import app.db.LocalDatabaseManager;

public class AppController extends BaseApplication {

    @SuppressLint("StaticFieldLeak")
    private static AppController instance;
    private Context context;
    private LocalDatabaseManager database;

    public static synchronized AppController getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public LocalDatabaseManager getDatabase() {
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        context = getApplicationContext();
        database = LocalDatabaseManager.getInstance(context);
    }

    @Override
    public void onLowMemory() {
        System.gc();
        super.onLowMemory();
    }

}
