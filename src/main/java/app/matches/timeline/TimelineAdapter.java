/*
 * Feeds a RecyclerView from one list of TimelineObject items that mixes a possession bar row, a
 * row of two buttons and event rows. getItemViewType maps each item's own item type to one of
 * three view types, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * Event rows are first reset to a blank state, then bindTimelineEvent draws the item, and in a
 * paired row the other team's item too, onto the home, away or centre views chosen by event type
 * and team. Taps are handed to listener objects built with this adapter; selectedSide and
 * possessionView carry state across binds.
 */
package app.matches.timeline;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.LocaleManager;
import app.log.LogHub;
import app.matches.statistics.PossessionController;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Extends the raw RecyclerView.Adapter, so each bind method receives the base ViewHolder and casts
 * it to the concrete holder its view type implies; a mismatched cast throws ClassCastException.
 */
public class TimelineAdapter extends RecyclerView.Adapter {
    /**
     * Source of resources, strings and colours for every bind, and handed to each
     * PossessionController built in onBindViewHolder.
     */
    public Context context;
    /**
     * Only read by openVideo, which casts it to MainActivity inside a try.
     */
    public Activity activity;
    /**
     * Held by reference, not copied. Counts, view types and binds all read it, and the block after
     * the switch in bindTimelineEvent reads it again by position to find the row's own item.
     */
    public List<TimelineObject> items;
    /**
     * Passed on unchanged to openVideoPlayer by openVideo.
     */
    public int matchId;

    /**
     * Null until the first possession row is bound; each such bind replaces it with a new
     * controller, so it always points at the last one bound.
     */
    public PossessionController possessionView;

    public TimelineCallback listener;

    /**
     * 1 means the first button is highlighted, anything else the second; highlightHome and
     * highlightAway write 1 and 2. It outlives any one holder, so a recycled buttons row redraws
     * the same choice, and the starting 2 highlights the second button.
     */
    public int selectedSide = 2;
    /**
     * Read only by type 9 in bindTimelineEvent, to pick between the two penalty icon variants.
     */
    public LocaleManager settings;

