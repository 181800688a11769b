/*
 * Binds the address picker layout: a LinearLayout root holding a CityPicker and a ProPicker.
 * inflate builds layout_city, and bind looks up each picker by id and stores it. Field names and
 * ids differ: cityPicker comes from city_layout_address and proPicker from pro_layout_address, so
 * a missing-view message shows the id, not the field name.
 */
package com.pelmevex.app153369.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.dialog.address.CityPicker;
import com.pelmevex.app153369.wedgit.dialog.address.ProPicker;

public final class LayoutCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CityPicker cityPicker;

  @NonNull
  public final ProPicker proPicker;

  public LayoutCityBinding(@NonNull LinearLayout rootView, @NonNull CityPicker cityPicker,
      @NonNull ProPicker proPicker) {
    this.rootView = rootView;
    this.cityPicker = cityPicker;
    this.proPicker = proPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attach stays false so the layout root is returned,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_layout_address;
      CityPicker cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      // Reached only once the city picker is found. A missing pro picker is reported as
      // pro_layout_address.
      id = R.id.pro_layout_address;
      ProPicker proPicker = ViewBindings.findChildViewById(rootView, id);
      if (proPicker == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both pickers are found.
      return new LayoutCityBinding((LinearLayout) rootView, cityPicker, proPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
