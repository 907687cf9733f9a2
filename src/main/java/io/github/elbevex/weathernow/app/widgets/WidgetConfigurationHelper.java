/*
 * Returns the stored configuration for a widget ID from the default Realm, creating and saving
 * defaults when none exists yet.
 */
package io.github.elbevex.weathernow.app.widgets;

import io.realm.Realm;

public class WidgetConfigurationHelper {
    public static WidgetConfiguration getWidgetConfiguration(int appWidgetId) {
        WidgetConfiguration widgetConfiguration = Realm
                .getDefaultInstance()
                .where(WidgetConfiguration.class)
                .equalTo("widgetId", appWidgetId)
                .findFirst();
        // The first lookup for a new widget stores its defaults, so later lookups find that row.
        if (widgetConfiguration == null) {
            widgetConfiguration = WidgetConfiguration.createDefault(appWidgetId);
        }
        return  widgetConfiguration;
    }
}
