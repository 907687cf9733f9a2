/*
 * Declares paired realmGet$/realmSet$ int accessors for a widget's id, opacity, background color
 * and text color, each getter matching its setter's type.
 */
package io.realm;

public interface WidgetConfigurationRealmProxyInterface {
    public int realmGet$widgetId();
    public void realmSet$widgetId(int value);
    public int realmGet$opacity();
    public void realmSet$opacity(int value);
    public int realmGet$backgroundColor();
    public void realmSet$backgroundColor(int value);
    public int realmGet$textColor();
    public void realmSet$textColor(int value);
}
