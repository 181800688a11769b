/*
 * Shows a short centred toast with a custom inflated layout through one lazily created shared
 * instance. Each show builds a new Toast and keeps it, so cancel dismisses only the latest one;
 * earlier toasts are not cancelled when a new one appears.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app153369.R;

public class ToastHelper {
    public static ToastHelper instance;
    public Toast toast;
    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
    public void show(Context context, String content) {
        View toastRoot = LayoutInflater.from(context).inflate(
                R.layout.layout_toast, null);
        ((TextView) toastRoot.findViewById(R.id.mytoastTv)).setText(content);
        // The toast is built on the application context, while its view is inflated from the given
        // context.
        toast =  new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        toast.show();
    }
}