    /**
     * Stores the arguments as given; nothing is inflated or bound until the RecyclerView asks for
     * holders.
     */
    public TimelineAdapter(Context context, Activity activity, List<TimelineObject> items, int matchId, TimelineCallback listener, LocaleManager settings) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.matchId = matchId;
        this.listener = listener;
        this.settings = settings;

    }

    /**
     * Inflates one of three layouts by the value getItemViewType returned: 666 gets the progress
     * layout, 777 the buttons layout, and every other value, which from getItemViewType can only
     * be 555, the event row layout, each wrapped in its own holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // The numbers compared here are the view types from getItemViewType, so a new item type
        // needs a branch in both methods.
        if (viewType == 666) {
            View v = Layouts.inflate(parent, R.layout.timeline_progress_layout, parent, false);
            vh = new ProgressViewHolder(v);
        } else if (viewType == 777) {
            View v = Layouts.inflate(parent, R.layout.timeline_buttons_layout, parent, false);
            vh = new ButtonsViewHolder(v);
        } else {
            View v = Layouts.inflate(parent, R.layout.timeline_list_item, parent, false);
            vh = new TimelineViewHolder(v);
        }
        return vh;
    }

    /**
     * Passes 666 and 777 through from the item's getItemType and folds every other value into 555,
     * so onCreateViewHolder and onBindViewHolder only ever see three types. For example, item
     * types 666, 3 and 777 give 666, 555 and 777.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).getItemType() == 666) {
            return 666;
        } else if (this.items.get(position).getItemType() == 777) {
            return 777;
        }
        return 555;
    }

    /**
     * The item is read by holder.getBindingAdapterPosition() rather than by the position argument,
     * and the branch is chosen from the holder's own view type, which decides the cast each branch
     * uses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimelineObject tItem = this.items.get(holder.getBindingAdapterPosition());
        if (holder.getItemViewType() == 666) {
            // Built anew on every bind from the holder's two progress views, button layout and
            // title, and stored in possessionView, replacing the controller of any earlier bind.
            possessionView = new PossessionController(context, ((ProgressViewHolder) holder).firstProgress, ((ProgressViewHolder) holder).secondProgress, ((ProgressViewHolder) holder).buttonLayout, ((ProgressViewHolder) holder).titleText, true);
            // Draws this item's two possession values, A first and B second.
            possessionView.updateProgress(tItem.getPossessionA(), tItem.getPossessionB());
            ((ProgressViewHolder) holder).buttonLayout.setOnClickListener(new TimelineRefreshClickListener(this));
        } else if (holder.getItemViewType() == 777) {
            // Any selectedSide other than 1 highlights the second button; highlightAway then
            // writes 2, so an unexpected value is turned into 2 on this bind. The two button
            // listeners get the adapter and this holder.
            if (selectedSide == 1) highlightHome(holder);
            else highlightAway(holder);
            ((ButtonsViewHolder) holder).firstButton.setOnClickListener(new FirstFilterClickListener(this, holder));

            ((ButtonsViewHolder) holder).secondButton.setOnClickListener(new SecondFilterClickListener(this, holder));
        } else {
            // Only the row at adapter position 0 shows the top spacer; every other row sets it
            // GONE, so a row recycled from position 0 loses it again.
            if (holder.getBindingAdapterPosition() == 0) ((TimelineViewHolder) holder).topSpace.setVisibility(View.VISIBLE);
            else ((TimelineViewHolder) holder).topSpace.setVisibility(View.GONE);

            // reset the recycled row before binding the event
            ((TimelineViewHolder) holder).sectionLine.setVisibility(View.GONE);

            ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).homeEventIcon.setImageResource(0);
            ((TimelineViewHolder) holder).homeEventIcon.setRotation(0);
            ((TimelineViewHolder) holder).homeEventText.setText("");

            ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
            // a row recycled from an item with a video drops that video's tap
            ((TimelineViewHolder) holder).homeDetailLayout.setOnClickListener(null);
            ((TimelineViewHolder) holder).homeDetailLayout.setClickable(false);
            ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);

            ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).homeDetailText.setText("");
            ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));

            ((TimelineViewHolder) holder).timeMarker.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).timeText.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).timeText.setText("");

            ((TimelineViewHolder) holder).sectionLayout.setVisibility(View.GONE);

            ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).awayEventIcon.setImageResource(0);
            ((TimelineViewHolder) holder).awayEventIcon.setRotation(0);
            ((TimelineViewHolder) holder).awayEventText.setText("");

            ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
            // a row recycled from an item with a video drops that video's tap
            ((TimelineViewHolder) holder).awayDetailLayout.setOnClickListener(null);
            ((TimelineViewHolder) holder).awayDetailLayout.setClickable(false);
            ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);

            ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
            ((TimelineViewHolder) holder).awayDetailText.setText("");
            ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));

            ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.GONE);
            ((TimelineViewHolder) holder).centerVideoIcon.setVisibility(View.GONE);
            ((TimelineViewHolder) holder).centerEventText.setText("");
            ((TimelineViewHolder) holder).centerEventText.setTextColor(ContextCompat.getColor(context, R.color.textGreySol));

            ((TimelineViewHolder) holder).videoButton.setVisibility(View.GONE);
            // If anything here throws, the catch leaves timeText as the empty text set above.
            // Types 2 and 8 later hide this text anyway, with GONE and INVISIBLE.
            try {
                ((TimelineViewHolder) holder).timeText.setText(tItem.getTime() + "`");
            } catch (Exception e) {}
            // A paired row binds two items into the same holder, with the other team's item bound
            // second. Views both calls touch, such as the centre layout and videoButton, end up as
            // the second call leaves them; the click listeners of the first stay.
            bindTimelineEvent(tItem, holder);
            // For example a home type 1 item paired with an away type 3 item fills the home side
            // from the first call and the away side from this one.
            if (tItem.getOthTeamTimelineObject() != null) {
                bindTimelineEvent(tItem.getOthTeamTimelineObject(), holder);
            }
            // A paired row gives each side its own tap target: homeEventLayout gets
            // TeamTwoOpenClickListener and awayEventLayout TeamOneOpenClickListener. A single row
            // puts one TimelineItemClickListener on the whole itemView. Each listener gets the
            // adapter and holder, not the item.
            if (tItem.getOthTeamTimelineObject() != null) {
                ((TimelineViewHolder) holder).homeEventLayout.setOnClickListener(new TeamTwoOpenClickListener(this, holder));
                ((TimelineViewHolder) holder).awayEventLayout.setOnClickListener(new TeamOneOpenClickListener(this, holder));
            } else {
                holder.itemView.setOnClickListener(new TimelineItemClickListener(this, holder));
            }
        }
    }

    /**
     * Stops any running animation on an event row as it leaves the window. Progress and buttons
     * holders fail the TimelineViewHolder cast, and the catch makes the call a no-op for them.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            ((TimelineViewHolder) holder).itemView.clearAnimation();
        } catch (Exception e) {}
    }

    /**
     * Opens the player for an item's video through the hosting MainActivity, passing matchId and a
     * null first argument. The item's text is written into the video's title first, so the model
     * object keeps that title afterwards. If the host is not a MainActivity or any step throws,
     * the catch swallows it and nothing opens.
     */
    public final void openVideo(TimelineObject tItem) {
        try {
            // The first call to touch getVideo_item(), so a null video item throws here, before
            // the title is changed.
            LogHub.info("IMAGEVIDEO: " + tItem.getVideo_item().getVideo_image());
            tItem.getVideo_item().setVideo_title(tItem.getText());
            ((MainActivity) activity).openVideoPlayer(null, tItem.getVideo_item(), matchId, true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Marks the second button as chosen: dark background and white text for it, light background
     * and blackLite text for the first, and selectedSide set to 2. The holder must be a
     * ButtonsViewHolder, or the cast throws.
     */
    public final void highlightAway(RecyclerView.ViewHolder holder) {
        selectedSide = 2;
        ((ButtonsViewHolder) holder).secondButton.setBackgroundResource(R.drawable.button_drawable_dark);
        ((ButtonsViewHolder) holder).secondButton.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
        ((ButtonsViewHolder) holder).firstButton.setBackgroundResource(R.drawable.button_drawable_lite);
        ((ButtonsViewHolder) holder).firstButton.setTextColor(ContextCompat.getColor(context, R.color.blackLite));
    }

    /**
     * Mirror of highlightAway that sets selectedSide to 1. Both methods restyle both buttons, so
     * either call alone leaves a consistent pair whatever was shown before.
     */
    public final void highlightHome(RecyclerView.ViewHolder holder) {
        selectedSide = 1;
        ((ButtonsViewHolder) holder).firstButton.setBackgroundResource(R.drawable.button_drawable_dark);
        ((ButtonsViewHolder) holder).firstButton.setTextColor(ContextCompat.getColor(context, R.color.white_bg));
        ((ButtonsViewHolder) holder).secondButton.setBackgroundResource(R.drawable.button_drawable_lite);
        ((ButtonsViewHolder) holder).secondButton.setTextColor(ContextCompat.getColor(context, R.color.blackLite));
    }

    /**
     * Draws one item onto an event row: the switch on getType() sets icons, labels and visibility,
     * and the block after it wires the video taps. It does not reset the row, so it relies on
     * onBindViewHolder having done so; a type with no case changes nothing in the switch, leaving
     * the blank reset state with both side layouts visible and empty.
     */
    public final void bindTimelineEvent(TimelineObject tItem, RecyclerView.ViewHolder holder) {
        switch (tItem.getType()) {
            // Drawn with the goal icon. The detail line shows getOutPlayerName(), or the podName
            // string when that is null or empty.
            case 1: {
                ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.GONE);
                // The team test only splits home from away: team 1 is home, and 0, 2 or any other
                // value all go to the away side. Every case with sides uses the same test.
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    // An empty string counts the same as null here, so both show the fallback
                    // label.
                    if (tItem.getOutPlayerName() != null && !tItem.getOutPlayerName().equals("")) {
                        ((TimelineViewHolder) holder).homeDetailText.setText(tItem.getOutPlayerName());
                    } else ((TimelineViewHolder) holder).homeDetailText.setText(context.getResources().getString(R.string.podName));
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_goal_gray);

                    // The same name test picks how a video is offered: with no name the detail box
                    // becomes the video button; with a name the box keeps the name and the shared
                    // videoButton appears beside the time.
                    if (tItem.getVideo_item() != null) {
                        if (tItem.getOutPlayerName() == null || tItem.getOutPlayerName().equals("")) {
                            ((TimelineViewHolder) holder).homeDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                            ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.VISIBLE);
                            ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            ((TimelineViewHolder) holder).videoButton.setVisibility(View.VISIBLE);
                            // One videoButton serves both sides, so it is re-anchored on every
                            // use: here its top aligns with timeText and its start meets
                            // timeText's end, placing it just after the time.
                            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ((TimelineViewHolder) holder).videoButton.getLayoutParams();
                            imageParams.topToTop = R.id.timeText;
                            imageParams.startToEnd = R.id.timeText;
                            // -1 is ConstraintLayout's UNSET value; it drops any end constraint an
                            // away binding left on this recycled view.
                            imageParams.endToStart = -1;
                            // Only the start side gets a margin, sharePadding in pixels; the end
                            // margin is zeroed to undo an away placement.
                            imageParams.setMarginEnd(0);
                            imageParams.setMarginStart((int) context.getResources().getDimension(R.dimen.sharePadding));
                            ((TimelineViewHolder) holder).videoButton.requestLayout();
                        }
                    } else {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    if (tItem.getOutPlayerName() != null && !tItem.getOutPlayerName().equals("")) {
                        ((TimelineViewHolder) holder).awayDetailText.setText(tItem.getOutPlayerName());
                    } else ((TimelineViewHolder) holder).awayDetailText.setText(context.getResources().getString(R.string.podName));
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_goal_gray);
                    // Away side: same name test and video choice as the home side above, with the
                    // away views.
                    if (tItem.getVideo_item() != null) {
                        if (tItem.getOutPlayerName() == null || tItem.getOutPlayerName().equals("")) {
                            ((TimelineViewHolder) holder).awayDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                            ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.VISIBLE);
                            ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            ((TimelineViewHolder) holder).videoButton.setVisibility(View.VISIBLE);
                            // Mirror of the home placement: videoButton's end meets timeText's
                            // start, so it sits just before the time, and the start constraint and
                            // margin are cleared.
                            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ((TimelineViewHolder) holder).videoButton.getLayoutParams();
                            imageParams.topToTop = R.id.timeText;
                            imageParams.endToStart = R.id.timeText;
                            imageParams.startToEnd = -1;
                            imageParams.setMarginStart(0);
                            // getDimension returns pixels as a float and the cast drops the
                            // fraction, so 10.5 pixels become a 10 pixel margin.
                            imageParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.sharePadding));
                            ((TimelineViewHolder) holder).videoButton.requestLayout();
                        }
                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                }
                break;
            }
            // Centre event: both side layouts become INVISIBLE, which keeps their space in the
            // layout, while the time marker and time text become GONE and take none.
            case 2: {

                ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.VISIBLE);

                ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.INVISIBLE);
                ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.INVISIBLE);

                ((TimelineViewHolder) holder).centerEventText.setText(tItem.getText());
                ((TimelineViewHolder) holder).timeMarker.setVisibility(View.GONE);
                ((TimelineViewHolder) holder).timeText.setVisibility(View.GONE);

                // The label just written is compared with the localized halfTime and finalScore
                // strings, so those two markers are recognised by their text alone. They get the
                // bolder background and no video styling, even if the item carries a video.
                if (!((TimelineViewHolder) holder).centerEventText.getText().toString().equals(context.getResources().getString(R.string.halfTime)) && !((TimelineViewHolder) holder).centerEventText.getText().toString().equals(context.getResources().getString(R.string.finalScore))) {
                    // Other centre labels get the video button look when a video is attached and
                    // the plain text look otherwise. Every path here sets centerEventBackground,
                    // which the row reset in onBindViewHolder does not touch.
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).centerEventBackground.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).centerVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).centerEventText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).centerEventBackground.setBackgroundResource(R.drawable.txt_background_bg);
                        ((TimelineViewHolder) holder).centerVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).centerEventText.setTextColor(ContextCompat.getColor(context, R.color.textGreySol));
                    }
                } else {
                    ((TimelineViewHolder) holder).centerEventBackground.setBackgroundResource(R.drawable.timeline_button_drawable_bolder);
                }
                break;
            }
            // Unlike types 1 and 10 there is no name test: the detail line always shows the
            // yellowCardName label, and a video always turns the detail box into the video button.
            case 3: {
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeDetailText.setText(context.getResources().getString(R.string.yellowCardName));
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_new_card_yellow);

                    // Both branches set background, video icon and text colour, so the result does
                    // not depend on what the row showed before.
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayDetailText.setText(context.getResources().getString(R.string.yellowCardName));
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_new_card_yellow);
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                }
                break;
            }
            // Built exactly like type 3, with the goalAssistName label and the assist icon.
            case 4: {
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeDetailText.setText(context.getResources().getString(R.string.goalAssistName));
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_goal_assist);
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayDetailText.setText(context.getResources().getString(R.string.goalAssistName));
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_goal_assist);
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                }
                break;
            }
            // The type 3 pattern again, with the redCardName label and the red card icon.
            case 5: {
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeDetailText.setText(context.getResources().getString(R.string.redCardName));
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_new_card_red);
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayDetailText.setText(context.getResources().getString(R.string.redCardName));
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_new_card_red);
                    if (tItem.getVideo_item() != null) {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.VISIBLE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));

                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                }
                break;
            }
            // Types 6 and 7 show only event text and icon; the detail text and box are GONE. The
            // block after the switch still runs for them when a video is attached.
            case 6: {
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.GONE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_timeline_out);
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.GONE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_timeline_out);
                }
                break;
            }
            // Same shape as type 6, with the ic_timeline_in icon.
            case 7: {
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.GONE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_timeline_in);
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.GONE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_timeline_in);
                }
                break;
            }
            // Section row: every event layout and the time text are INVISIBLE and only the section
            // layout and line show. timeMarker is not touched here.
            case 8: {
                ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.INVISIBLE);
                ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.INVISIBLE);
                ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.INVISIBLE);
                ((TimelineViewHolder) holder).timeText.setVisibility(View.INVISIBLE);
                ((TimelineViewHolder) holder).sectionLayout.setVisibility(View.VISIBLE);
                ((TimelineViewHolder) holder).sectionLine.setVisibility(View.VISIBLE);

                break;
            }
            // The detail line shows getOutPlayerName() with no fallback label, and the detail box
            // is always drawn plain, with no video styling on either side.
            case 9: {
                ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.GONE);
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).homeDetailText.setText(tItem.getOutPlayerName());
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_timeline_penalty_success);
                    // The icon depends on side and language together: home uses the _left variant
                    // when isArabic() is false, away when it is true. So a non Arabic row shows
                    // _left at home and the plain icon away, and Arabic swaps them.
                    if (!settings.isArabic())
                        ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_timeline_penalty_success_left);

                    ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                    ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    ((TimelineViewHolder) holder).awayDetailText.setText(tItem.getOutPlayerName());
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_timeline_penalty_success);
                    // The opposite test to the home side above.
                    if (settings.isArabic())
                        ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_timeline_penalty_success_left);

                    ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                    ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                    ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                }
                break;
            }
            // Drawn like type 1, with the same name test and video placements, but podNameSub as
            // the fallback label and the substitution icon.
            case 10: {
                ((TimelineViewHolder) holder).centerEventLayout.setVisibility(View.GONE);
                if (tItem.getTeam() == 1) {
                    ((TimelineViewHolder) holder).homeEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).homeDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).homeEventText.setText(tItem.getText());
                    // Empty counts as null here too, giving the podNameSub label.
                    if (tItem.getOutPlayerName() != null && !tItem.getOutPlayerName().equals("")) {
                        ((TimelineViewHolder) holder).homeDetailText.setText(tItem.getOutPlayerName());
                    } else
                        ((TimelineViewHolder) holder).homeDetailText.setText(context.getResources().getString(R.string.podNameSub));
                    ((TimelineViewHolder) holder).homeEventIcon.setImageResource(R.drawable.ic_substitutioni_in);
                    if (tItem.getVideo_item() != null) {
                        if (tItem.getOutPlayerName() == null || tItem.getOutPlayerName().equals("")) {
                            ((TimelineViewHolder) holder).homeDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                            ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.VISIBLE);
                            ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            ((TimelineViewHolder) holder).videoButton.setVisibility(View.VISIBLE);
                            // Same re-anchoring as type 1, placing videoButton just after the
                            // time.
                            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ((TimelineViewHolder) holder).videoButton.getLayoutParams();
                            imageParams.topToTop = R.id.timeText;
                            imageParams.startToEnd = R.id.timeText;
                            imageParams.endToStart = -1;
                            imageParams.setMarginEnd(0);
                            imageParams.setMarginStart((int) context.getResources().getDimension(R.dimen.sharePadding));
                            ((TimelineViewHolder) holder).videoButton.requestLayout();
                        }
                    } else {
                        ((TimelineViewHolder) holder).homeDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).homeVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).homeDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                } else {
                    ((TimelineViewHolder) holder).awayEventLayout.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailText.setVisibility(View.VISIBLE);
                    ((TimelineViewHolder) holder).awayDetailLayout.setVisibility(View.VISIBLE);

                    ((TimelineViewHolder) holder).awayEventText.setText(tItem.getText());
                    if (tItem.getOutPlayerName() != null && !tItem.getOutPlayerName().equals("")) {
                        ((TimelineViewHolder) holder).awayDetailText.setText(tItem.getOutPlayerName());
                    } else
                        ((TimelineViewHolder) holder).awayDetailText.setText(context.getResources().getString(R.string.podNameSub));
                    ((TimelineViewHolder) holder).awayEventIcon.setImageResource(R.drawable.ic_substitutioni_in);
                    if (tItem.getVideo_item() != null) {
                        if (tItem.getOutPlayerName() == null || tItem.getOutPlayerName().equals("")) {
                            ((TimelineViewHolder) holder).awayDetailLayout.setBackgroundResource(R.drawable.timeline_button_drawable);
                            ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.VISIBLE);
                            ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        } else {
                            ((TimelineViewHolder) holder).videoButton.setVisibility(View.VISIBLE);
                            // And just before the time on the away side.
                            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) ((TimelineViewHolder) holder).videoButton.getLayoutParams();
                            imageParams.topToTop = R.id.timeText;
                            imageParams.endToStart = R.id.timeText;
                            imageParams.startToEnd = -1;
                            imageParams.setMarginStart(0);
                            imageParams.setMarginEnd((int) context.getResources().getDimension(R.dimen.sharePadding));
                            ((TimelineViewHolder) holder).videoButton.requestLayout();
                        }
                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setBackground(null);
                        ((TimelineViewHolder) holder).awayVideoIcon.setVisibility(View.GONE);
                        ((TimelineViewHolder) holder).awayDetailText.setTextColor(ContextCompat.getColor(context, R.color.textGrey));
                    }
                }
                break;
            }
        }
        // Runs for every type once the item has a video, including 6, 7, 8 and 9, whose drawing
        // above gives no video cue.
        if (tItem.getVideo_item() != null) {
            // A holder with no adapter position reports -1; the check skips the wiring then,
            // because items cannot be indexed by it.
            if (holder.getBindingAdapterPosition() > -1) {
                // The name test matches the drawing above. With no name, the detail box on the
                // item's side takes the click, the other side and videoButton are cleared, and the
                // centre video icon gets the share listener. With a name, only videoButton takes
                // the click. The first item with a video clears; in a paired row the second one
                // keeps what the first set.
                TimelineObject rowItem = items.get(holder.getBindingAdapterPosition());
                // Example: home item A has a video and no name, and its paired away item B has a
                // video and a name. Binding A, A is rowItem, so clears is true: videoButton loses
                // its listener, homeDetailLayout gets the detail listener, awayDetailLayout is
                // cleared and centerVideoIcon gets the share listener. Binding B, rowItem A has a
                // video, so clears is false: videoButton gets the action listener and A's
                // listeners stay.
                boolean clears = tItem == rowItem || rowItem.getVideo_item() == null;
                if (tItem.getOutPlayerName() == null || tItem.getOutPlayerName().equals("")) {
                    // videoButton's listener is dropped only here; the row reset hides the button
                    // but keeps its listener.
                    if (clears) ((TimelineViewHolder) holder).videoButton.setOnClickListener(null);
                    // The sides use different listener classes, ObjectDetailClickListener for home
                    // and ItemPositionClickListener for away, each given the adapter, holder and
                    // this item.
                    if (tItem.getTeam() == 1) {
                        ((TimelineViewHolder) holder).homeDetailLayout.setOnClickListener(new ObjectDetailClickListener(this, holder, tItem));
                        if (clears) ((TimelineViewHolder) holder).awayDetailLayout.setOnClickListener(null);
                    } else {
                        ((TimelineViewHolder) holder).awayDetailLayout.setOnClickListener(new ItemPositionClickListener(this, holder, tItem));
                        if (clears) ((TimelineViewHolder) holder).homeDetailLayout.setOnClickListener(null);
                    }
                    ((TimelineViewHolder) holder).centerVideoIcon.setOnClickListener(new ObjectShareClickListener(this, holder, tItem));
                } else {
                    ((TimelineViewHolder) holder).videoButton.setOnClickListener(new ObjectActionClickListener(this, holder, tItem));
                    if (clears) ((TimelineViewHolder) holder).homeDetailLayout.setOnClickListener(null);
                    if (clears) ((TimelineViewHolder) holder).awayDetailLayout.setOnClickListener(null);
                    // Like videoButton, centerVideoIcon is not cleared by the row reset, so this
                    // line is what drops a share listener left from an earlier item.
                    if (clears) ((TimelineViewHolder) holder).centerVideoIcon.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Every row, the possession and buttons rows included, is one entry of items, so the count is
     * simply its size; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
