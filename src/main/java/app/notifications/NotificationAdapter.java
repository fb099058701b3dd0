/*
 * RecyclerView adapter that shows notifications stored as Bundles. Each row binds a title, a
 * message and an optional image from the Bundle's extras, plays an enter or exit animation, and
 * gets a listener that opens MainActivity with that Bundle as intent extras. lastPosition
 * remembers the last bound position, so scrolling down and scrolling up pick different animations.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.glide.api.GlideRequests;

import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class NotificationAdapter extends RecyclerView.Adapter {

    public GlideRequests requestManager;

    public List<Bundle> items;

    public Context context;

    /**
     * Starting at -1 makes the first bind, at position 0, count as moving forward.
     */
    public int lastPosition = -1;

    public NotificationAdapter(Context context, Activity activity, List<Bundle> list, GlideRequests manager) {
        this.context = context;
        this.items = list;
        this.requestManager = manager;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_provider_notification, viewGroup, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Clearing the animation stops a still-running row animation once the view leaves the
        // window.
        super.onViewDetachedFromWindow((NotificationViewHolder) holder);
        try {
            ((NotificationViewHolder) holder).itemView.clearAnimation();
        }
        catch (Exception e) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder newHolder = (NotificationViewHolder) holder;
        Bundle notification = items.get(position);
        newHolder.titleView.setText(notification.getString("extra_notification_title"));
        newHolder.messageView.setText(notification.getString("extra_notification_message"));

        // Hiding the image when the key is absent also covers a recycled holder that showed an
        // image before.
        if (notification.containsKey("extra_notification_image")) {

            newHolder.imageView.setVisibility(View.VISIBLE);

            final String image = notification.getString("extra_notification_image");

            // The app logo serves both as the placeholder while loading and as the error image if
            // the load fails.
            requestManager
                    .load(image)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .apply(new RequestOptions().placeholder(R.drawable.app_logo_fallback).error(R.drawable.app_logo_fallback))
                    .into(newHolder.imageView);
        }
        else {
            newHolder.imageView.setVisibility(View.GONE);
        }

        // Example: binding 5 after 4 uses nav_enter, and binding 3 after 5 uses nav_exit.
        int animationId = (position > lastPosition) ? R.anim.nav_enter : R.anim.nav_exit;
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        newHolder.itemView.startAnimation(animation);
        lastPosition = position;

        // The listener captures the position at bind time.
        newHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The first try runs without FLAG_ACTIVITY_NEW_TASK. If startActivity throws with that flag
     * named in the message, as Android does when started from a non-activity context, the method
     * calls itself with addFlags true. Other exceptions are dropped.
     */
    public final void openNotification(int position, boolean addFlags) {
        if (position <= -1) return;
        try {
            Intent intent = new Intent(context, MainActivity.class);
            if (addFlags)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(items.get(position));
            context.startActivity(intent);
        } catch (Exception e) {
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                openNotification(position, true);
            }
        }
    }
}
