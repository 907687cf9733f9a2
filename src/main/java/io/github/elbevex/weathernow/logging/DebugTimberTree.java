/*
 * Logs through Timber with each tag extended by the caller's line number, such as "MainActivity
 * 42: ".
 */
package io.github.elbevex.weathernow.logging;

import timber.log.Timber;

public class DebugTimberTree extends Timber.DebugTree {

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        return super.createStackElementTag(element) + " " + element.getLineNumber()+": ";
    }

}
