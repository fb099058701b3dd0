/*
 * Carries a reference to a TimeZoneDialogFragment instance rather than data about it, so the
 * receiver gets the very dialog object the sender built. The field, getter and setter all share
 * that reference.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus;

import app.ui.settings.timezone.TimeZoneDialogFragment;

public class MessageEventOpenSelectTimeZoneDialog {

    public TimeZoneDialogFragment dialogSelectTimeZone;

    public MessageEventOpenSelectTimeZoneDialog(TimeZoneDialogFragment dialogSelectTimeZone) {
        this.dialogSelectTimeZone = dialogSelectTimeZone;
    }

    public TimeZoneDialogFragment getDialogSelectTimeZone() {
        return dialogSelectTimeZone;
    }

    public void setDialogSelectTimeZone(TimeZoneDialogFragment dialogSelectTimeZone) {
        this.dialogSelectTimeZone = dialogSelectTimeZone;
    }
}
