package io.github.elbevex.weathernow.view.models;

import android.databinding.BaseObservable;

/**
 * ViewModel of the application.
 */

public abstract class BaseViewModel extends BaseObservable {
}
