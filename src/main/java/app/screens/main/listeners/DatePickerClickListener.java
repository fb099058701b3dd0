/*
 * Opens a date picker seeded with the main fragment's current date and keeps the dialog on that
 * fragment. onClick parses viewModel.currentDate as day/month/year and builds the dialog with the
 * fragment as its callback. It tints the dialog with an opaque form of a resource color, picks a
 * dark or light theme from the app's night mode, fixes the locale and shows the dialog through the
 * child fragment manager. Any failure, such as a date without three parts, is caught and no dialog
 * appears.
 */
package app.screens.main.listeners;

import android.graphics.Color;

import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.app.AppCompatDelegate;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class DatePickerClickListener implements android.view.View.OnClickListener {
   public final MainFragment fragment;

   public DatePickerClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(android.view.View v) {
      try {
         Calendar calendar = Calendar.getInstance();
         // selected date is stored as day/month/year
         String[] parts = fragment.viewModel.currentDate.split("/");
         timber.log.Timber.d("CURRENTDATESPLLIT: " + parts[2]);
         timber.log.Timber.d("CURRENTDATESPLLIT: " + parts[1]);
         timber.log.Timber.d("CURRENTDATESPLLIT: " + parts[0]);
         // Calendar months count from 0, so a month part of 3 becomes index 2, while year and day
         // pass through unchanged.
         calendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
         // The same dialog is stored in fragment.datePickerDialog, and the later steps configure
         // it through that field.
         DatePickerDialog dialog = fragment.datePickerDialog = DatePickerDialog.newInstance(fragment, calendar.get(Calendar.YEAR),
               calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
         int color = fragment.getResources().getColor(2131099731);
         // Alpha is forced to 255, so the accent is fully opaque whatever alpha the resource color
         // has.
         dialog.setAccentColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
         // 2 is AppCompatDelegate.MODE_NIGHT_YES. Every other mode, including follow-system, gets
         // the light theme.
         if (AppCompatDelegate.getDefaultNightMode() == 2) {
            DatePickerDialog darkDialog = fragment.datePickerDialog;
            darkDialog.setThemeDark(true);
         } else {
            DatePickerDialog lightDialog = fragment.datePickerDialog;
            lightDialog.setThemeDark(false);
         }
         // US locale is set regardless of the device locale.
         fragment.datePickerDialog.setLocale(Locale.US);
         fragment.datePickerDialog.show(fragment.getChildFragmentManager(), "Datepickerdialog");
      } catch (Exception e) {
      }
   }
}
