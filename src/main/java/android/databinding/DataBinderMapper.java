/*
 * Resolves data-bound layouts in both directions. getDataBinder takes a layout id and its inflated
 * root and returns the matching binding class through that class's static bind method. getLayoutId
 * turns the tag on a root view back into that layout id. Both are fixed tables over the same
 * nineteen layouts, so a layout added to one table must be added to the other as well.
 * convertBrIdToString maps a BR property id to its name by indexing a static array. No state is
 * kept between calls apart from that array.
 */
package android.databinding;
import io.github.elbevex.weathernow.BR;
/**
 * Maps each data-bound layout of the app to its binding class: DataBindingUtil asks it for the
 * binding of a layout id, or for the layout id behind a root view's "layout/<name>_0" tag.
 */
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * The view and the component go unchanged to the bind method of the one binding class listed
     * for layoutId. The switch can use the R.layout fields as case labels because each must be a
     * compile-time constant, so the ids are fixed when this class is built.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case io.github.elbevex.weathernow.R.layout.activity_main:
                    return io.github.elbevex.weathernow.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.activity_main_content:
                    return io.github.elbevex.weathernow.databinding.ActivityMainContentBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.activity_places:
                    return io.github.elbevex.weathernow.databinding.ActivityPlacesBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.activity_settings:
                    return io.github.elbevex.weathernow.databinding.ActivitySettingsBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.activity_weather_map:
                    return io.github.elbevex.weathernow.databinding.ActivityWeatherMapBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.content_places:
                    return io.github.elbevex.weathernow.databinding.ContentPlacesBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.fragment_weather_data_list:
                    return io.github.elbevex.weathernow.databinding.FragmentWeatherDataListBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.native_ad:
                    return io.github.elbevex.weathernow.databinding.NativeAdBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_current:
                    return io.github.elbevex.weathernow.databinding.ViewCurrentBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_daily_forecast_item:
                    return io.github.elbevex.weathernow.databinding.ViewDailyForecastItemBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_daily_item_details:
                    return io.github.elbevex.weathernow.databinding.ViewDailyItemDetailsBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_day_details:
                    return io.github.elbevex.weathernow.databinding.ViewDayDetailsBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_forecast:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyForecastBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_item:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyItemBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_precipitation:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyPrecipitationBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_precipitation_item:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyPrecipitationItemBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_wind:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyWindBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_hourly_wind_item:
                    return io.github.elbevex.weathernow.databinding.ViewHourlyWindItemBinding.bind(view, bindingComponent);
                case io.github.elbevex.weathernow.R.layout.view_place:
                    return io.github.elbevex.weathernow.databinding.ViewPlaceBinding.bind(view, bindingComponent);
        }
        // Reached for any id that is not among the nineteen cases above. Returning null rather
        // than throwing leaves it to the caller to handle a layout that has no binding class here.
        return null;
    }
    /**
     * Only layouts with a merge root bind several views at once, and the app has none.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // With no cases, every id, valid or not, reaches the null return below.
        switch(layoutId) {
        }
        return null;
    }
    /**
     * Returns the R.layout id of the layout whose root carries this tag, or 0 when the tag is null
     * or unknown. Android never assigns 0 as a resource id, so callers can test the result against
     * 0.
     */
    int getLayoutId(String tag) {
        // A root view without a tag arrives here as null; returning early keeps tag.hashCode()
        // below from being called on null.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash narrows the tag to at most one candidate in a single step instead
        // of up to nineteen equals calls. The equals inside each case still decides, so a
        // different string that happens to share a hash is not mistaken for a known layout.
        final int code = tag.hashCode();
        switch(code) {
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return io.github.elbevex.weathernow.R.layout.activity_main;
                }
                break;
            }
            case -1532303825: {
                if(tag.equals("layout/activity_main_content_0")) {
                    return io.github.elbevex.weathernow.R.layout.activity_main_content;
                }
                break;
            }
            case 1071937672: {
                if(tag.equals("layout/activity_places_0")) {
                    return io.github.elbevex.weathernow.R.layout.activity_places;
                }
                break;
            }
            case -415786017: {
                if(tag.equals("layout/activity_settings_0")) {
                    return io.github.elbevex.weathernow.R.layout.activity_settings;
                }
                break;
            }
            case -1765239465: {
                if(tag.equals("layout/activity_weather_map_0")) {
                    return io.github.elbevex.weathernow.R.layout.activity_weather_map;
                }
                break;
            }
            case 71673416: {
                if(tag.equals("layout/content_places_0")) {
                    return io.github.elbevex.weathernow.R.layout.content_places;
                }
                break;
            }
            case 775583631: {
                if(tag.equals("layout/fragment_weather_data_list_0")) {
                    return io.github.elbevex.weathernow.R.layout.fragment_weather_data_list;
                }
                break;
            }
            case 833512151: {
                if(tag.equals("layout/native_ad_0")) {
                    return io.github.elbevex.weathernow.R.layout.native_ad;
                }
                break;
            }
            case 376948565: {
                if(tag.equals("layout/view_current_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_current;
                }
                break;
            }
            case 1103114893: {
                if(tag.equals("layout/view_daily_forecast_item_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_daily_forecast_item;
                }
                break;
            }
            case 511152354: {
                if(tag.equals("layout/view_daily_item_details_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_daily_item_details;
                }
                break;
            }
            case 216689531: {
                if(tag.equals("layout/view_day_details_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_day_details;
                }
                break;
            }
            case 299375333: {
                if(tag.equals("layout/view_hourly_forecast_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_forecast;
                }
                break;
            }
            case 2007288445: {
                if(tag.equals("layout/view_hourly_item_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_item;
                }
                break;
            }
            case 484314651: {
                if(tag.equals("layout/view_hourly_precipitation_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_precipitation;
                }
                break;
            }
            case -1213990151: {
                if(tag.equals("layout/view_hourly_precipitation_item_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_precipitation_item;
                }
                break;
            }
            case -1896769998: {
                if(tag.equals("layout/view_hourly_wind_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_wind;
                }
                break;
            }
            case -742069950: {
                if(tag.equals("layout/view_hourly_wind_item_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_hourly_wind_item;
                }
                break;
            }
            case -1155967453: {
                if(tag.equals("layout/view_place_0")) {
                    return io.github.elbevex.weathernow.R.layout.view_place;
                }
                break;
            }
        }
        // Unknown tags end here, including a known layout name with a suffix other than _0, since
        // either its hash matches no case or the equals check inside the case fails.
        return 0;
    }
    /**
     * The bounds test turns a bad id into null instead of an ArrayIndexOutOfBoundsException. For
     * example, id 0 gives "_all" and id 3 gives "currentTemperature", while -1 and 31 (one past
     * the last of the 31 names) both give null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Property names in the order of their ids in BR.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 is "_all", the id data binding uses for a change to every property at once. The
         * remaining names are in alphabetical order, so inserting a name shifts every later index,
         * and the array must stay in step with the ids in BR.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"chanceOfPrecipitation"
            ,"chanceOfPrecipitationLong"
            ,"currentTemperature"
            ,"currentWeatherViewModel"
            ,"description"
            ,"dewPoint"
            ,"forecastViewModel"
            ,"hasPrecipitation"
            ,"humidity"
            ,"locationName"
            ,"maxTemperature"
            ,"minTemperature"
            ,"precipitationVolume"
            ,"pressure"
            ,"pressureUnit"
            ,"showAd"
            ,"temperature"
            ,"time"
            ,"timeShort"
            ,"viewModel"
            ,"visibility"
            ,"weatherIcon"
            ,"wind"
            ,"windDegree"
            ,"windDirection"
            ,"windDirectionAbbreviated"
            ,"windIntensity"
            ,"windShort"
            ,"windSummary"
            ,"windUnit"
        };
    }
}
