package io.github.elbevex.weathernow.compat;

import android.content.Context;
import android.os.Build;

/**
 * Fragment calls across platform versions.
 */
public class FragmentCompat {

    /**
     * The platform Fragment has getContext() only from Marshmallow on; before it the host
     * activity is the context.
     */
    public static Context getContext(android.app.Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return fragment.getContext();
        }
        return fragment.getActivity();
    }

    public static Context getContext(android.support.v4.app.Fragment fragment) {
        return fragment.getContext();
    }
}
