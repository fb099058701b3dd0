/*
 * Collects helpers used across screens: share, email, clipboard, URL and app-page intents,
 * snackbars, keyboard hiding, asset reading, and many date, time and GMT-offset conversions. Each
 * date method builds its own SimpleDateFormat, mostly with Locale.US, so no formatter is shared
 * between calls. Several clock reads prefer TrueTime and fall back to the device clock when it
 * throws. Intents that launch other apps add FLAG_ACTIVITY_NEW_TASK. Many methods swallow
 * exceptions and return an empty string, 0 or false rather than throwing.
 */
package app.content;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.firebase.AppPreferences;


public class AppUtils {
    /**
     * Resources, assets, the clipboard and intent launches all go through this context, which the
     * constructor sets.
     */
    public Context context;
    public   View anchorView =null;
    public Snackbar snackbar = null;

    public AppUtils(Context context, AppPreferences prefs) {
        this.context = context;
    }

    /**
     * Opens a system chooser for a plain-text ACTION_SEND. If starting it throws, the error is
     * printed and a long toast with a resource string is shown instead.
     */
    public void shareText(Activity activity, String text) {

        try {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(2131952275)));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131951828), Toast.LENGTH_LONG).show();
        }

    }



    /**
     * Builds, styles and shows a snackbar and returns it so the caller can dismiss it later. The
     * action button dismisses this same snackbar through SnackbarDismissListener, and
     * SnackbarCallback is bound to this helper.
     */
    public Snackbar showSnackbar(final View view, String textSnack, int snackTime) {
        int snackbarTextId = R.id.snackbar_text;

        Snackbar snackbar1 = Snackbar.make(view, textSnack, snackTime);

        snackbar1.setAnchorView(2131363010);
        int color = androidx.core.content.ContextCompat.getColor(context, 2131099731);

        snackbar1.setAction( context.getResources().getString(2131952149), new SnackbarDismissListener(snackbar1));

        snackbar1.setActionTextColor(color);
        snackbar1.addCallback(new SnackbarCallback(this));
        // The message view is looked up by the Material library's own snackbar_text id, so this
        // cast depends on that library layout.
        TextView textView = (TextView) snackbar1.getView().findViewById(snackbarTextId);
        // Adds 5 dp of extra line spacing, converted for the screen density (about 15 px at
        // density 3.0). The multiplier of 1 leaves the normal spacing unchanged, and the text is
        // capped at 4 lines.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        textView.setLineSpacing(px, 1);
        int maxLine = 4;
        textView.setMaxLines(maxLine);

        snackbar1.show();
        return snackbar1;
    }





    /**
     * Pairing ACTION_SENDTO with mailto: data limits the handlers to email apps. Recipients and
     * subject go in as extras, and a failure is only printed.
     */
    public void sendEmail(String[] to, String subject, String body) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // A null or empty body is left out, so the email app opens with no text extra.
            if (body != null && !body.equals("")) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
            }
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Parses a 12-hour US time and returns the 24-hour form: "02:30 PM" gives "14:30" and "12:15
     * AM" gives "00:15". Any parse failure returns "".
     */
    public String to24HourFormat(String hour) {
        Locale locale = Locale.US;
        String input = hour;

        SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", locale);
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String output = "";
        try {
            Date date = parseFormat.parse(input);
            output = displayFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return output;
    }


    /**
     * Reverses the conversion: "14:30" gives "02:30 PM" and "00:15" gives "12:15 AM". Unparseable
     * input yields "".
     */
    public String to12HourFormat(String hour) {

        String input = hour;

        SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", Locale.US);
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        String output = "";
        try {
            Date date = parseFormat.parse(input);
            output = displayFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }


    // Folds alef variants and diacritics following an alef into a plain alef
    public String normalizeArabic(String str) {
        return str.replace("\u0625", "\u0627")
                .replace("\u0623", "\u0627")
                .replace("\u0622", "\u0627")
                .replace("\u0627\u064c", "\u0627")
                .replace("\u0627\u064b", "\u0627")
                .replace("\u0627\u064e", "\u0627")
                .replace("\u0627\u064b", "\u0627")
                .replace("\u0627\u0651", "\u0627")
                .replace("\u0627\u0652", "\u0627");

    }

    /**
     * Puts the text on the primary clipboard under the label auto_copy_text and returns true, or
     * returns false on any failure. With withAdLink, the text is followed by a newline, a long row
     * of one repeated character, a blank line and two resource strings.
     */
    public boolean copyToClipboard(String text, boolean withAdLink) {
        try {
            if (withAdLink) {
                CharSequence charSequence = text + "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n\n" + context.getResources().getString(2131951785) + " \n " + context.getResources().getString(2131951675);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("auto_copy_text", charSequence);
                clipboard.setPrimaryClip(clip);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("auto_copy_text", text);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Reads the device clock only, not TrueTime, and formats it as zero-padded dd/MM/yyyy.
     */
    public String getCurrentDate() {
        String formattedDate = "";

        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        formattedDate = sdf.format(now.getTime());

        return formattedDate;
    }


  /**
   * Returns a device-clock timestamp in the yyyy-MM-dd HH:mm:ss form that minutesBetween,
   * addMinutes and compareDates parse.
   */
  public String getCurrentDateTime() {
        String formattedDate = "";
        Calendar now = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formattedDate = sdf.format(now.getTime());
        return formattedDate;
    }

    /**
     * Deletes children depth-first and the folder last, because File.delete removes only empty
     * directories. Each call catches its own exceptions, so a failure on one child does not stop
     * its siblings from being tried.
     */
    public void deleteRecursively(File folder) {
        try {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                for (File child : files) {
                    deleteRecursively(child);

                }
            }

            folder.delete();
        } catch (Exception ignored) {
        }
    }


    /**
     * Produces the same dd/MM/yyyy form as getCurrentDate, but from TrueTime. If TrueTime.now()
     * throws, the device reading taken first is kept. The millis then pass through
     * TimeZoneUtils.toLocalMillis for the default zone before formatting.
     */
    public String getServerDate() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        long m = now.getTimeInMillis();
        try {

            Date d = com.instacart.library.truetime.TrueTime.now();


            timber.log.Timber.d("CurrentTimeTrue: " + d);

            m = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long m2 = TimeZoneUtils.toLocalMillis(m, TimeZone.getDefault());

        String formattedDate = formatter.format(m2);

        return formattedDate;
    }


    /**
     * Returns the full weekday name for the same TrueTime-or-device millis, in Arabic when the
     * flag is set and English otherwise.
     */
    public String getDayName(boolean arabic) {
        Calendar now = Calendar.getInstance();
        long m = now.getTimeInMillis();
        try {
            Date d = com.instacart.library.truetime.TrueTime.now();
            m = d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long m2 = TimeZoneUtils.toLocalMillis(m, TimeZone.getDefault());
        Locale locale;
        if (arabic) {
            locale = new Locale("ar");
        } else {
            locale = new Locale("en");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE", locale);

        return formatter.format(m2);
    }

    /**
     * Returns a two-digit month followed by a two-digit year (pattern MMyy). TrueTime failures are
     * logged through Timber here instead of being printed.
     */
    public String getMonthYear() {
        String formattedDate = "";
        Calendar now = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("MMyy", Locale.US);
        long m = now.getTimeInMillis();
        try {

            java.util.Date d = com.instacart.library.truetime.TrueTime.now();
            m = d.getTime();
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        long m2 = TimeZoneUtils.toLocalMillis(m, TimeZone.getDefault());


        formattedDate = sdf.format(m2);


        return formattedDate;
    }


    /**
     * Uses the device clock only, shifted by TimeZoneUtils.toLocalMillis. The result is in the
     * dd/MM/yyyy hh:mm aa form that minutesUntil parses back.
     */
    public String getFormattedNow() {
        long millisUtc = Calendar.getInstance().getTimeInMillis();
        long millisEst = TimeZoneUtils.toLocalMillis(millisUtc, TimeZone.getDefault());

        // Define the desired date and time format
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US);

        // Format the milliseconds time value
        String est = sdf.format(millisEst);
        return est;
    }

    /**
     * Returns whole minutes from dateStart to dateStop, truncated toward zero and negative when
     * stop is earlier. For example, 10:00:00 to 10:01:59 is 119000 ms, which gives 1. Unparseable
     * input returns 0, the same value as equal times.
     */
    public int minutesBetween(String dateStart, String dateStop) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            java.util.Date d1 = null;
            java.util.Date d2 = null;
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);
            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            return (int) minutes;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


    public void openFacebookPage() {
        String facebookProfile = null;
        /*URL for facebook page*/
        String facebookPageURL = "https://www.facebook.com/sample.page";

        PackageManager pm = context.getPackageManager();
        boolean isFacebookAppInstalled = false;
        try {
            // NameNotFoundException means the app is absent, which leaves the flag false.
            PackageInfo packageInfo = pm.getPackageInfo("com.facebook.katana", 0);
            if (packageInfo.applicationInfo.enabled) {
                isFacebookAppInstalled = true;
            }

        } catch (PackageManager.NameNotFoundException ignored) {
        }
        /*Facebook page id*/
        String pageId = "123456789012345";

        try {
            if (isFacebookAppInstalled) {

                facebookProfile = "fb://page/" + pageId;


            } else {

                facebookProfile = facebookPageURL;

            }

        } catch (Exception ignored) {
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookProfile));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the minutes from now (getFormattedNow) until dateStr, which must be in dd/MM/yyyy
     * hh:mm aa form. Both sides have minute precision, so seconds never count, and a target 90
     * minutes ahead gives 90. Parse failures return 0.
     */
    public long minutesUntil(String dateStr) {

        // dateStr must not be null, because equals is called on it directly. The value "0" returns
        // 100 without any parsing.
        if (dateStr.equals("0")) {
            return 100;
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.US);
            java.util.Date d1 = null;
            java.util.Date d2 = null;
            d1 = format.parse(getFormattedNow());
            d2 = format.parse(dateStr);
            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            // Integer division truncates toward zero, so 119999 ms counts as 1 minute.
            long minutes = diff / (60 * 1000);

            return (int) minutes;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


    /**
     * Returns the weekday of a yyyy-MM-dd date in the given language, short (EE) or full (EEEE).
     * Unlike most helpers here, it parses with the default locale and lets ParseException
     * propagate.
     */
    public String getDayOfWeek(String dateStr, String lang, boolean isLong) throws ParseException {

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = fmt.parse(dateStr);
        String pattern = "EE";
        if (isLong) {
            pattern = "EEEE";
        }
        SimpleDateFormat fmtOut = new SimpleDateFormat(pattern, new Locale(lang));

        String name = fmtOut.format(date);
        return name;
    }

    /**
     * Draws count characters uniformly from 36 symbols (10 digits and 26 lowercase letters) using
     * a new java.util.Random. A count of 0 gives "", and a negative count makes the StringBuilder
     * constructor throw.
     */
    public String randomAlphanumeric(int count) {

        String CHAR_LOWER = "0123456789qwertyuiopasdfghjklzxcvbnm";
        String NUMBER = CHAR_LOWER;


        Random RANDOM = new Random();
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(NUMBER.charAt(RANDOM.nextInt(NUMBER.length())));
        }
        return sb.toString();
    }


    /**
     * Returns the full display height in pixels from getRealMetrics, which includes the system bar
     * areas. A null activity returns 0.
     */
    public int getScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);


        int hh = displayMetrics.heightPixels;
        return hh;
    }

    /**
     * Hides the soft keyboard for the window holding et, and does nothing when et is null. A null
     * activity with a non-null et throws inside the try and is only logged.
     */
    public void hideKeyboard(Activity activity, EditText et) {
        timber.log.Timber.d("ISACTIVITYNULL: " + (activity == null));
        try {
            timber.log.Timber.d("ISACTIVITYNULL2: " + (et != null));
            if (et != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        } catch (Exception e) {
            timber.log.Timber.d("ISACTIVITYNULL3: " + e);
            e.printStackTrace();
        }
    }


    /**
     * Invokes Spinner's onDetachedFromWindow through reflection, with setAccessible lifting the
     * access check. A lookup or invocation failure is only printed.
     */
    public void detachSpinnerFromWindow(Spinner spinner) {
        try {
            Method m = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            m.setAccessible(true);
            m.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds mins (a negative value subtracts) to a yyyy-MM-dd HH:mm:ss string through Calendar, so
     * rollover is handled: 23:50:00 plus 15 gives 00:05:00 of the next day. A parse failure
     * returns "".
     */
    public String addMinutes(String dateTime, int mins) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            java.util.Date date = dateFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, mins);
            return dateFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }






    /**
     * Reads a whole asset as UTF-8 text. The buffer is sized by available() and filled by a single
     * read, and an IOException returns "".
     */
    public String readAssetText(String filename) {
        String json = null;

        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }

        return json;
    }

    /**
     * Sends ACTION_VIEW for the URL from the stored context. A missing handler or a bad URL is
     * only printed.
     */
    public void openUrl(String url) {

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Whole hours stay unpadded: 3 gives "GMT +3" and -5 gives "GMT -5". Fractional offsets get a
     * two-digit hour plus :30, so 5.5 gives "GMT +05:30" and -3.5 gives "GMT -03:30".
     */
    public String formatGmtOffset(float gmtOffset) {
        float gmt = gmtOffset;
        String gmtString = "";
        // -0.5 needs its own case because (int) -0.5 is 0, which would drop the minus sign.
        if (gmt == -0.5) {
            gmtString = "GMT -00:30";
            return gmtString;
        }

        if (gmt % 1 == 0) {

            int gmtInt = (int) gmt;

            gmtString = gmtInt + "";


            if (gmtInt < 10 && gmtInt > -10) {
                if (gmtString.contains("-")) {
                    gmtString = "-" + gmtString.replace("-", "");


                }

            }






            if (gmtString.contains("-")) {
                gmtString = "GMT -" + gmtString.replace("-", "");
            } else {
                gmtString = "GMT +" + gmtString;
            }
            return gmtString;
        } else {

            // The cast truncates toward zero (5.5 becomes 5, -3.5 becomes -3), so the sign
            // survives in the string for offsets of -1 and below.
            int gmtInt = (int) gmt;

            gmtString = gmtInt + "";
            gmtString.replace(".", "").replace("5", "");


            // Single-digit hours get a leading zero, written after the minus sign when there is
            // one.
            if (gmtInt < 10 && gmtInt > -10) {

                if (gmtString.contains("-")) {
                    gmtString = "-0" + gmtString.replace("-", "");


                } else {
                    gmtString = "0" + gmtString;


                }
            }



            // The minutes part is always :30, whatever the fraction.
            if (gmtString.contains("-")) {
                gmtString = "GMT -" + gmtString.replace("-", "") + ":30";
            } else {
                gmtString = "GMT +" + gmtString + ":30";
            }
        }


        return gmtString;
    }


    /**
     * Takes the same inputs as formatGmtOffset; with isMinus false the output matches it. With
     * isMinus true the sign moves before "GMT": 3 gives "+GMT 3", -5 gives "-GMT 5", and -3.5
     * gives "-GMT 03:30".
     */
    public String formatGmtOffsetWithPrefix(float gmtOffset, boolean isMinus) {
        float gmt = gmtOffset;
        String gmtString = "";
        if (gmt == -0.5) {
            if (isMinus) {
                gmtString = "-GMT 00:30";
            } else {
                gmtString = "GMT -00:30";
            }
            return gmtString;
        }

        if (gmt % 1 == 0) {

            int gmtInt = (int) gmt;

            gmtString = gmtInt + "";


            if (gmtInt < 10 && gmtInt > -10) {
                if (gmtString.contains("-")) {
                    // The minus is moved to the end only as a marker; the next step strips it and
                    // writes the sign in front.
                    gmtString = gmtString.replace("-", "") + "-";


                }

            }


            if (gmtString.contains("-")) {
                if (isMinus) {
                    gmtString = "-GMT " + gmtString.replace("-", "");
                } else {
                    gmtString = "GMT -" + gmtString.replace("-", "");
                }

            } else {
                if (isMinus) {
                    gmtString = "+GMT " + gmtString;
                } else {
                    gmtString = "GMT +" + gmtString;
                }

            }
            return gmtString;
        } else {

            int gmtInt = (int) gmt;

            gmtString = gmtInt + "";
            gmtString.replace(".", "").replace("5", "");


            if (gmtInt < 10 && gmtInt > -10) {

                if (gmtString.contains("-")) {
                    gmtString = "0" + gmtString.replace("-", "") + "-";


                } else {
                    gmtString = "0" + gmtString;


                }
            }


            if (gmtString.contains("-")) {
                if (isMinus) {
                    gmtString = "-GMT " + gmtString.replace("-", "") + ":30";
                } else {
                    gmtString = "GMT -" + gmtString.replace("-", "") + ":30";
                }

            } else {
                if (isMinus) {
                    gmtString = "+GMT " + gmtString + ":30";
                } else {
                    gmtString = "GMT +" + gmtString + ":30";
                }

            }
        }


        return gmtString;
    }




    /**
     * Shares a resource string followed by a blank line as plain text, with a resource subject,
     * through a chooser. Failures are only printed.
     */
    public void shareApp(Activity activity) {
        try {
            String shareBody = activity.getResources().getString(2131951675) + "\n\n";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(2131951674));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(2131952275)));
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Today's date in the device's clock, in the dd/MM/yyyy form the matches screens page by.
     */
    public String getTodayDate() {
        return getCurrentDate();
    }

    /**
     * Compares two "yyyy-MM-dd HH:mm:ss" date-times: positive when the first is earlier, negative
     * when later, 0 when equal. MatchTimeComparator2 passes the second match first for its plain
     * order, so the main list and the upcoming sections run earliest first and the inverse order
     * (finished matches on the profiles) latest first.
     */
    public int compareDates(String first, String second) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return format.parse(second).compareTo(format.parse(first));
    }
}
