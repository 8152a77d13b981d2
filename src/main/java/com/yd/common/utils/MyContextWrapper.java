/*
 * Builds a context whose resources use a chosen locale. wrap copies the current configuration and
 * sets the locale on the copy. On API 17 and later it switches to a new configuration context; on
 * older versions it changes the passed context's own Resources in place. In both cases the result
 * is wrapped in this class.
 */
package com.yd.common.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Gives a screen resources in a fixed language, whatever the device language is.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Resources res = context.getResources();
        // The copy leaves the original configuration untouched on the newer path.
        Configuration configuration = new Configuration(res.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(newLocale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = newLocale;
            // This changes the Resources object of the passed context itself, so everything
            // sharing that object sees the new locale too.
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return new MyContextWrapper(context);
    }
}
