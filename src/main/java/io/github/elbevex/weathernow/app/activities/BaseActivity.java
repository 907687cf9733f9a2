package io.github.elbevex.weathernow.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import io.github.elbevex.weathernow.crash.CustomUncaughtExceptionHandler;
import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;

import javax.inject.Inject;

/**
 * Base of every screen: injects the purchase manager and installs the handler that copies the
 * trace of an uncaught exception to the clipboard.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    IInAppPurchaseManager iInAppPurchaseManager;

    /**
     * Installed once per process with the application context. The handler keeps the default it
     * finds, so installing it again from every activity would copy each trace once per activity.
     */
    private void setupUncaughtExceptionHandler() {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomUncaughtExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CustomUncaughtExceptionHandler(getApplicationContext()));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setupUncaughtExceptionHandler();
        super.onCreate(savedInstanceState);
        DaggerHelper.getApplicationComponent().inject(this);
    }

    /**
     * A purchase flow started from this activity ends with its result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        iInAppPurchaseManager.onActivityResult(requestCode, resultCode, data);
    }
}
