/*
 * Shows a guide overlay pointing at a comment row. When run, it checks that the row is on screen
 * and the adapter's fragment is active, then builds a GuideView with localized title and text,
 * theme colors, header and body sizes, and two fonts loaded from assets. Tapping anywhere
 * dismisses it and clears the comments note flag in the adapter's state. The adapter is reached
 * through the PostHighlightLayoutListener's task field.
 */
package app.match.comments;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import melvitro.shoot.yalla.com.melvitro.R;

public final class TutorialShower implements Runnable {
    public final PostHighlightLayoutListener activity;
    public final RecyclerView.ViewHolder holder;

    public TutorialShower(PostHighlightLayoutListener activity, RecyclerView.ViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        PostHighlightLayoutListener activity = this.activity;
        RecyclerView.ViewHolder holder = this.holder;
        try {
            // Both checks stop the overlay from pointing at a row that has left the screen, or
            // appearing over a fragment that is no longer active, because the row or screen may
            // have changed by the time this runs.
            if (holder.itemView.isShown() && activity.task.adapter.isFragmentActive()) {
                Context context = holder.itemView.getContext();
                String title = String.valueOf(activity.task.adapter.context.getResources().getText(R.string.tutor_submit_message));
                String message = String.valueOf(activity.task.adapter.context.getResources().getText(R.string.tutor_submit_desc));
                DismissType scope = DismissType.anywhere;
                View target = holder.itemView;
                int backgroundColor = ContextCompat.getColor(activity.task.adapter.context, R.color.app_main_theme);
                int titleColor = ContextCompat.getColor(activity.task.adapter.context, R.color.white);
                int messageColor = ContextCompat.getColor(activity.task.adapter.context, R.color.white);
                // getDimension returns pixels as a float, and the cast truncates it, so 17.5
                // becomes 17.
                int titleSize = (int) activity.task.adapter.context.getResources().getDimension(R.dimen.invite_font_header);
                int messageSize = (int) activity.task.adapter.context.getResources().getDimension(R.dimen.invite_font_body);
                AssetManager assets = activity.task.adapter.context.getAssets();
                // createFromAsset throws when the asset cannot be loaded; the catch below then
                // ends the run before any overlay is built.
                Typeface messageFont = Typeface.createFromAsset(assets, "bukra-regular.ttf");
                Typeface titleFont = Typeface.createFromAsset(activity.task.adapter.context.getAssets(), "29LTBukra-Bold.ttf");
                // Dismissing the overlay stores that the note was seen, so it is not shown again.
                GuideListener dismisser = view -> activity.task.adapter.commentState.setDisplayCommentsNote(false);
                DismissType aScope;
                // scope is set to anywhere just above, so the targetView fallback only applies if
                // that assignment becomes null.
                if (scope == null) {
                    aScope = DismissType.targetView;
                } else {
                    aScope = scope;
                }

                GuideView tap = new GuideView.Builder(context).setTargetView(target).setGravity(Gravity.auto)
                        .setDismissType(aScope).setGuideListener(dismisser).build();
                float density = context.getResources().getDisplayMetrics().density;
                tap.setTitle(title);
                tap.setContentText(message);
                // A zero size, null font or zero color leaves the GuideView default for that
                // setting. A color int of zero is fully transparent black, so it cannot be chosen
                // through these checks.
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

                if (backgroundColor != 0) {
                    tap.setColor(backgroundColor);
                }

                if (titleColor != 0) {
                    tap.setTitleFontColor(titleColor);
                }

                if (messageColor != 0) {
                    tap.setContentFontColor(messageColor);
                }

                // show() comes last so the overlay appears with its text, fonts and colors already
                // applied.
                tap.show();
            }

        } catch (Exception e) {

        }
    }
}
