/*
 * Static helpers for activities and small formatting jobs. They launch screens with a
 * right-to-left slide and can finish the caller, hide the soft keyboard, open the dialer, copy
 * text, read the channel from manifest meta-data, count the days in a month, turn seconds into
 * clock strings, and wrap HTML for a WebView. The methods share no state and may be called in any
 * order.
 */
package com.syrerix.myxz.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrerix.myxz.R;

import java.util.Calendar;
import java.util.Locale;

public class AppUtils {

    public static void startActivity(Activity activity, Intent intent, boolean finishCurrent) {
        activity.startActivity(intent);
        // The slide pair replaces the default transition for this launch; it is set right after
        // startActivity so that it applies to that launch.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // Finishing after the launch removes the caller from the back stack, so Back from the new
        // screen skips it.
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, boolean finishCurrent) {
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static void hideKeyBoard(Activity activity) {
        // Hiding needs the window token of the focused view. With nothing focused, the method does
        // nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Days in the month (1-12) of the year. */
    public static int getDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so that only the year, the month and day 1 are
        // set. Calendar months start at 0, hence month - 1; February of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity Context start the dialer. ACTION_DIAL only fills in the
        // number and does not place the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** "HH:mm:ss" */
    public static String secToTimeHour(long sec) {
        // Hours are not wrapped at 24, so 90061 seconds gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    /** "d天HH:mm:ss" */
    public static String secToTimeDay(long sec) {
        // Whole days are taken out first, so the hour part stays below 24: 90061 gives
        // "1天01:01:01".
        return sec / 86400 + "天" + secToTimeHour(sec % 86400);
    }

    /** "HH,mm,ss": hours, minutes and seconds, comma-separated. */
    public static String secToGoodsTimer(long sec) {
        // Same fields as secToTimeHour, joined with commas: 3725 gives "01,02,05".
        return String.format(Locale.CHINA, "%02d,%02d,%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    /** The channel named in the manifest's meta-data "CHANNEL", or "". */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value is read as an Object and turned into text with String.valueOf, so a number
            // or a string both work. Missing meta-data or a missing key falls through to "".
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void copyClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the clipboard; "text" is only the clip's label.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Wraps an HTML fragment so its images fit the width of the WebView. */
    public static String getHtmlContent(String html) {
        // The fragment goes into the body unchanged. The viewport meta sets the page width to the
        // device width, and the style scales every img to full width with its aspect ratio kept.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;width:100%;height:auto;}</style></head><body>"
                + html + "</body></html>";
    }
}
