// Stand-in for Firebase Analytics: logged events are kept in `logged` (name, params) for a run or a test to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> logged = new CopyOnWriteArrayList<>();
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        // Logs any name; Firebase drops invalid or reserved ones.
        logged.add(Pair.create(name, copy));
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + copy);
    }
}
