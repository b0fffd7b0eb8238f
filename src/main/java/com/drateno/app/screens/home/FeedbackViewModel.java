/*
 * A ViewModel exposing an observable feedback description for data-bound views, starting as an
 * empty string.
 */
package com.drateno.app.screens.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class FeedbackViewModel extends ViewModel {

    public final ObservableField<String> description = new ObservableField<>("");

}
