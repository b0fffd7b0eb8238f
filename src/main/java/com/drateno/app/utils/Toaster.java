/*
 * Shows toasts: a long one with a custom title-and-message layout for a given context, and plain
 * long or short text toasts that use the application-wide context, so callers need none.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.TBApplication;
import com.drateno.databinding.ActionableToastBinding;

public class Toaster
{
    public static void showCustomToast(Context context, String title, String msg)
    {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, and data binding then fills its title and message
        // views before the toast is shown.
        View layout = inflater.inflate(R.layout.actionable_toast, null);
        toast.setView(layout);

        ActionableToastBinding binding = DataBindingUtil.bind(layout);

        binding.title.setText(title);
        binding.message.setText(msg);

        toast.show();
    }

    /**
     * Display a long Toast with msg string on the screen
     *
     * @param msg new Message string
     */
    public static void showLongToast(String msg)
    {
        Toast.makeText(TBApplication.appContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg)
    {
        Toast.makeText(TBApplication.appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
