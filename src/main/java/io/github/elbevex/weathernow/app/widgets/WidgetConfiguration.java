/*
 * Holds one widget's appearance in Realm, keyed by widget ID: a text color, a background color and
 * an opacity. Every public getter and setter goes through the realmGet$ and realmSet$ methods, so
 * a Realm proxy subclass can override them and read or write the database, while a plain instance
 * uses its own fields. createDefault writes a new row with default values inside a transaction.
 * apply copies the three appearance values from another configuration, also inside a transaction.
 */
package io.github.elbevex.weathernow.app.widgets;

import android.graphics.Color;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.WidgetConfigurationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * A widget configuration
 */
public class WidgetConfiguration extends RealmObject implements WidgetConfigurationRealmProxyInterface {
    /**
     * As primary key, allows at most one row per widget ID; creating a second object with the same
     * ID is rejected by Realm.
     */
    @PrimaryKey
    private int widgetId;
    private int textColor;
    private int backgroundColor;
    /**
     * Defaults to 255 in createDefault, matching the fragment's fallback for its opacity
     * preference.
     */
    private int opacity;

    public WidgetConfiguration() {
        // Only a Realm proxy instance has an object context to inject; a plain instance skips this
        // step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the three appearance values but not widgetId; apply opens its own transaction, and a
     * null argument copies nothing.
     */
    public WidgetConfiguration(WidgetConfiguration widgetConfiguration) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        apply(widgetConfiguration);
    }

    /**
     * The Realm instance is left open, because the returned object is managed by it and can be
     * read only while it stays open.
     */
    public static WidgetConfiguration createDefault(int widgetId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        WidgetConfiguration widgetConfiguration = realm.createObject(WidgetConfiguration.class, widgetId);
        // Color.parseColor turns "#RRGGBB" into an ARGB int with full alpha.
        widgetConfiguration.setTextColor(Color.parseColor("#424242"));
        widgetConfiguration.setOpacity(255);
        widgetConfiguration.setBackgroundColor(Color.WHITE);
        realm.commitTransaction();
        return widgetConfiguration;
    }

    /**
     * Returns false for null without touching Realm. Setters on a managed object must run inside a
     * write transaction, hence the begin and commit around them.
     */
    public boolean apply(WidgetConfiguration widgetConfiguration) {
        if (widgetConfiguration == null) {
            return false;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        setTextColor(widgetConfiguration.getTextColor());
        setBackgroundColor(widgetConfiguration.getBackgroundColor());
        setOpacity(widgetConfiguration.getOpacity());
        realm.commitTransaction();
        realm.close();
        return true;
    }

    public int getBackgroundColor() {
        return realmGet$backgroundColor();
    }

    public int getOpacity() {
        return realmGet$opacity();
    }

    public int getTextColor() {
        return realmGet$textColor();
    }

    public int getWidgetId() {
        return realmGet$widgetId();
    }

    /**
     * A Realm proxy overrides this method and the other realmGet$ and realmSet$ methods to reach
     * stored values; here they only read or write the field.
     */
    @Override
    public int realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public int realmGet$opacity() {
        return opacity;
    }

    @Override
    public int realmGet$textColor() {
        return textColor;
    }

    @Override
    public int realmGet$widgetId() {
        return widgetId;
    }

    @Override
    public void realmSet$backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void realmSet$opacity(int opacity) {
        this.opacity = opacity;
    }

    @Override
    public void realmSet$textColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void realmSet$widgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public void setBackgroundColor(int backgroundColor) {
        realmSet$backgroundColor(backgroundColor);
    }

    public void setOpacity(int opacity) {
        realmSet$opacity(opacity);
    }

    public void setTextColor(int textColor) {
        realmSet$textColor(textColor);
    }

    public void setWidgetId(int widgetId) {
        realmSet$widgetId(widgetId);
    }
}
