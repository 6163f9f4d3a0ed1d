/*
 * Given a locale tag, derives a context from a copy of the current configuration set to that
 * locale; either way, the key is resolved by name among the package's string resources, and the
 * result is null when no such resource exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Looks up the app's string resources by name, in a given locale or the current one.
 */
public class Localizer {
    private final Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    public String getString(String key, String locale) {
        Context localized = context;
        if (locale != null) {
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(Locale.forLanguageTag(locale));
            localized = context.createConfigurationContext(config);
        }
        int id = localized.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : localized.getString(id);
    }
}
