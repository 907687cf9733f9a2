/*
 * Lifecycle callbacks a presenter receives from its screen, including saving and restoring state
 * through a Bundle.
 */
package io.github.elbevex.weathernow.architechture;

import android.os.Bundle;

public interface IPresenter {

    void onDestroy();

    void onStop();

    void onStart();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

}
