/*
 * Labels a daily forecast by day: the today string resource when the forecast's day of the year
 * matches the current one, otherwise the full weekday name, and "n/a" while no forecast is set.
 */
package io.github.elbevex.weathernow.view.models;

import android.content.Context;

import io.github.elbevex.weathernow.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class DailyForecastViewModel extends ForecastViewModel
{
// Constructors
    public DailyForecastViewModel(Context context)
    {
        super(context);
    }

// Methods
    @Override
    public String getTime()
    {
        String time;
        if (!hasForecast())
        {
            time = "n/a";
        }
        else
        {
            DateTime dateTimeNow = DateTime.now();
            DateTime dateTime = new DateTime(getForecast().time());
            if (dateTimeNow.getDayOfYear() == dateTime.getDayOfYear())
            {
                time = getContext().getResources().getString(R.string.today);
            }
            else
            {
                // The EEEE pattern prints the full weekday name in the default locale, for example
                // Monday.
                time = DateTimeFormat.forPattern("EEEE").print(getForecast().time());
            }
        }
        return time;
    }
}
