// Stand-in for the MultiLanguages library: the chosen app locale, stored in SharedPreferences and applied to the app's contexts.
package com.hjq.language;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private static final String PREFS = "multi_languages";
    private static final String KEY = "app_language";
    private static Application application;

    private MultiLanguages() {}

    public static void init(Application app) {
        application = app;
        Locale locale = storedLocale(app);
        if (locale != null) apply(app, locale);
    }

    // A context whose configuration carries the chosen locale (the given one when none was chosen)
    public static Context attach(Context context) {
        Locale locale = storedLocale(context);
        if (locale == null) return context;
        return context.createConfigurationContext(withLocale(context.getResources().getConfiguration(), locale));
    }

    // Stores and applies the locale; true when it differs from the one stored before
    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !locale.equals(storedLocale(context));
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).commit();
        apply(context, locale);
        if (application != null) apply(application, locale);
        return changed;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Locale storedLocale(Context context) {
        String tag = prefs(context).getString(KEY, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    private static Configuration withLocale(Configuration base, Locale locale) {
        Configuration config = new Configuration(base);
        config.setLocales(new LocaleList(locale));
        return config;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        res.updateConfiguration(withLocale(res.getConfiguration(), locale), res.getDisplayMetrics());
    }
}
