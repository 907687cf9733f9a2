/*
 * Builds the app's object graph once and fills the fields of the application, activities,
 * services, widget, views and list holders when their inject method is called. initialize wires
 * the providers in dependency order. It wraps most of them in DoubleCheck, so each of those
 * objects is created at most once per component and then reused; the rest build a new instance on
 * every get. Each inject method hands its target to a members injector built from those providers.
 * The per-screen components are inner classes that read the root's provider fields, so they share
 * its cached objects while caching their own activity and presenter per component instance.
 */
package io.github.elbevex.weathernow.dagger2.components;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.github.elbevex.iab3.InAppBillingManager;
import io.github.elbevex.weathernow.app.WeatherNow2Application;
import io.github.elbevex.weathernow.app.WeatherNow2Application_MembersInjector;
import io.github.elbevex.weathernow.app.activities.BaseActivity;
import io.github.elbevex.weathernow.app.activities.BaseActivity_MembersInjector;
import io.github.elbevex.weathernow.app.activities.MainActivity;
import io.github.elbevex.weathernow.app.activities.MainActivity_MembersInjector;
import io.github.elbevex.weathernow.app.activities.PlacesActivity;
import io.github.elbevex.weathernow.app.activities.PlacesActivity_MembersInjector;
import io.github.elbevex.weathernow.app.activities.WeatherMapActivity;
import io.github.elbevex.weathernow.app.activities.WeatherMapActivity_MembersInjector;
import io.github.elbevex.weathernow.app.fragments.SettingsFragment;
import io.github.elbevex.weathernow.app.fragments.SettingsFragment_MembersInjector;
import io.github.elbevex.weathernow.app.services.WeatherNotificationService;
import io.github.elbevex.weathernow.app.services.WeatherNotificationService_MembersInjector;
import io.github.elbevex.weathernow.app.services.WeatherUpdateService;
import io.github.elbevex.weathernow.app.services.WeatherUpdateService_MembersInjector;
import io.github.elbevex.weathernow.app.widgets.Cache;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity;
import io.github.elbevex.weathernow.app.widgets.SettingsActivity_MembersInjector;
import io.github.elbevex.weathernow.app.widgets.WeatherWidget;
import io.github.elbevex.weathernow.app.widgets.WeatherWidget_MembersInjector;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationFragment;
import io.github.elbevex.weathernow.app.widgets.WidgetConfigurationFragment_MembersInjector;
import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter;
import io.github.elbevex.weathernow.architechture.presenters.MainActivityPresenter_MembersInjector;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_AnalyticsFactory;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_ApplicationFactory;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_ContextFactory;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_DiskLruCacheFactory;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_ProvideGsonFactory;
import io.github.elbevex.weathernow.dagger2.modules.ApplicationModule_TreeFactory;
import io.github.elbevex.weathernow.dagger2.modules.InAppPurchaseModule;
import io.github.elbevex.weathernow.dagger2.modules.InAppPurchaseModule_IInAppPurchaseManagerFactory;
import io.github.elbevex.weathernow.dagger2.modules.InAppPurchaseModule_InAppBillingManagerFactory;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule_ActivityFactory;
import io.github.elbevex.weathernow.dagger2.modules.MainActivityModule_ActivityPresenterFactory;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule_OkHttpClientFactory;
import io.github.elbevex.weathernow.dagger2.modules.NetworkModule_RetrofitFactory;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule_ActivityFactory;
import io.github.elbevex.weathernow.dagger2.modules.PlacesActivityModule_ActivityPresenterFactory;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule_ActivityFactory;
import io.github.elbevex.weathernow.dagger2.modules.SettingsActivityModule_ActivityPresenterFactory;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule_LocationProviderFactory;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule_OpenWeatherMapClientFactory;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule_TileProviderFactory;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule_WeatherObjectCacheFactory;
import io.github.elbevex.weathernow.dagger2.modules.WeatherModule_WeatherProviderFactory;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule_ActivityFactory;
import io.github.elbevex.weathernow.dagger2.modules.WidgetConfigurationActivityModule_ActivityPresenterFactory;
import io.github.elbevex.weathernow.iap.IInAppPurchaseManager;
import io.github.elbevex.weathernow.location.provider.ILocationProvider;
import io.github.elbevex.weathernow.map.WeatherTileProvider;
import io.github.elbevex.weathernow.provider.IWeatherProvider;
import io.github.elbevex.weathernow.provider.OpenWeatherMapProvider;
import io.github.elbevex.weathernow.view.AdView;
import io.github.elbevex.weathernow.view.AdView_MembersInjector;
import io.github.elbevex.weathernow.view.holders.NativeAdViewHolder;
import io.github.elbevex.weathernow.view.holders.NativeAdViewHolder_MembersInjector;
import io.github.elbevex.weathernow.view.holders.PlaceViewHolder;
import io.github.elbevex.weathernow.view.holders.PlaceViewHolder_MembersInjector;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter;
import io.github.elbevex.weathernow.view.presenters.PlacesActivityPresenter_MembersInjector;
import io.github.elbevex.weathernow.view.presenters.SettingsActivityPresenter;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivityPresenter_MembersInjector;
import io.github.elbevex.weathernow.view.remoteviews.WidgetConfigurationActivity_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.veldaren.OpenWeatherMapClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Obtain instances through builder(), since the constructor is private. The provider fields are
 * not final and are assigned only in initialize, so they stay null until the constructor returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached Timber tree; only the application's members injector reads it.
   */
  private Provider<Timber.Tree> treeProvider;

  /**
   * Not DoubleCheck-wrapped, so every get asks ApplicationModule again; in this component only
   * contextProvider reads it.
   */
  private Provider<WeatherNow2Application> applicationProvider;

  /**
   * Unscoped Context, read by the billing, HTTP client, disk cache, location and analytics
   * factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached billing manager; it is the sole input to the purchase manager below.
   */
  private Provider<InAppBillingManager> inAppBillingManagerProvider;

  /**
   * The most widely shared provider: it goes to the application, AdView, BaseActivity, the native
   * ad holder and the activity injector of every per-screen component.
   */
  private Provider<IInAppPurchaseManager> iInAppPurchaseManagerProvider;

  private MembersInjector<WeatherNow2Application> weatherNow2ApplicationMembersInjector;

  /**
   * Unscoped, but here only the retrofit factory reads it, and that in turn is read only by the
   * cached OpenWeatherMapClient, so it is built on that client's first request.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OpenWeatherMapClient> openWeatherMapClientProvider;

  /**
   * Backs weatherProvider(), so that accessor and every injector given this provider get one
   * shared IWeatherProvider.
   */
  private Provider<IWeatherProvider> weatherProvider;

  private Provider<DiskLruCache> diskLruCacheProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Weather object cache built from the disk cache and Gson; the location provider is built on top
   * of it.
   */
  private Provider<Cache> weatherObjectCacheProvider;

  private Provider<ILocationProvider> locationProvider;

  private MembersInjector<PlaceViewHolder> placeViewHolderMembersInjector;

  private MembersInjector<WeatherNotificationService> weatherNotificationServiceMembersInjector;

  private MembersInjector<WeatherUpdateService> weatherUpdateServiceMembersInjector;

  private MembersInjector<WeatherWidget> weatherWidgetMembersInjector;

  private MembersInjector<AdView> adViewMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * No injector in the root reads this; it sits here so the widget configuration presenter can
   * reach one cached instance.
   */
  private Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Read only by the weather map component, which takes it from this root field.
   */
  private Provider<WeatherTileProvider> tileProvider;

  /**
   * Reached only from Builder.build, which has already filled the optional modules. The assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider object held in the field at that moment,
   * so a dependency must be assigned before anything that uses it. Moving the contextProvider line
   * below the billing line would hand the billing factory null. Trace of a first
   * weatherProvider.get(): the weather factory asks for OpenWeatherMapClient, which asks for
   * Retrofit, then OkHttpClient, then Context, then the application. The two cached results at the
   * top of that chain are reused on later calls.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck builds the value on the first get and returns it on later gets, locking so
    // concurrent first callers still see a single instance.
    this.treeProvider = DoubleCheck.provider(ApplicationModule_TreeFactory.create(builder.applicationModule));
    // Stays unscoped; the module decides what each get returns.
    this.applicationProvider = ApplicationModule_ApplicationFactory.create(builder.applicationModule);
    this.contextProvider = ApplicationModule_ContextFactory.create(builder.applicationModule, applicationProvider);
    this.inAppBillingManagerProvider = DoubleCheck.provider(InAppPurchaseModule_InAppBillingManagerFactory.create(builder.inAppPurchaseModule, contextProvider));
    this.iInAppPurchaseManagerProvider = DoubleCheck.provider(InAppPurchaseModule_IInAppPurchaseManagerFactory.create(builder.inAppPurchaseModule, inAppBillingManagerProvider));
    // Reads only fields assigned above, as the ordering rule requires.
    this.weatherNow2ApplicationMembersInjector = WeatherNow2Application_MembersInjector.create(treeProvider, iInAppPurchaseManagerProvider);
    this.okHttpClientProvider = NetworkModule_OkHttpClientFactory.create(builder.networkModule, contextProvider);
    this.retrofitProvider = NetworkModule_RetrofitFactory.create(builder.networkModule, okHttpClientProvider);
    // Caching here means the unscoped Retrofit and OkHttpClient factories behind it run once per
    // component.
    this.openWeatherMapClientProvider = DoubleCheck.provider(WeatherModule_OpenWeatherMapClientFactory.create(builder.weatherModule, retrofitProvider));
    this.weatherProvider = DoubleCheck.provider(WeatherModule_WeatherProviderFactory.create(builder.weatherModule, openWeatherMapClientProvider));
    // The disk cache needs Context, so it must come after contextProvider.
    this.diskLruCacheProvider = DoubleCheck.provider(ApplicationModule_DiskLruCacheFactory.create(builder.applicationModule, contextProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    // Disk cache and Gson must already be set, and this cache must precede locationProvider, which
    // takes it as input.
    this.weatherObjectCacheProvider = DoubleCheck.provider(WeatherModule_WeatherObjectCacheFactory.create(builder.weatherModule, diskLruCacheProvider, provideGsonProvider));
    this.locationProvider = DoubleCheck.provider(WeatherModule_LocationProviderFactory.create(builder.weatherModule, weatherObjectCacheProvider, contextProvider));
    // These four injectors share one cached weather provider, location provider and object cache,
    // so a holder, the services and the widget all see the same instances.
    this.placeViewHolderMembersInjector = PlaceViewHolder_MembersInjector.create(weatherProvider, locationProvider);
    this.weatherNotificationServiceMembersInjector = WeatherNotificationService_MembersInjector.create(locationProvider, weatherProvider);
    this.weatherUpdateServiceMembersInjector = WeatherUpdateService_MembersInjector.create(weatherObjectCacheProvider, locationProvider, weatherProvider);
    this.weatherWidgetMembersInjector = WeatherWidget_MembersInjector.create(weatherObjectCacheProvider, weatherProvider, locationProvider);
    this.adViewMembersInjector = AdView_MembersInjector.create(iInAppPurchaseManagerProvider);
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(iInAppPurchaseManagerProvider);
    // Analytics depends only on Context, and tiles on nothing above, so both could sit anywhere
    // after contextProvider.
    this.analyticsProvider = DoubleCheck.provider(ApplicationModule_AnalyticsFactory.create(builder.applicationModule, contextProvider));
    this.tileProvider = DoubleCheck.provider(WeatherModule_TileProviderFactory.create(builder.weatherModule));
  }

  @Override
  public void inject(WeatherNow2Application application) {
    // Sets the application's tree and purchase manager; the first such get also creates the
    // billing manager from Context.
    weatherNow2ApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(BaseActivity activity) {
    // Gives BaseActivity only the purchase manager.
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WeatherNotificationService service) {
    weatherNotificationServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(WeatherUpdateService service) {
    weatherUpdateServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(WeatherWidget widget) {
    weatherWidgetMembersInjector.injectMembers(widget);
  }

  @Override
  public void inject(OpenWeatherMapProvider openWeatherMapProvider) {
    // Uses a no-op injector, so the object is left unchanged; this component supplies nothing to
    // OpenWeatherMapProvider.
    MembersInjectors.<OpenWeatherMapProvider>noOp().injectMembers(openWeatherMapProvider);
  }

  @Override
  public void inject(AdView adView) {
    // Gives AdView only the shared purchase manager.
    adViewMembersInjector.injectMembers(adView);
  }

  @Override
  public void inject(PlaceViewHolder placeViewHolder) {
    placeViewHolderMembersInjector.injectMembers(placeViewHolder);
  }

  @Override
  public MainActivityComponent mainActivityComponent(MainActivityModule mainActivityModule) {
    // Each call builds a new subcomponent with its own cached presenter, so calling twice for one
    // screen yields two presenters.
    return new MainActivityComponentImpl(mainActivityModule);
  }

  @Override
  public PlacesActivityComponent placesActivityComponent(PlacesActivityModule placesActivityModule) {
    return new PlacesActivityComponentImpl(placesActivityModule);
  }

  @Override
  public SettingsActivityComponent settingsActivityComponent(SettingsActivityModule settingsActivityModule) {
    return new SettingsActivityComponentImpl(settingsActivityModule);
  }

  @Override
  public WeatherMapActivityComponent weatherMapActivityComponent() {
    // Takes no module, because the map component uses only root providers.
    return new WeatherMapActivityComponentImpl();
  }

  @Override
  public IWeatherProvider weatherProvider() {
    // Returns the same instance on every call to this component.
    return weatherProvider.get();
  }

  @Override
  public WidgetConfigurationActivityComponent widgetConfigurationActivityComponent(WidgetConfigurationActivityModule widgetConfigurationActivityModule) {
    return new WidgetConfigurationActivityComponentImpl(widgetConfigurationActivityModule);
  }

  /**
   * Collects modules for build(); each setter returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private InAppPurchaseModule inAppPurchaseModule;

    private NetworkModule networkModule;

    private WeatherModule weatherModule;

    private Builder() {  
    }

    /**
     * Only ApplicationModule is required; if it is missing, build throws IllegalStateException
     * naming that class. The other three modules are created with no-arg constructors when unset,
     * so a builder given just applicationModule builds successfully.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (inAppPurchaseModule == null) {
       this.inAppPurchaseModule = new InAppPurchaseModule();
      }
      if (networkModule == null) {
       this.networkModule = new NetworkModule();
      }
      if (weatherModule == null) {
       this.weatherModule = new WeatherModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {  
      // Null is rejected here with NullPointerException, at set time rather than in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder inAppPurchaseModule(InAppPurchaseModule inAppPurchaseModule) {  
      this.inAppPurchaseModule = Preconditions.checkNotNull(inAppPurchaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder weatherModule(WeatherModule weatherModule) {  
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }
  }

  /**
   * A non-static inner class, so initialize can read the outer provider fields; those are already
   * set, because the outer constructor has finished before any subcomponent is made.
   */
  private final class PlacesActivityComponentImpl implements PlacesActivityComponent {
    private final PlacesActivityModule placesActivityModule;

    private Provider<PlacesActivity> activityProvider;

    private Provider<PlacesActivityPresenter> activityPresenterProvider;

    private MembersInjector<PlacesActivity> placesActivityMembersInjector;

    private MembersInjector<PlacesActivityPresenter> placesActivityPresenterMembersInjector;

    private PlacesActivityComponentImpl(PlacesActivityModule placesActivityModule) {  
      this.placesActivityModule = Preconditions.checkNotNull(placesActivityModule);
      initialize();
    }

    private void initialize() {  
      // This activity provider is not cached, but only the cached presenter provider below reads
      // it, so the module's activity is fetched once per component.
      this.activityProvider = PlacesActivityModule_ActivityFactory.create(placesActivityModule);
      this.activityPresenterProvider = DoubleCheck.provider(PlacesActivityModule_ActivityPresenterFactory.create(placesActivityModule, activityProvider));
      // The activity gets the root purchase manager plus this component's single presenter.
      this.placesActivityMembersInjector = PlacesActivity_MembersInjector.create(iInAppPurchaseManagerProvider, activityPresenterProvider);
      // Presenter fields come from the root weather and location singletons, not from the module.
      this.placesActivityPresenterMembersInjector = PlacesActivityPresenter_MembersInjector.create(weatherProvider, locationProvider);
    }

    @Override
    public void inject(PlacesActivity placesActivity) {
      placesActivityMembersInjector.injectMembers(placesActivity);
    }

    @Override
    public void inject(PlacesActivityPresenter placesActivityPresenter) {
      placesActivityPresenterMembersInjector.injectMembers(placesActivityPresenter);
    }
  }

  private final class SettingsActivityComponentImpl implements SettingsActivityComponent {
    private final SettingsActivityModule settingsActivityModule;

    private Provider<SettingsActivity> activityProvider;

    private Provider<SettingsActivityPresenter> activityPresenterProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

    private SettingsActivityComponentImpl(SettingsActivityModule settingsActivityModule) {  
      this.settingsActivityModule = Preconditions.checkNotNull(settingsActivityModule);
      initialize();
    }

    private void initialize() {  
      // Unlike the places component, this one also caches the activity itself.
      this.activityProvider = DoubleCheck.provider(SettingsActivityModule_ActivityFactory.create(settingsActivityModule));
      this.activityPresenterProvider = DoubleCheck.provider(SettingsActivityModule_ActivityPresenterFactory.create(settingsActivityModule, activityProvider));
      this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(iInAppPurchaseManagerProvider, activityPresenterProvider);
      // The fragment gets four root singletons and does not receive the presenter.
      this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(weatherObjectCacheProvider, weatherProvider, locationProvider, iInAppPurchaseManagerProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      settingsFragmentMembersInjector.injectMembers(settingsFragment);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      settingsActivityMembersInjector.injectMembers(settingsActivity);
    }

    @Override
    public void inject(SettingsActivityPresenter settingsActivityPresenter) {
      // No-op: this component sets nothing on the settings presenter.
      MembersInjectors.<SettingsActivityPresenter>noOp().injectMembers(settingsActivityPresenter);
    }
  }

  /**
   * Carries no module; its only state is one injector built from root providers.
   */
  private final class WeatherMapActivityComponentImpl implements WeatherMapActivityComponent {
    private MembersInjector<WeatherMapActivity> weatherMapActivityMembersInjector;

    private WeatherMapActivityComponentImpl() {  
      initialize();
    }

    private void initialize() {  
      // The tile provider is the root's cached instance, created on the first map injection.
      this.weatherMapActivityMembersInjector = WeatherMapActivity_MembersInjector.create(iInAppPurchaseManagerProvider, tileProvider, locationProvider);
    }

    @Override
    public void inject(WeatherMapActivity weatherMapActivity) {
      weatherMapActivityMembersInjector.injectMembers(weatherMapActivity);
    }
  }

  private final class WidgetConfigurationActivityComponentImpl implements WidgetConfigurationActivityComponent {
    private final WidgetConfigurationActivityModule widgetConfigurationActivityModule;

    private Provider<WidgetConfigurationActivity> activityProvider;

    private Provider<WidgetConfigurationActivityPresenter> activityPresenterProvider;

    private MembersInjector<WidgetConfigurationActivity> widgetConfigurationActivityMembersInjector;

    private MembersInjector<WidgetConfigurationActivityPresenter> widgetConfigurationActivityPresenterMembersInjector;

    private MembersInjector<WidgetConfigurationFragment> widgetConfigurationFragmentMembersInjector;

    private WidgetConfigurationActivityComponentImpl(WidgetConfigurationActivityModule widgetConfigurationActivityModule) {  
      this.widgetConfigurationActivityModule = Preconditions.checkNotNull(widgetConfigurationActivityModule);
      initialize();
    }

    private void initialize() {  
      this.activityProvider = DoubleCheck.provider(WidgetConfigurationActivityModule_ActivityFactory.create(widgetConfigurationActivityModule));
      // One presenter per component instance. The activity injector and the fragment injector both
      // read this provider, so the activity and its fragment receive the same presenter object.
      this.activityPresenterProvider = DoubleCheck.provider(WidgetConfigurationActivityModule_ActivityPresenterFactory.create(widgetConfigurationActivityModule, activityProvider));
      this.widgetConfigurationActivityMembersInjector = WidgetConfigurationActivity_MembersInjector.create(iInAppPurchaseManagerProvider, activityPresenterProvider);
      // Draws on five root singletons; this is the only place in this component tree that reads
      // analyticsProvider.
      this.widgetConfigurationActivityPresenterMembersInjector = WidgetConfigurationActivityPresenter_MembersInjector.create(weatherObjectCacheProvider, weatherProvider, locationProvider, iInAppPurchaseManagerProvider, analyticsProvider);
      // Gets the presenter only, which ties the fragment to the activity's presenter.
      this.widgetConfigurationFragmentMembersInjector = WidgetConfigurationFragment_MembersInjector.create(activityPresenterProvider);
    }

    @Override
    public void inject(WidgetConfigurationFragment widgetConfigurationFragment) {
      widgetConfigurationFragmentMembersInjector.injectMembers(widgetConfigurationFragment);
    }

    @Override
    public void inject(WidgetConfigurationActivity widgetConfigurationActivity) {
      widgetConfigurationActivityMembersInjector.injectMembers(widgetConfigurationActivity);
    }

    @Override
    public void inject(WidgetConfigurationActivityPresenter widgetConfigurationActivityPresenter) {
      widgetConfigurationActivityPresenterMembersInjector.injectMembers(widgetConfigurationActivityPresenter);
    }
  }

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityModule mainActivityModule;

    private Provider<MainActivity> activityProvider;

    private Provider<MainActivityPresenter> activityPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

    private MembersInjector<NativeAdViewHolder> nativeAdViewHolderMembersInjector;

    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {  
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      initialize();
    }

    private void initialize() {  
      // Assigned first but independent of the lines after it, since only root providers feed it.
      this.mainActivityPresenterMembersInjector = MainActivityPresenter_MembersInjector.create(weatherProvider, locationProvider);
      this.activityProvider = MainActivityModule_ActivityFactory.create(mainActivityModule);
      // Cached per component: the presenter is built once from the module's activity, and the main
      // activity injector reuses it.
      this.activityPresenterProvider = DoubleCheck.provider(MainActivityModule_ActivityPresenterFactory.create(mainActivityModule, activityProvider));
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(iInAppPurchaseManagerProvider, activityPresenterProvider);
      // The native ad holder needs only the purchase manager, not the presenter.
      this.nativeAdViewHolderMembersInjector = NativeAdViewHolder_MembersInjector.create(iInAppPurchaseManagerProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(MainActivityPresenter mainActivityPresenter) {
      mainActivityPresenterMembersInjector.injectMembers(mainActivityPresenter);
    }

    @Override
    public void inject(NativeAdViewHolder nativeAdViewHolder) {
      nativeAdViewHolderMembersInjector.injectMembers(nativeAdViewHolder);
    }
  }
}
