/*
 * Inflates the MyAdBinding layout through the data-binding runtime and checks that the root is the
 * cardMyAd field and that each named field holds the very view found by that id.
 */
package com.drateno.databinding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAdBindingTest {

    @Test
    public void inflatedViewsLandInTheirFields() {
        Context context = RuntimeEnvironment.getApplication();
        MyAdBinding binding = MyAdBinding.inflate(LayoutInflater.from(context));

        assertSame(binding.getRoot(), binding.cardMyAd);
        assertSame(binding.getRoot().findViewById(R.id.title), binding.title);
        assertSame(binding.getRoot().findViewById(R.id.messagesButtonLabel), binding.messagesButtonLabel);
        assertSame(binding.getRoot().findViewById(R.id.rejectionMessage), binding.rejectionMessage);
        // bind finds the binding already kept on the root and gives it back instead of building
        // another.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
