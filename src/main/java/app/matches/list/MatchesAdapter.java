/*
 * RecyclerView adapter that shows a list of MatchObject rows: league header rows, load-more rows,
 * native ad rows and match rows in several live states. getItemViewType picks a row type for each
 * position. onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder
 * fills it through bindTeams, bindScores, bindTimes and bindMinute. openMatch packs one match into
 * a Bundle and asks MainActivity to open its profile. Binding also reads and changes shared state:
 * the adShown, nextPending and donePending flags, plus actualMinutes, which is reused from one
 * bindMinute call to the next.
 */
package app.matches.list;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.List;
import java.util.Random;

import app.ads.AdManager;
import app.ads.NativeAdViewHolder;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.viewmodel.MatchListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MatchesAdapter extends RecyclerView.Adapter {
    public List<MatchObject> matches;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public Activity activity;
    /**
     * When false, ad rows are bound without ever scheduling an ad load.
     */
    public boolean hasAds;
    public MatchesFragment fragment;
    /**
     * Cleared after an ad load is scheduled; while it is true, the next bind of an ad row
     * schedules a fresh load even if an ad is already loaded.
     */
    public boolean adShown;
    /**
     * Live id of the match most recently passed to openMatch.
     */
    public int liveId;
    /**
     * Scratch value shared across bindMinute calls; if reading the current match's actual minutes
     * throws, the previous row's value is used instead.
     */
    public int actualMinutes;
    public AppUtils dateFormatter;
    /**
     * When true, the next bind of a type-13 load-more row hides its button and resets this flag,
     * so the hiding lasts for one bind only.
     */
    public boolean nextPending;
    /**
     * Same one-bind hiding rule as nextPending, but for the type-14 load-more row.
     */
    public boolean donePending;
    public LocaleManager userSession;
    public MatchListCallback listener;
    public NativeAdViewHolder adHolder;
    public String depId;
    public AdManager adsBinder;
    /**
     * Read by bindTeams: sections 1 and 3 append the round to the league name, and section 4 can
     * show the channel icon.
     */
    public int section;
    public MatchListViewModel statusRenderer;
    public boolean force;

    public MatchesAdapter(Context context, MatchesFragment matchesFragment, LifecycleOwner lifecycleOwner, int section, List<MatchObject> matches, Activity activity, boolean hasAds, boolean z, boolean isThereStandings, String depId, AdManager adsBinder, AppUtils dateFormatter, LocaleManager userSession, MatchListViewModel statusRenderer, MatchListCallback listener) {
        this.adShown = false;
        this.actualMinutes = 0;
        this.donePending = false;
        this.context = context;
        this.fragment = matchesFragment;
        this.lifecycleOwner = lifecycleOwner;
        this.section = section;
        this.matches = matches;
        this.activity = activity;
        this.hasAds = hasAds;
        this.depId = depId;
        this.adsBinder = adsBinder;
        this.dateFormatter = dateFormatter;
        this.userSession = userSession;
        this.statusRenderer = statusRenderer;
        this.listener = listener;
    }

    /**
     * Builds a Bundle for the match at position s and passes it to MainActivity.openMatchProfile
     * together with both team logo views. Any exception anywhere in the method stops the remaining
     * steps.
     */
    public final void openMatch(int s, MatchViewHolder holder) {
        try {
            this.liveId = this.matches.get(s).getLive_id();
            Gson serializer = new Gson();
            // Gson serializes the match with the Type returned by MatchItem, and the JSON text
            // goes into the bundle as match_data.
            Type matchType = new MatchItem(this).getType();
            String matchTxt = serializer.toJson(this.matches.get(s), matchType);
            Bundle bundle = new Bundle();
            bundle.putString("match_data", matchTxt);
            bundle.putInt("extra_live_id", this.matches.get(s).getLive_id());
            bundle.putString("extra_dep_id", this.matches.get(s).getDep_id());
            // A blank or "0" dep_id is replaced by the adapter's own depId under the same key. For
            // example, dep_id "0" with depId "12" stores "12".
            if (this.matches.get(s).getDep_id().equals("") || this.matches.get(s).getDep_id().equals("0")) {
                bundle.putString("extra_dep_id", "" + this.depId);
            }
            // Only a has_standings of exactly "1" adds sureThereIsStanding; null or any other
            // value leaves that key out of the bundle.
            if (this.matches.get(s).getHas_standings() == null || !this.matches.get(s).getHas_standings().equals("1")) {
            }
            else {
                bundle.putInt("sureThereIsStanding", 1);
            }
            if (this.matches.get(s).getHas_players() != null && this.matches.get(s).getHas_players().equals("1")) {
                bundle.putInt("sureThereIsPlayers", 1);
            }
            // On API 21 and up each logo gets a new random transition name, such as tr_-5512, and
            // both names go into the bundle and into openMatchProfile. Below 21, null names are
            // passed instead.
            if (Build.VERSION.SDK_INT >= 21) {
                Random random = new Random();
                holder.homeLogo.setTransitionName("tr_" + random.nextInt());
                holder.awayLogo.setTransitionName("tr_" + random.nextInt());
                bundle.putString("transaction_1_extra", holder.homeLogo.getTransitionName());
                bundle.putString("transaction_2_extra", holder.awayLogo.getTransitionName());
                androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, new androidx.core.util.Pair<View, String>(holder.homeLogo, holder.homeLogo.getTransitionName()), new androidx.core.util.Pair<View, String>(holder.awayLogo, holder.awayLogo.getTransitionName()));
                ((MainActivity) this.activity).openMatchProfile(bundle, 0, holder.homeLogo, holder.awayLogo, holder.homeLogo.getTransitionName(), holder.awayLogo.getTransitionName(), false);
            }
            else {
                ((MainActivity) this.activity).openMatchProfile(bundle, 0, holder.homeLogo, holder.awayLogo, null, null, false);
            }
            // For a match whose live_stu parses to 2, a CurrentTimeRunnable is posted 300 ms later
            // on a Handler bound to the calling thread's looper.
            if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 2) {
                new Handler().postDelayed(new CurrentTimeRunnable(this, s), 300L);
            }
        }
        catch (Exception e) {
            // Only an exception whose message mentions FLAG_ACTIVITY_NEW_TASK is printed; every
            // other exception from the block is dropped without output.
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows or hides the header part of a match row depending on isDisplayDepDetails. It then
     * always loads both team logos and sets awayScore from live_team1 and homeScore from
     * live_team2. Exceptions thrown outside the inner try blocks reach the caller.
     */
    public final void bindTeams(MatchViewHolder holder, int s) {
        if (this.matches.get(s).isDisplayDepDetails()) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            holder.rowContainer.setVisibility(0);
            holder.commentaryText.setVisibility(0);
            holder.favoriteIcon.setVisibility(0);
            // Falls back to 2 if reading header_type throws, which shows the fixed string
            // 2131952159.
            int headerType = 2;
            try {
                headerType = this.matches.get(s).getHeader_type();
            }
            catch (Exception ignored) {
            }
            // Type 0 shows the league name with its logo. Types 1 and 2 show fixed strings, and
            // type 3 shows live_role; all three hide the league logo. Any other value leaves
            // whatever text the recycled view already held.
            if (headerType == 0) {
                String round = "";
                // Example: in section 1, live_dep "League" with live_role "Round 5" gives "League
                // - Round 5". A null or empty live_role adds nothing.
                if (this.section == 1 || this.section == 3) {
                    String liveRole = this.matches.get(s).getLive_role();
                    if (liveRole != null && !liveRole.equals("")) {
                        round = " - " + liveRole;
                    }
                }
                holder.commentaryText.setText(this.matches.get(s).getLive_dep() + round);
                Glide.with(this.fragment).load(this.matches.get(s).getDep_logo()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(holder.favoriteIcon);
                try {
                    // The channel icon is shown only in section 4, for a non-Arabic session, when
                    // dep_order parses above 10. A non-numeric dep_order throws and leaves the
                    // icon's visibility unchanged.
                    if (this.section == 4 && !this.userSession.isArabic() && Integer.parseInt(this.matches.get(s).getDep_order()) > 10) {
                        holder.channelIcon.setVisibility(0);
                    }
                    else {
                        holder.channelIcon.setVisibility(8);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (headerType == 1) {
                holder.favoriteIcon.setVisibility(8);
                holder.commentaryText.setText(this.context.getString(2131951935));
            }
            else if (headerType == 2) {
                holder.favoriteIcon.setVisibility(8);
                holder.commentaryText.setText(this.context.getString(2131952159));
            }
            else if (headerType == 3) {
                holder.favoriteIcon.setVisibility(8);
                String liveRole = this.matches.get(s).getLive_role();
                holder.commentaryText.setText(liveRole != null ? liveRole : "");
            }
        }
        else {
            holder.rowContainer.setVisibility(8);
            holder.commentaryText.setVisibility(8);
            holder.favoriteIcon.setVisibility(8);
        }
        // Every bound row is made visible again, whatever visibility the recycled view had before.
        holder.itemView.setVisibility(0);
        Glide.with(this.fragment).load(this.matches.get(s).getTeam_logo_a()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(holder.homeLogo);
        Glide.with(this.fragment).load(this.matches.get(s).getTeam_logo_b()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(2131231116).error(2131231116)).into(holder.awayLogo);
        holder.awayScore.setText(this.matches.get(s).getLive_team1());
        holder.homeScore.setText(this.matches.get(s).getLive_team2());
    }

    /**
     * Writes live_re1 and live_re2 into the two name views. When the two values are equal and at
     * least one live_pe value is not "0", the live_pe values are added in parentheses. For
     * example, re 1/1 with pe 4/3 shows "1(4)" and "(3)1".
     */
    public final void bindScores(MatchViewHolder holder, int s) {
        holder.homeName.setText("" + this.matches.get(s).getLive_re1());
        holder.awayName.setText("" + this.matches.get(s).getLive_re2());
        if (this.matches.get(s).getLive_re1().equals(this.matches.get(s).getLive_re2()) && (!this.matches.get(s).getLive_pe1().equals("0") || !this.matches.get(s).getLive_pe2().equals("0"))) {
            holder.homeName.setText(this.matches.get(s).getLive_re1() + "(" + this.matches.get(s).getLive_pe1() + ")");
            holder.awayName.setText(new StringBuilder("(").append(this.matches.get(s).getLive_pe2()).append(")").append(this.matches.get(s).getLive_re2()).toString());
        }
    }

    /**
     * Splits the formatted kickoff text at spaces. For the text "X 08:30 PM", day is "X",
     * matchTime gets "08:30" and matchStatus gets "PM". In 24-hour mode matchStatus is cleared
     * instead. Any exception stops the rest of the method without output.
     */
    public final void bindTimes(MatchViewHolder holder, int s) {
        try {
            boolean is24Hour = this.statusRenderer.dataHolder.matchRepository.is24HourFormat();
            String timezoneTime = this.matches.get(s).getTimezoneTime(true, true, this.context, this.dateFormatter, is24Hour);
            String day = timezoneTime.split(" ")[0];
            // String.replace removes every occurrence of the day text, not only the leading one.
            String onlyHour = timezoneTime.replace(day, "").trim();
            holder.matchTime.setText(onlyHour.split(" ")[0].trim());
            if (is24Hour) {
                holder.matchStatus.setText("");
            }
            else {
                // With no second token this throws, and the outer catch then skips the detailText
                // update.
                holder.matchStatus.setText(onlyHour.split(" ")[1].trim());
            }
            // When fromType is 4 detailText is left alone. Otherwise it shows the weekday name,
            // then the day in parentheses on a second line.
            if (this.fragment.viewModel.fromType != 4) {
                try {
                    holder.detailText.setText(this.dateFormatter.getDayOfWeek(day, this.userSession.getLanguageCode(), true) + "\n ( " + day + " )");
                }
                catch (ParseException e) {
                    // A ParseException is only printed, and detailText is still made visible on
                    // the next line.
                    e.printStackTrace();
                }
                holder.detailText.setVisibility(0);
            }
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Computes the running minute t = actualMinutes − |live_m3|, where a live_m3 that does not
     * parse counts as 0. It then maps t to the text shown in matchTime.
     */
    public void bindMinute(int s, MatchViewHolder holder) {
        int m3 = 0;
        try {
            m3 = Integer.parseInt(this.matches.get(s).getLive_m3());
        }
        catch (Exception ignored) {
        }
        try {
            this.actualMinutes = this.matches.get(s).getActual_minutes();
        }
        catch (Exception e2) {
            timber.log.Timber.d("ERROROCCURD: " + this.matches.get(s).getActual_minutes());
            timber.log.Timber.d("ERROROCCURD#: " + this.matches.get(s).getLive_team1());
            timber.log.Timber.d("ERROROCCURD#: " + this.matches.get(s).getLive_team2());
            timber.log.Timber.d("ERROROCCURD#: " + this.matches.get(s).getLive_stu());
            timber.log.Timber.d("ERROROCCURD#: " + this.matches.get(s).getLive_re1());
            timber.log.Timber.d("ERROROCCURD#: " + this.matches.get(s).getLive_re2());
            e2.printStackTrace();
        }
        if (m3 > 0) {
            m3 *= -1;
        }
        // Example: actualMinutes 50 and live_m3 "3" give t = 47, shown as 45 with the U+064E mark.
        // actualMinutes 80 gives t = 77, shown as 62.
        int t = m3 + this.actualMinutes;
        // A negative t shows 0 with the mark, while exactly 0 shows "1" without it.
        if (t < 0) {
            holder.matchTime.setText("0\u064e");
        }
        else if (t == 0) {
            holder.matchTime.setText("1");
        }
        else if (t < 45) {
            holder.matchTime.setText(t + "\u064e");
        }
        else if (t >= 45 && t < 60) {
            holder.matchTime.setText("45\u064e");
        }
        else if (t >= 60 && t <= 105) {
            // From 60 on, 15 minutes are taken off the shown minute
            TextView textView = holder.matchTime;
            StringBuilder sb = new StringBuilder();
            sb.append(t - 15);
            sb.append("\u064e");
            textView.setText(sb.toString());
        }
        else if (t > 105) {
            TextView textView2 = holder.matchTime;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(t - 15);
            sb2.append("\u064e");
            textView2.setText(sb2.toString());
        }
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    // Maps the match type, or else the live status, to a row view type; 12 is the ad row
    @Override
    public int getItemViewType(int s) {
        int var_to_display = 12;
        try {
            // A null entry marks an ad slot.
            if (this.matches.get(s) == null) {
                timber.log.Timber.d("DISPLAYADS: " + s);
                var_to_display = 12;
            }
            else if (this.matches.get(s).getMatchType() == 1) {
                var_to_display = 7;
            }
            else if (this.matches.get(s).getMatchType() == 2) {
                var_to_display = 8;
            }
            else if (this.matches.get(s).getMatchType() == 3) {
                var_to_display = 9;
            }
            else if (this.matches.get(s).getMatchType() == 4) {
                var_to_display = 10;
            }
            else if (this.matches.get(s).getMatchType() == 5) {
                var_to_display = 11;
            }
            else if (this.matches.get(s).getMatchType() == 7) {
                timber.log.Timber.d("its_show_more_next");
                var_to_display = 13;
            }
            else if (this.matches.get(s).getMatchType() == 8) {
                timber.log.Timber.d("its_show_more_done");
                var_to_display = 14;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 2) {
                var_to_display = 1;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 1) {
                var_to_display = 2;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 3) {
                var_to_display = 4;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 4) {
                var_to_display = 5;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 5) {
                var_to_display = 6;
            }
            else if (Integer.parseInt(this.matches.get(s).getLive_stu()) == 0) {
                var_to_display = 3;
            }
            else {
                var_to_display = -1;
            }
        }
        catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("DISPLAYADSCCC: ");
            sb.append(this.matches.get(s).toString());
            timber.log.Timber.d(sb.toString());
            var_to_display = 12;
            e.printStackTrace();
        }
        return var_to_display;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int s) {
        int itemViewType = this.getItemViewType(s);
        // Types 1–11 get a MatchViewHolder, 13 and 14 get a LoadMoreViewHolder and 12 gets a
        // NativeAdViewHolder, matching onCreateViewHolder. Type -1 and other unknown types bind
        // nothing here.
        switch (itemViewType) {
            case 12: {
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 3");
                // The ad reloads when ads are on and the ad is either not loaded or already shown.
                // The holder being bound was created by onCreateViewHolder for type 12.
                NativeAdViewHolder adRow = (NativeAdViewHolder) viewHolder;
                if (this.hasAds && (!adRow.adsLoaded || this.adShown)) {
                    timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 4");
                    adRow.scheduleLoad();
                    // Because the flag is cleared, a later bind of an already loaded ad row skips
                    // reloading until adShown becomes true again.
                    this.adShown = false;
                    break;
                }
                break;
            }
            // Header types 7–11 each show one fixed string in leagueName.
            case 11: {
                ((MatchViewHolder)viewHolder).leagueName.setText(this.activity.getResources().getString(2131951703));
                break;
            }
            case 10: {
                ((MatchViewHolder)viewHolder).leagueName.setText(this.activity.getResources().getString(2131951801));
                break;
            }
            case 9: {
                ((MatchViewHolder)viewHolder).leagueName.setText(this.activity.getResources().getString(2131951896));
                break;
            }
            case 8: {
                ((MatchViewHolder)viewHolder).leagueName.setText(this.activity.getResources().getString(2131952103));
                break;
            }
            case 7: {
                ((MatchViewHolder)viewHolder).leagueName.setText(this.activity.getResources().getString(2131952225));
                break;
            }
            case 13: {
                timber.log.Timber.d(new StringBuilder("lastPositionNext: ").append(s).append(": ").append(this.nextPending).toString());
                // The click listener is rebuilt on every bind with the current position s, so it
                // always refers to this row's present index.
                if (this.nextPending) {
                    this.nextPending = false;
                    ((LoadMoreViewHolder)viewHolder).loadMoreButton.setVisibility(8);
                }
                else {
                    ((LoadMoreViewHolder)viewHolder).loadMoreButton.setVisibility(0);
                }
                ((LoadMoreViewHolder)viewHolder).loadMoreButton.setOnClickListener(new MatchFilterListener(this, s));
                break;
            }
            // Types 3 and 6 show scores, while types 2, 4 and 5 show kickoff times. If bindTeams
            // throws, the second binder is skipped for that row.
            case 6: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindScores(holder, s);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindTimes(holder, s);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindTimes(holder, s);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindScores(holder, s);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindTimes(holder, s);
                    try {
                        // A live_islive of 1 shows the live badge; a null or non-numeric value
                        // hides it through the catch.
                        if (Integer.parseInt(this.matches.get(s).getLive_islive()) == 1) {
                            holder.liveBadge.setVisibility(0);
                        }
                        else {
                            holder.liveBadge.setVisibility(8);
                        }
                    }
                    catch (Exception e) {
                        holder.liveBadge.setVisibility(8);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // A live row shows scores, the live indicator, the running minute and extra time. Any
            // exception silently stops the remaining steps; for example, a non-numeric live_islive
            // skips bindMinute and the extra-time view.
            case 1: {
                MatchViewHolder holder = (MatchViewHolder) viewHolder;
                try {
                    this.bindTeams(holder, s);
                    this.bindScores(holder, s);
                    if (Integer.parseInt(this.matches.get(s).getLive_islive()) == 1) {
                        holder.liveIndicator.setVisibility(0);
                    }
                    else {
                        holder.liveIndicator.setVisibility(8);
                    }
                    this.bindMinute(s, holder);
                    // Extra time 3 shows "+3"; zero or less hides the view.
                    if (this.matches.get(s).getExtra_time() > 0) {
                        holder.extraTimeText.setVisibility(0);
                        holder.extraTimeText.setText("+" + this.matches.get(s).getExtra_time());
                    }
                    else {
                        holder.extraTimeText.setVisibility(8);
                    }
                }
                catch (Exception ignored) {
                }
                break;
            }
            case 14: {
                timber.log.Timber.d(new StringBuilder("lastPositionDone: ").append(s).append(": ").append(this.donePending).toString());
                // Same one-bind hiding rule as type 13, using donePending and a
                // MatchRetryListener.
                if (this.donePending) {
                    this.donePending = false;
                    ((LoadMoreViewHolder)viewHolder).loadMoreButton.setVisibility(8);
                }
                else {
                    ((LoadMoreViewHolder)viewHolder).loadMoreButton.setVisibility(0);
                }
                ((LoadMoreViewHolder)viewHolder).loadMoreButton.setOnClickListener(new MatchRetryListener(this, s));
                break;
            }
            default: {
                break;
            }
        }
        // Only match rows (types 1–6) get click listeners. The header listener is set in its own
        // try, so the item listener stays in place even if that step throws.
        if (itemViewType == 1 || itemViewType == 2 || itemViewType == 3 || itemViewType == 4 || itemViewType == 5 || itemViewType == 6) {
            viewHolder.itemView.setOnClickListener(new MatchItemClickListener(this, s, viewHolder));
            try {
                ((MatchViewHolder)viewHolder).rowContainer.setOnClickListener(new MatchHeaderClickListener(this, s, viewHolder));
            }
            catch (Exception ignored) {
            }
        }
        try {
            // isAnimate is reset after starting the 300 ms fade from alpha 0 to 1, so each match
            // fades in once rather than on every rebind. Null ad entries throw here, and that
            // exception is ignored.
            if (this.matches.get(s).isAnimate()) {
                View itemView = viewHolder.itemView;
                AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(300L);
                itemView.startAnimation(animation);
                this.matches.get(s).setAnimate(false);
            }
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public long getItemId(int s) {
        // The id is just the position, so an item's id changes whenever rows are inserted or
        // removed before it.
        return s;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type without a case, including -1, gets an empty row.
        switch (viewType) {
            default: {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            // Both load-more types share one layout and holder class.
            case 14: 
            case 13: {
                timber.log.Timber.d(" MATCH_TYPE_SHOW_MORE_");
                return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558678, parent, false));
            }
            case 12: {
                timber.log.Timber.d("UNIFIED_NATIVE_AD_VIEW_TYPE: 5");
                View adView = LayoutInflater.from(parent.getContext()).inflate(2131558454, parent, false);
                // Each ad row gets its own holder, and adHolder keeps the most recently created one.
                this.adHolder = new NativeAdViewHolder(this.context, this.lifecycleOwner, adView, this.adsBinder);
                return this.adHolder;
            }
            case 11: 
            case 10: 
            case 9: 
            case 8: 
            // All header types 7–11 share one layout.
            case 7: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558548, parent, false);
                return new MatchViewHolder(view);
            }
            case 6: {
                View view2 = LayoutInflater.from(parent.getContext()).inflate(2131558718, parent, false);
                return new MatchViewHolder(view2);
            }
            case 5: {
                View view3 = LayoutInflater.from(parent.getContext()).inflate(2131558651, parent, false);
                return new MatchViewHolder(view3);
            }
            case 4: {
                View view4 = LayoutInflater.from(parent.getContext()).inflate(2131558657, parent, false);
                return new MatchViewHolder(view4);
            }
            case 3: {
                View view5 = LayoutInflater.from(parent.getContext()).inflate(2131558658, parent, false);
                return new MatchViewHolder(view5);
            }
            case 2: {
                View view6 = LayoutInflater.from(parent.getContext()).inflate(2131558691, parent, false);
                return new MatchViewHolder(view6);
            }
            case 1: {
                View view7 = LayoutInflater.from(parent.getContext()).inflate(2131558655, parent, false);
                return new MatchViewHolder(view7);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any running fade-in on a row that leaves the window; exceptions are ignored.
        super.onViewDetachedFromWindow(holder);
        try {
            holder.itemView.clearAnimation();
        }
        catch (Exception ignored) {
        }
    }

}
