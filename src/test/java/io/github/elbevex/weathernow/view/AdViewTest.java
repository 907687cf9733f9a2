/*
 * Checks through Robolectric that the main screen's banner and native ad frames each show the text
 * "Ad", and that both show nothing once the "ad_free" purchase completes. The test gives the app a
 * GPS fix and the fine-location permission before it builds MainActivity. It then waits until a
 * NativeAdView appears in the view tree and reads each frame's text through ad, which uses find to
 * reach the frame's first TextView.
 */
package io.github.elbevex.weathernow.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.elbevex.iab3.PaidPurchases;
import io.github.elbevex.weathernow.R;
import io.github.elbevex.weathernow.TestWeatherServer;
import io.github.elbevex.weathernow.app.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AdViewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestWeatherServer.ensureStarted();
    }

    /**
     * Searches depth first in pre-order: it returns the view itself if it has the type, otherwise
     * the first match among the children in their order, otherwise null. A view that is not a
     * ViewGroup and does not match gives null, because the loop condition fails at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text the ad stand-in shows in an ad frame, or null when the frame shows no ad. */
    private static String ad(AdView frame) {
        // isShown is false when the frame or any ancestor is not VISIBLE, or when it is not
        // attached, so a hidden frame counts as showing no ad even if its TextView is still there.
        TextView text = frame.isShown() ? find(frame, TextView.class) : null;
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theMainScreensBannerAndNativeAdShowAnAdUntilTheAdFreePurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // Polls for up to 60 seconds. Each round sleeps 10 ms and then runs the main looper's
        // queued tasks, until a NativeAdView is in the tree. If none appears in time, the loop
        // ends and assertNotNull below fails.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end && find(screen, NativeAdView.class) == null; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BannerAdView banner = (BannerAdView) main.findViewById(R.id.adView);
        NativeAdView nativeAd = find(screen, NativeAdView.class);
        assertNotNull(nativeAd);

        assertEquals("Ad", ad(banner));
        assertEquals("Ad", ad(nativeAd));

        PaidPurchases.complete("ad_free");
        // Runs the tasks queued on the main looper, so that work posted after the purchase is done
        // before the frames are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ad(banner));
        assertNull(ad(nativeAd));
        assertEquals(View.GONE, main.findViewById(R.id.native_ad_view_title).getVisibility());
    }
}
