/*
 * Binds weather15DayView in a Weather15DayActivity and later clears it. Both constructors look the
 * view up under a root view, which defaults to the window's decor view. unbind drops the stored
 * activity and its view reference.
 */
package com.pelmevex.app153369.activity.weather;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public class Weather15DayActivity_ViewBinding implements Unbinder {
    public Weather15DayActivity activity;

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity activity, View source) {
        this.activity = activity;
        // Throws if the id is absent or the view is not a Weather15DayView, and the message names
        // the field.
        activity.weather15DayView = Utils.findRequiredViewAsType(source, R.id.weather15DayView, "field 'weather15DayView'", Weather15DayView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Weather15DayActivity activity = this.activity;
        // A second unbind call fails here, because the first call set activity to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.weather15DayView = null;
    }
}
