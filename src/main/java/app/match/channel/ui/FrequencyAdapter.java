/*
 * Lists a channel's frequency entries in a RecyclerView and mirrors the selected entry into the
 * detail rows of the owning channel dialog. Binding sets each label, highlights the row at
 * selectedPosition and attaches a click listener that changes the selection. showFrequency either
 * writes the details at once or fades the dialog's seven detail texts out and back, with
 * FrequencyAnimationListener calling bindFrequency at the halfway point. bindFrequency fills the
 * texts, hides rows whose value is null or empty, and re-stripes the rows that stay visible.
 */
package app.match.channel.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details.DialogChannel;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyViewHolder> {
    public Context context;
    public List<ChannelObject.frequencies> frequencies;
    public DialogChannel channelDialog;
    /**
     * Index of the highlighted entry. It starts at the first entry, and FrequencyItemClickListener
     * changes it before the list is redrawn.
     */
    public int selectedPosition = 0;
    public Parcelable savedState;
    /**
     * True until the first bind, so the first entry to be bound has its details shown without
     * animation when the list first appears.
     */
    public boolean firstBind = true;

    public FrequencyAdapter(Context context, List<ChannelObject.frequencies> frequencies, DialogChannel channelDialog) {
        this.context = context;
        this.frequencies = frequencies;
        this.channelDialog = channelDialog;
    }

    @Override
    public FrequencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrequencyViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558652, parent, false));
    }

    @Override
    public void onBindViewHolder(FrequencyViewHolder holder, int position) {
        ChannelObject.frequencies frequencies = this.frequencies.get(position);
        holder.label.setText(frequencies.getMoon());
        // Only the first bind pushes details into the dialog. Later binds, including rebinds after
        // notifyDataSetChanged, leave the details to the click path.
        if (this.firstBind) {
            showFrequency(frequencies, true);
            this.firstBind = false;
        }
        // The highlight is set on every bind because recycled views keep their previous
        // background, and both branches set one.
        if (this.selectedPosition == position) {
            holder.itemView.setBackgroundResource(2131230862);
        } else {
            holder.itemView.setBackgroundResource(2131230851);
        }
        holder.itemView.setOnClickListener(new FrequencyItemClickListener(this, position));
    }

    /**
     * With redraw true, the details are written immediately. With false, they go through a fade.
     * Example: a click passes false, so the texts fade out over 200 ms, bindFrequency runs on the
     * repeat, and they fade back in over another 200 ms.
     */
    public final void showFrequency(ChannelObject.frequencies frequencies, boolean redraw) {
        if (redraw) {
            bindFrequency(frequencies);
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200);
        // One repeat in reverse mode turns the 1-to-0 fade into out-then-in, and the repeat event
        // is the moment the new values are swapped in.
        animation.setRepeatCount(1);
        animation.setRepeatMode(2);
        animation.setAnimationListener(new FrequencyAnimationListener(this, redraw, frequencies));
        // The same Animation instance is started on all seven views, so they fade together.
        this.channelDialog.dateText.startAnimation(animation);
        this.channelDialog.timeText.startAnimation(animation);
        this.channelDialog.languageText.startAnimation(animation);
        this.channelDialog.qualityText.startAnimation(animation);
        this.channelDialog.typeText.startAnimation(animation);
        this.channelDialog.countryText.startAnimation(animation);
        this.channelDialog.frequencyText.startAnimation(animation);
    }

    /**
     * Does nothing when context is null. Each text is set even when empty, and its row is then set
     * to GONE when the value is null or empty and to VISIBLE otherwise. The rows do not follow the
     * text order: for example, getFrequency controls firstRowLayout and getMoon controls
     * thirdRowLayout.
     */
    public final void bindFrequency(ChannelObject.frequencies frequencies) {
        if (this.context != null) {
            this.channelDialog.dateText.setText(frequencies.getMoon());
            this.channelDialog.timeText.setText(frequencies.getAngle());
            this.channelDialog.languageText.setText(frequencies.getFrequency());
            this.channelDialog.qualityText.setText(frequencies.getPolarization());
            this.channelDialog.typeText.setText(frequencies.getCoding());
            this.channelDialog.countryText.setText(frequencies.getPatch());
            this.channelDialog.frequencyText.setText(frequencies.getEncryption());
            // Debug log of every frequency field.
            String moonLog = "frequencies.getMoon(): " + frequencies.getMoon();
            timber.log.Timber.d(moonLog);
            timber.log.Timber.d("frequencies.getAngle(): " + frequencies.getAngle());
            timber.log.Timber.d("frequencies.getFrequency(): " + frequencies.getFrequency());
            timber.log.Timber.d("frequencies.getFrequency(): " + frequencies.getPolarization());
            timber.log.Timber.d("frequencies.getCoding(): " + frequencies.getCoding());
            timber.log.Timber.d("frequencies.getPatch(): " + frequencies.getPatch());
            timber.log.Timber.d("frequencies.getEncryption(): " + frequencies.getEncryption());
            if (frequencies.getMoon() == null || frequencies.getMoon().isEmpty()) {
                this.channelDialog.thirdRowLayout.setVisibility(8);
            } else {
                this.channelDialog.thirdRowLayout.setVisibility(0);
            }
            if (frequencies.getAngle() == null || frequencies.getAngle().isEmpty()) {
                this.channelDialog.fourthRowLayout.setVisibility(8);
            } else {
                this.channelDialog.fourthRowLayout.setVisibility(0);
            }
            if (frequencies.getFrequency() == null || frequencies.getFrequency().isEmpty()) {
                this.channelDialog.firstRowLayout.setVisibility(8);
            } else {
                this.channelDialog.firstRowLayout.setVisibility(0);
            }
            if (frequencies.getPolarization() == null || frequencies.getPolarization().isEmpty()) {
                this.channelDialog.secondRowLayout.setVisibility(8);
            } else {
                this.channelDialog.secondRowLayout.setVisibility(0);
            }
            if (frequencies.getCoding() == null || frequencies.getCoding().isEmpty()) {
                this.channelDialog.fifthRowLayout.setVisibility(8);
            } else {
                this.channelDialog.fifthRowLayout.setVisibility(0);
            }
            if (frequencies.getPatch() == null || frequencies.getPatch().isEmpty()) {
                this.channelDialog.sixthRowLayout.setVisibility(8);
            } else {
                this.channelDialog.sixthRowLayout.setVisibility(0);
            }
            if (frequencies.getEncryption() == null || frequencies.getEncryption().isEmpty()) {
                this.channelDialog.seventhRowLayout.setVisibility(8);
            } else {
                this.channelDialog.seventhRowLayout.setVisibility(0);
            }
            // Alternate the background colour of the visible rows.
            int count = this.channelDialog.contentLayout.getChildCount();
            // Starts with the first colour and toggles after each visible LinearLayout child, so
            // hidden rows do not break the stripes. Example: with rows 1, 2 and 4 visible and row
            // 3 hidden, the colours are A, B, A.
            int color = androidx.core.content.ContextCompat.getColor(this.context, 2131099724);
            for (int i = 0; i < count; i++) {
                View view = this.channelDialog.contentLayout.getChildAt(i);
                if ((view instanceof LinearLayout) && view.getVisibility() == 0) {
                    view.setBackgroundColor(color);
                    if (color == androidx.core.content.ContextCompat.getColor(this.context, 2131099724)) {
                        color = androidx.core.content.ContextCompat.getColor(this.context, 2131099712);
                    } else {
                        color = androidx.core.content.ContextCompat.getColor(this.context, 2131099724);
                    }
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(FrequencyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Clears any animation left on a row view as it leaves the window. Failures are
            // ignored.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        try {
            // Returns 0 instead of throwing when the list is null.
            return this.frequencies.size();
        } catch (Exception e) {
            return 0;
        }
    }
}
