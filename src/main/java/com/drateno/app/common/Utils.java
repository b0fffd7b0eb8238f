/*
 * Static helpers shared across the app: date, time and distance formatting, permission and blank
 * checks, dp conversion, restarting an activity under the current language, hashing the signing
 * certificate, reflective getter and setter calls by field name, video thumbnails and hiding the
 * keyboard. The formatters are kept per thread because SimpleDateFormat and NumberFormat hold
 * mutable state between calls; each thread builds its own on first use.
 */
package com.drateno.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import com.drateno.app.language.LocaleManager;
import com.drateno.app.utils.NetAddressUtils;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.response.UserInfoResponse;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class Utils {

    private static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            // Uses the default locale, so month names and the AM/PM marker follow the device
            // settings.
            return new SimpleDateFormat("d MMMM, yyyy");
        }
    };

    private static final ThreadLocal<DateFormat> timeFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("h:mm a");
        }
    };

    private static final ThreadLocal<DateFormat> dateTimeFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("d MMMM, yyyy h:mm a");
        }
    };

    private static final ThreadLocal<NumberFormat> distanceFormat = new ThreadLocal<NumberFormat>() {
        @Override
        protected NumberFormat initialValue() {
            // Example: 2.46 formats as "2.5" and 3.0 as "3"; grouping and the decimal separator
            // follow the default locale.
            NumberFormat format = NumberFormat.getNumberInstance();
            format.setMaximumFractionDigits(1);
            return format;
        }
    };

    public static void restartApp(Activity activity, Class<? extends Activity> clazz) {
        // Applies the language before starting the target; the flags clear activities above an
        // existing instance and start it in a new task, and finish then closes the caller.
        LocaleManager.INSTANCE.applyLanguage(activity);
        Intent mStartActivity = new Intent(activity, clazz);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mStartActivity);
        activity.finish();
    }

    public static boolean isProfileComplete(UserInfoResponse userInfoResponse) {
        // Complete means a non-null, positive mobile number, a name that is not blank after
        // trimming, and a location; getUser must not return null.
        return userInfoResponse.getUser().getMobile() != null &&
                userInfoResponse.getUser().getMobile() > 0 &&
                isNotBlank(userInfoResponse.getUser().getName()) &&
                userInfoResponse.getLocation() != null;
    }

    public static String formatDate(Date date) {
        return dateFormat.get().format(date);
    }

    public static String formatTime(Date date) {
        return timeFormat.get().format(date);
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.get().format(date);
    }

    public static String formatDistance(Double distance) {
        // A null distance gives null rather than text, so callers must handle it.
        return distance != null ? distanceFormat.get().format(distance) : null;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // An empty permission list passes; the first permission not granted ends the loop with
        // false.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public static int dpToPixels(Context context, int value) {
        // The float result is truncated, not rounded: 1 dp at a density of 1.5 gives 1 pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources()
                .getDisplayMetrics());
    }


    public static boolean isBlank(String data) {
        return data == null || data.trim().isEmpty();
    }

    public static boolean isNotBlank(String data) {
        return !isBlank(data);
    }

    /**
     * Hashes the encoded first signing certificate with SHA-256 and returns 32 colon-separated
     * uppercase hex pairs; any failure, such as a missing package or algorithm, is rethrown
     * unchecked.
     */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] signature = info.signatures[0].toByteArray();
            ByteArrayInputStream in = new ByteArrayInputStream(signature);
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(in);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] publicKey = md.digest(cert.getEncoded());
            return byte2HexFormatted(publicKey);
        } catch (Exception e) {
            throw new RuntimeException("Failed to get app signature", e);
        }
    }

    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes: byte -1 gives "ffffffff", cut to its last
            // two characters "ff", while byte 10 gives "a", padded to "0a".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // The colon goes between pairs only, never after the last one.
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    public static String getUniqueDeviceId() {
        return NetAddressUtils.getMACAddress("wlan0");
    }


    public static boolean isEmty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean callSetter(Object object, String fieldName, Object value) {
        try {
            // Builds the setter name from the field name, e.g. "labelEn" to "setLabelEn"; an empty
            // field name throws here and ends as false.
            String setter = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            // getMethod needs a public method whose parameter type is exactly the value's runtime
            // class, so a setter taking int or a supertype is not found for an Integer value; a
            // null value throws and also ends as false.
            Method method = object.getClass().getMethod(setter, value.getClass());
            if (method == null) {
                return false;
            }
            method.invoke(object, value);
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static <T> T callGetter(Object object, String fieldName) {
        try {
            // Same naming as callSetter, e.g. "labelHi" to "getLabelHi"; the result is cast
            // unchecked to T, so a wrong T fails at the caller's assignment, not here.
            String getter = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            Method method;
            method = object.getClass().getMethod(getter);
            if (method == null)
                return null;
            return (T) method.invoke(object);
        } catch (Throwable ignore) {
            // A missing getter or any exception gives null, the same as a getter that returns
            // null.
            return null;
        }
    }

    public static Bitmap createThumbnail(Context context, Uri videoUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        // Reads the DATA column of the first row as a file path and closes the cursor before
        // building the MICRO_KIND thumbnail from that path.
        Cursor cursor = context.getContentResolver().query(videoUri, proj, null, null, null);
        cursor.moveToFirst();
        int column_index = cursor.getColumnIndex(proj[0]);
        String videoPath = cursor.getString(column_index);
        cursor.close();

        return ThumbnailUtils.createVideoThumbnail(videoPath,
                MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View that is not attached to a window is used, and its
        // window token is null.
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    public static String categoryIconUrl(String icon) {
        // Appends the icon name to a fixed base address without encoding or checking it.
        return "https://www.marketplace.example/assets/icons/" + icon;
    }

    public static String categoryIconUrl(CategoryInfo info) {
        return categoryIconUrl(info.getIcon());
    }
}
