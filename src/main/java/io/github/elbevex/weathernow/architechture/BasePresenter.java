package io.github.elbevex.weathernow.architechture;

import android.os.Bundle;

/**
 * Base of the activity presenters. Each lifecycle callback does nothing here; a presenter
 * overrides the ones it needs and calls super first.
 */
public abstract class BasePresenter implements IPresenter {

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
