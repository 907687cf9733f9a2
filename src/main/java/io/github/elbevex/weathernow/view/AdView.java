/*
 * A FrameLayout that gets its purchase manager from the application Dagger component in every
 * constructor and keeps a purchases subscription open only between attach and detach. Each emitted
 * purchase map first empties the frame, then calls onDisplayAd unless IapHelper finds an ad-free
 * purchase, so the subclass only decides which ad view to add.
 */
package io.github.elbevex.weathernow.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.github.elbevex.weathernow.dagger2.DaggerHelper;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.iap.IapHelper;
import io.github.elbevex.weathernow.iap.Purchase;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Frame for an ad. While attached it follows the purchases: the ad is shown through onDisplayAd
 * unless an ad-free purchase exists, and removed once one does.
 */
public abstract class AdView extends FrameLayout {

    /**
     * Package-visible so injection can set it; every constructor fills it before the view can be
     * attached.
     */
    @Inject
    IInAppPurchaseManager iInAppPurchaseManager;

    /**
     * Set on each attach and disposed on detach, so no purchase callback touches a detached view.
     */
    private Disposable onPurchaseListChanged;

    public AdView(Context context) {
        super(context);
        inject();
    }

    public AdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public AdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

    private void inject() {
        DaggerHelper.getApplicationComponent().inject(this);
    }

    /**
     * Adds the ad's own view to this frame and loads it.
     */
    protected abstract void onDisplayAd();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onPurchaseListChanged = iInAppPurchaseManager.getPurchases().subscribe(new Consumer<Map<String, Purchase>>() {
            @Override
            public void accept(@NonNull Map<String, Purchase> purchaseMap) throws Exception {
                // Emptying first keeps repeated emissions from stacking ad views and removes a
                // shown ad once an ad-free purchase appears.
                removeAllViews();
                if (!IapHelper.isAdFreeUser(purchaseMap)) {
                    onDisplayAd();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Relies on onAttachedToWindow having run first, since that is where this field is set.
        onPurchaseListChanged.dispose();
    }
}
