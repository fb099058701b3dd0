/*
 * Handles a tap on one channel entry. It reads the channel's link, passes it to the owning
 * dialog's sendRequest, and then dismisses that dialog. The dialog is reached through the observer
 * object passed in, so the listener keeps no dialog reference of its own.
 */
package app.match.channel.ui;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;

/**
 * Click listener for a channel inside the channel dialog. On tap, passes the
 * channel link to the dialog and dismisses the dialog.
 */
public final class ChannelLinkClickListener implements View.OnClickListener {
    public final DialogChannel.ChannelObserver dialogHolder;
    public final ChannelObject channelObject;

    public ChannelLinkClickListener(
            DialogChannel.ChannelObserver dialogHolder,
            ChannelObject channelObject) {

        this.dialogHolder = dialogHolder;
        this.channelObject = channelObject;
    }

    @Override
    public final void onClick(View view) {

        DialogChannel.ChannelObserver holder = this.dialogHolder;
        ChannelObject channel = this.channelObject;
        DialogChannel dialog = holder.dialog;

        String channelLink = channel.getChannel_link();
        channel.getImage();

        int initialRetryCount = DialogChannel.INITIAL_RETRY_COUNT;

        // The link is sent before dismiss is called, so the request is started while the dialog is
        // still showing.
        dialog.sendRequest(channelLink);
        holder.dialog.dismiss();
    }
}
