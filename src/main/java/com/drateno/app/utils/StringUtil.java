/*
 * Validates strings against fixed regular expressions, filters typed text down to letters and
 * digits, converts dates between the UTC server format, a local MM-dd-yyyy HH:mm:ss format and
 * caller-chosen patterns, shows a time picker that fills a TextView, and renders HTML. The date
 * parsers share getDateFormatter, which looks at a string's shape to choose a format and a time
 * zone. Most of them report a parse failure by returning an empty string, zero or null instead of
 * throwing.
 */
package com.drateno.app.utils;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil
{
    public static final int CONTAINS_UPPER_CASE_CHAR = 1;
    public static final int CONTAINS_LOWER_CASE_CHAR = 2;
    public static final int CONTAINS_NUMBER = 3;
    public static final int CONTAINS_SPECIAL_CHAR = 4;
    public static final int IS_VALID_EMAIL = 5;
    public static final String RIDECAM_DB_DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";
    /**
     * Every formatter built here with this pattern is set to the UTC zone, giving strings such as
     * 2015-09-19T00:44:45.000Z.
     */
    public static final String SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_TIME_FORMAT = "MM-dd-yyyy HH:mm:ss";
    public static final String SERVER_TIME_ZONE = "UTC";
    public static final String DATE_ONLY_FORMAT = "MM-dd-yyyy";
    public static final String TIME_FORMAT = "hh:mm a";
    public static final String APP_DATE_ONLY_FORMAT = "MMM dd, yyyy";

    /**
     * Matches the whole string against the expression picked by valiType; the "contains" patterns
     * are wrapped in .* so one qualifying character anywhere is enough, e.g. "abC1" passes
     * CONTAINS_UPPER_CASE_CHAR. An unknown valiType leaves the pattern empty, which matches only
     * "", and a null target throws inside the try and returns false.
     */
    public static boolean isValid(String targetString, int valiType)
    {
        Pattern pattern;
        Matcher matcher;
        try
        {
            String pattenString = "";
            if (valiType == CONTAINS_UPPER_CASE_CHAR)
            {
                pattenString = ".*[A-Z]+.*";
            }
            else if (valiType == CONTAINS_LOWER_CASE_CHAR)
            {
                pattenString = ".*[a-z]+.*";
            }
            else if (valiType == CONTAINS_NUMBER)
            {
                pattenString = ".*[0-9]+.*";
            }
            else if (valiType == CONTAINS_SPECIAL_CHAR)
            {
                // Only these ten symbols count as special, so a password whose only symbol is a
                // dash or an underscore fails.
                pattenString = ".*[!&^%$#@()/]+.*";
            }
            else if (valiType == IS_VALID_EMAIL)
            {
                pattenString = "(?i)^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}$";
            }

            pattern = Pattern.compile(pattenString);
            matcher = pattern.matcher(targetString);
            return matcher.matches();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Filters input down to alphanumeric chars (letters and digits)
     */
    public static class AlphaNumericInputFilter implements InputFilter
    {
        /**
         * Returning null keeps the typed text as it is, while a returned string replaces
         * source[start, end), so pasting "ab-12" inserts "ab12". isLetterOrDigit accepts any
         * Unicode letter, so "é" is kept.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only keep characters that are alphanumeric
            StringBuilder builder = new StringBuilder();

            for (int i = start; i < end; i ++)
            {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c))
                {
                    builder.append(c);
                }
            }

            if (builder.length() == end - start)
            {
                return null;
            }

            return builder.toString();
        }
    }

    /**
     * A non-null string that contains T and whose first Z is its last character is read as the UTC
     * server format; anything else is read as MM-dd-yyyy HH:mm:ss in the device zone.
     */
    private static SimpleDateFormat getDateFormatter(String dateString)
    {
        SimpleDateFormat dateFormatter;

        if (dateString.contains("T") && dateString.indexOf("Z") == (dateString.length() - 1))
        {
            dateFormatter = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getTimeZone(SERVER_TIME_ZONE));
        }
        else
        {
            dateFormatter = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
        }

        return dateFormatter;
    }

    /**
     * On a device set to UTC, "2015-09-19T00:44:45.000Z" with APP_DATE_ONLY_FORMAT gives "Sep 19,
     * 2015" in an English locale; null or unparseable input gives "".
     */
    public static String getFormattedDateTime(String dateTimeString, String dateTimeFormat)
    {
        if (dateTimeString == null)
        {
            return "";
        }

        Date date;

        try
        {
            SimpleDateFormat dateFormatter = getDateFormatter(dateTimeString);
            date = dateFormatter.parse(dateTimeString);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }

        // This step is outside the try, so an invalid dateTimeFormat pattern throws to the caller.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        return dateFormat.format(date);
    }

    public static String formatPhoneNo(String phoneNo)
    {
        return PhoneNumberUtils.formatNumber(phoneNo, "+1", "US");
    }

    public static String getDate(long timeStamp)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
        return dateFormat.format(calendar.getTime());
    }

    public static String getCurrentFormattedTime()
    {
        return getDate(System.currentTimeMillis());
    }

    /**
     * Formatting today as MM-dd-yyyy and parsing it back drops the time, giving local midnight as
     * a UTC string, e.g. "2015-09-18T22:00:00.000Z" on Sep 19 in a UTC+2 zone. If that parse
     * fails, the current instant is used instead.
     */
    public static String getUTCFormattedDate()
    {
        Date date = new Date();
        SimpleDateFormat dateFormatter;

        try
        {
            dateFormatter = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
            String dateString = dateFormatter.format(date);
            dateFormatter = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.getDefault());
            date = dateFormatter.parse(dateString);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        dateFormatter = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
        dateFormatter.setTimeZone(TimeZone.getTimeZone(SERVER_TIME_ZONE));
        Log.d("UTC DATE ONLY : ", dateFormatter.format(date));
        return dateFormatter.format(date);
    }

    public static String getCurrentTimeInUTC()
    {
        Date currentTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(SERVER_TIME_ZONE));
        return dateFormat.format(currentTime);
    }

    /**
     * Parses in the device zone and prints in UTC, so "09-19-2015 02:44:45" in a UTC+2 zone
     * becomes "2015-09-19T00:44:45.000Z"; null, empty or unparseable input gives "".
     */
    public static String getUTCFormattedTime(String dateTime)
    {
        if (TextUtils.isEmpty(dateTime))
        {
            return "";
        }

        try
        {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getDefault());
            Date date = dateFormatter.parse(dateTime);
            dateFormatter = new SimpleDateFormat(SERVER_TIME_FORMAT, Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getTimeZone(SERVER_TIME_ZONE));
            return dateFormatter.format(date);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return "";
    }

    public static String getFormattedDateTimeInMillis(long dateTimeInMillis, String dateTimeFormat)
    {
        // The epoch itself and any earlier time give "" instead of a printed date.
        if (dateTimeInMillis <= 0)
        {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());

        return format.format(new Date(dateTimeInMillis));
    }

    /**
     * Returns epoch milliseconds, or 0 for an empty or unparseable string; a null string throws
     * because length() is called before the try.
     */
    public static long getFormattedDateTimeInString(String dateTimeString, String dateTimeFormat)
    {
        if (dateTimeString.length() == 0)
        {
            return 0;
        }

        try
        {
            SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat, Locale.getDefault());
            format.setTimeZone(TimeZone.getDefault());

            return format.parse(dateTimeString).getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns null when parsing fails, so callers must check the result.
     */
    public static Date getDate(String dateStr)
    {
        SimpleDateFormat dateFormatter;
        Date date = null;
        // Accepts the server UTC format (e.g. 2015-09-19T00:44:45.000Z) or MM-dd-yyyy HH:mm:ss
        try
        {
            dateFormatter = getDateFormatter(dateStr);
            date = dateFormatter.parse(dateStr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * With isAMPMReq the hour is shown from 1 to 12 with " AM" or " PM" after it, so 13:05 becomes
     * "1:05 PM"; without it the text is "13:05". Minutes are padded to two digits and hours are
     * not, and isDateReq puts setedDate and a space in front.
     */
    public static void showTimePicker(final Activity activity, final TextView textView,
                                      final String setedDate, final boolean isDateReq,
                                      final boolean isAMPMReq)
    {
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // The dialog opens at the current time, and its final false argument asks for a 12-hour
        // picker.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener()
        {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute)
            {
                int hour = hourOfDay;
                String AM_PM;
                // Midnight becomes 12 AM, noon 12 PM, and hours 13 to 23 drop by 12.
                if (hour == 0)
                {
                    hour += 12;
                    AM_PM = "AM";
                }
                else if (hour == 12)
                {
                    AM_PM = "PM";
                }
                else if (hour > 12)
                {
                    hour -= 12;
                    AM_PM = "PM";
                }
                else
                {
                    AM_PM = "AM";
                }

                String min;
                if (minute < 10)
                {
                    min = "0" + minute;
                } else {
                    min = String.valueOf(minute);
                }
                if (isDateReq)
                {
                    textView.setText(setedDate + " " + (isAMPMReq ? hour : hourOfDay) + ":" + min);
                }
                else
                {
                    // Without the date prefix, too, the 12-hour value is used only when isAMPMReq
                    // is set.
                    textView.setText((isAMPMReq ? hour : hourOfDay) + ":" + min);
                }

                if (isAMPMReq)
                {
                    // Reads back the text written above, so it must run after those setText calls.
                    textView.setText(textView.getText() + " " + AM_PM);
                }
            }
        }, hour, min, false);
        timePickerDialog.show();
    }

    @SuppressWarnings("deprecation")
    public static Spanned getHTMLFormattedString(String inputStr){
        // The flag-taking fromHtml is used only on Android N and later; older versions fall back
        // to the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(inputStr, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(inputStr);
        }
    }

    public static boolean isBlank(String value)
    {
        return (value == null || value.trim().isEmpty());
    }

    public static boolean isNotBlank(String value)
    {
        return !isBlank(value);
    }
}
