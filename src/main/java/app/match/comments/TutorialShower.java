package app.match.comments;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;

/**
 * Shows the submit tutorial overlay anchored to a comment row's item view, but only while that row
 * is on screen.
 */
public final class TutorialShower implements Runnable {
    public final ProgressController activity;
    public final RecyclerView.ViewHolder holder;

    public TutorialShower(ProgressController activity, RecyclerView.ViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ProgressController activity = this.activity;
        RecyclerView.ViewHolder holder = this.holder;
        // Any failure here, such as a missing font asset or resource, skips the tutorial silently.
        try {
            // Nothing is shown unless the row is currently visible and the tutorial helper allows
            // it. A detached or hidden row is skipped.
            if (holder.itemView.isShown() && activity.adapter.tutorialHelper.shouldShow()) {
                Context context = holder.itemView.getContext();
                // Texts, colours, sizes and fonts come from the tutorial helper's context, while
                // the overlay is built on the item view's context.
                String title = String.valueOf(activity.adapter.tutorialHelper.context.getResources().getText(R.string.tutor_submit_message));
                String message = String.valueOf(activity.adapter.tutorialHelper.context.getResources().getText(R.string.tutor_submit_desc));
                o0.a.a.a.g.a scope = o0.a.a.a.g.a.anywhere;
                View target = holder.itemView;
                int backgroundColor = x.j.b.e.b(activity.adapter.tutorialHelper.context, R.color.app_main_theme);
                int titleColor = x.j.b.e.b(activity.adapter.tutorialHelper.context, R.color.white);
                int messageColor = x.j.b.e.b(activity.adapter.tutorialHelper.context, R.color.white);
                // The int cast truncates dimensions to whole pixels, so 17.5px becomes 17. A zero
                // size is skipped below and the overlay default stays.
                int titleSize = (int) activity.adapter.tutorialHelper.context.getResources().getDimension(R.dimen.invite_font_header);
                int messageSize = (int) activity.adapter.tutorialHelper.context.getResources().getDimension(R.dimen.invite_font_body);
                AssetManager assets = activity.adapter.tutorialHelper.context.getAssets();
                String fontName = AppMain.fontName;
                // Fonts are loaded by fixed asset file name. A missing file throws, and the catch
                // abandons the whole overlay.
                Typeface messageFont = Typeface.createFromAsset(assets, "bukra-regular.ttf");
                Typeface titleFont = Typeface.createFromAsset(activity.adapter.tutorialHelper.context.getAssets(), "29LTBukra-Bold.ttf");
                TutorialDismisser dismisser = new TutorialDismisser(activity);
                o0.a.a.a.f tap = new o0.a.a.a.f(context, target, null);
                tap.G = o0.a.a.a.g.b.auto;
                o0.a.a.a.g.a aScope;
                if (scope == null) {
                    aScope = o0.a.a.a.g.a.targetView;
                } else {
                    aScope = scope;
                }

                tap.H = aScope;
                float density = context.getResources().getDisplayMetrics().density;
                tap.setTitle(title);
                tap.setContentText(message);
                // Each style value is applied only when it is non-zero or non-null, so an unset
                // value falls back to the overlay's own default.
                if (titleSize != 0) {
                    tap.setTitleTextSize(titleSize);
                }

                if (messageSize != 0) {
                    tap.setContentTextSize(messageSize);
                }

                if (titleFont != null) {
                    tap.setTitleTypeFace(titleFont);
                }

                if (messageFont != null) {
                    tap.setContentTypeFace(messageFont);
                }

                tap.F = dismisser;
                if (backgroundColor != 0) {
                    tap.setColor(backgroundColor);
                }

                if (titleColor != 0) {
                    tap.setTitleFontColor(titleColor);
                }

                if (messageColor != 0) {
                    tap.setContentFontColor(messageColor);
                }

                // Called last, after every property has been assigned.
                tap.e();
            }

        } catch (Exception e) {

        }
    }
}
