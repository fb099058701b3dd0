/*
 * Formats a circular progress value as a percent label by truncating toward zero, so 42.9 shows as
 * "42%".
 */
package app.matches.statistics;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class PercentLabelFormatter implements CircularProgressIndicator.ProgressTextAdapter {
   @Override
   public String formatText(double percent) {
      int wholePercent = (int)percent;
      return wholePercent + "%";
   }
}
