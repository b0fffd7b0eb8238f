/*
 * Callback with the same parameters as an activity's onActivityResult, so a result can be
 * forwarded to another object.
 */
package com.drateno.app.utils;

import android.content.Intent;

public interface ActivityResultConsumer {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
