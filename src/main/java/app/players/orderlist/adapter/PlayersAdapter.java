/*
 * Binds a list of player records to a RecyclerView. Rows with a title key become section headers;
 * all other rows become player rows whose layout depends on displayMode. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the
 * shared player views and then the type-specific counts. The fields are public and mutable, so the
 * owning fragment can swap players, playerId, displayMode and the Glide request manager, then
 * notify or reattach the adapter. Highlighting compares player and team ids against playerId and
 * teamId, and a tap opens the player profile through the hosting MainActivity.
 */
package app.players.orderlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.content.LocaleManager;

import java.util.List;
import java.util.Random;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Uses the base ViewHolder type because header rows and player rows share no common holder
 * subclass.
 */
public class PlayersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public Activity activity;
    public List<OrderPlayersDetailsObject> players;

    /**
     * Highlight ids. When teamId is -1, a row's player id and other-team id are compared with
     * playerId. Otherwise its team id and other-team id are compared with both playerId and
     * teamId.
     */
    public int playerId;
    public int teamId;
    /**
     * Both must be non-null because binding calls equals on them: source "team" chooses between
     * team name and place, and calledFrom "team_profile" shows shirt numbers instead of list
     * positions.
     */
    public String source;
    public String calledFrom;

    public RequestManager requestManager;
    public LocaleManager imageLoader;
    /**
     * 1 selects goals rows, 2 assists rows, 3 score rows; any other value gives TEXT_TYPE.
     */
    public int displayMode;
    public final boolean isOwnTeam;

    /**
     * Stores the arguments as given: pageCount becomes playerId, position becomes teamId,
     * playerImage becomes source and playerNumber becomes calledFrom. The list reference is kept
     * rather than copied, so later changes to it appear after a notify.
     */
    public PlayersAdapter(List<OrderPlayersDetailsObject> playersData,
                          Context context, Activity activity,
                          final int pageCount, final int position,
                          String playerImage,
                          String playerNumber, RequestManager glideRequests,
                          LocaleManager imageLoader,
                          int displayMode,
                          final boolean isOwnTeam) {

        this.players = playersData;
        this.context = context;

        this.playerId = pageCount;
        this.teamId = position;
        this.activity = activity;

        this.source = playerImage;
        this.calledFrom = playerNumber;

        this.requestManager = glideRequests;

        this.imageLoader = imageLoader;

        this.displayMode = displayMode;
        this.isOwnTeam = isOwnTeam;

    }



    /**
     * Type for non-header rows when displayMode is not 1, 2 or 3.
     */
    int TEXT_TYPE = 0;


    /**
     * These values must match the literal case labels 23, 25, 26 and 27 in onCreateViewHolder;
     * changing one side without the other leaves a type with no matching layout.
     */
    private int HEADER_TYPE = 23;
    private int GOALS_TYPE = 25;
    private int ASSISTS_TYPE = 26;
    private int SCORES_TYPE = 27;


    @Override
    public int getItemCount() {
        // Headers and players live in the same list, so both count here; players must be non-null.
        return players.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A non-null title key makes a header row regardless of displayMode. For example, with
        // displayMode 2, a row without a title key gets ASSISTS_TYPE, 26.
        if (players.get(position).getTitleKey() == null) {

            switch (displayMode) {
                case 1:
                    return GOALS_TYPE;
                case 2:
                    return ASSISTS_TYPE;
                case 3:
                    return SCORES_TYPE;
                default:
                    return TEXT_TYPE;

            }

        } else
            return HEADER_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;

        // Branches on the holder's own view type, which must agree with the cast that follows.
        if (holder.getItemViewType() == HEADER_TYPE) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            headerViewHolder.titleText.setText(players.get(position).getTitleKey());
        } else {

            final OrderPlayersDetailsObject player = players.get(position);
            final PlayerViewHolder playerHolder = (PlayerViewHolder) holder;

            // Example: playerId 5 and teamId 9. A row with team id 9 is highlighted; a row with
            // team id 4 and other-team id "7" gets the alternating background.
            if (teamId == -1) {

                // The other-team id must parse as an integer; Integer.parseInt throws on null or
                // non-numeric text.
                if (player.getPlayer_id() == playerId || Integer.parseInt(player.getOther_team_id()) == playerId) {
                    timber.log.Timber.d("SETTHEBACK2: " + player.getPlayer_id());
                    playerHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.playerselectedbg));
                } else {

                    // Every bind sets some background, so a recycled row never keeps an old
                    // highlight. Plain rows alternate by adapter position, headers included: even
                    // positions use selectedbg1.
                    if (playerHolder.getBindingAdapterPosition() % 2 == 0) {
                        playerHolder.itemView.setBackgroundResource(R.drawable.selectedbg1);
                    } else {
                        playerHolder.itemView.setBackgroundResource(R.drawable.selectedbg2);
                    }
                }


            } else {

                if (player.getTeam_id() == playerId || player.getTeam_id() == teamId
                        || Integer.parseInt(player.getOther_team_id()) == playerId || Integer.parseInt(player.getOther_team_id()) == teamId) {

                    playerHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.playerselectedbg));
                } else {

                    if (playerHolder.getBindingAdapterPosition() % 2 == 0) {
                        playerHolder.itemView.setBackgroundResource(R.drawable.selectedbg1);
                    } else {
                        playerHolder.itemView.setBackgroundResource(R.drawable.selectedbg2);
                    }
                }
            }


            //player number
            if (calledFrom.equals("team_profile")) {
                // In team profiles, a shirt number of 0 shows as "-". Elsewhere the row shows its
                // 1-based adapter position, so headers count too; for example, position 3 shows
                // "4".
                if (player.getPlayer_no() == 0) {
                    playerHolder.numberText.setText("-");
                } else {
                    playerHolder.numberText.setText(player.getPlayer_no() + "");
                }
            } else {
                playerHolder.numberText.setText((playerHolder.getBindingAdapterPosition() + 1) + "");
            }


            if (player.getPlayer_image() != null) {

                // Glide loads only when the URL is not the literal text "null" and is longer than
                // two characters. Otherwise the default drawable is set directly, replacing any
                // photo left from a recycled row.
                if (!player.getPlayer_image().equals("null") && player.getPlayer_image().length() > 2) {

                    playerHolder.playerImage.setVisibility(View.VISIBLE);

                    requestManager

                            .load(player.getPlayer_image())

                            .skipMemoryCache(false)
                            .centerCrop()
                            .dontAnimate()
                            .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_default_player))
                                    .error(2131231251))
                            .into(playerHolder.playerImage);

                } else {
                    playerHolder.playerImage.setImageResource(R.drawable.ic_default_player);
                }

            } else {
                playerHolder.playerImage.setImageResource(R.drawable.ic_default_player);
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Gives each bound image a position-based transition name such as tr0 or tr1; a
                // click replaces it before the profile opens.
                playerHolder.playerImage.setTransitionName("tr" + playerHolder.getBindingAdapterPosition());
            }

            // The listener is reset on every bind and reads its player at click time, not from the
            // bound local.
            playerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Rows may have moved since binding, so the current position is used; a
                        // negative value means the holder is no longer bound, and the click is
                        // ignored.
                        if (playerHolder.getBindingAdapterPosition() < 0) {
                            return;
                        }

                        OrderPlayersDetailsObject player = players.get(playerHolder.getBindingAdapterPosition());

                        // Below Lollipop there are no transition names, so null is passed.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            ((MainActivity) activity).openPlayerProfile(player, playerHolder.playerImage, null);
                        } else {

                            // The image gets a fresh random transition name before the profile
                            // opens, so the shared-element name is unique at that moment;
                            // exceptions from opening the profile are dropped.
                            Random rnd = new Random();
                            int number = rnd.nextInt();

                            playerHolder.playerImage.setTransitionName("tr_" + number);

                            try {
                                ((MainActivity) activity).openPlayerProfile(player, playerHolder.playerImage, playerHolder.playerImage.getTransitionName());
                            } catch (Exception e) {

                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            // Name language follows the locale manager: the Arabic name when isArabic is true,
            // otherwise the English name.
            if (imageLoader.isArabic()) {
                playerHolder.nameText.setText(player.getName());
            } else
                playerHolder.nameText.setText(player.getName_en());


            //player place
            if (source.equals("team")) {

                // For team lists, the second text line shows the team name when isOwnTeam is true
                // and the player's place otherwise; other sources always show the team name.
                if (isOwnTeam) {
                    playerHolder.teamText.setText(player.getTeam_name());
                } else
                    playerHolder.teamText.setText(player.getPlace());

            } else {
                playerHolder.teamText.setText(player.getTeam_name());
            }


            // Counts are bound last, and each cast holds only because onCreateViewHolder built the
            // holder class that matches this view type.
            if (holder.getItemViewType() == GOALS_TYPE) {

                GoalsViewHolder goalsViewHolder = (GoalsViewHolder) holder;

                //set goals
                goalsViewHolder.goalsText.setText(player.getGoals() + "");

                goalsViewHolder.penaltiesScoredText.setText(player.getScored_penalty() + "");
                goalsViewHolder.penaltiesMissedText.setText(player.getMissed_penalty() + "");


            } else if (holder.getItemViewType() == ASSISTS_TYPE) {

                AssistsViewHolder assistsViewHolder = (AssistsViewHolder) holder;
                assistsViewHolder.assistsText.setText(player.getNum_assets() + "");

            } else if (holder.getItemViewType() == SCORES_TYPE) {

                ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;

                scoreViewHolder.goalsText.setText(player.getGoals() + "");
                // Score rows show scored penalties only; missed penalties appear only in goals
                // rows.
                scoreViewHolder.penaltiesText.setText(player.getScored_penalty() + "");
                scoreViewHolder.assistsText.setText(player.getNum_assets() + "");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder = null;

        // Each case inflates its own layout with attachToRoot false, because RecyclerView attaches
        // rows itself.
        switch (viewType) {

            case 25: {

                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_players_1, parent, false);

                viewHolder = new GoalsViewHolder(v);
                break;
            }

            case 27: {

                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_players_3, parent, false);
                viewHolder = new ScoreViewHolder(v);
                break;
            }

            case 26: {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_players_2, parent, false);

                viewHolder = new AssistsViewHolder(v);

                break;
            }

            case 23: {

                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
                break;
            }


        }
        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // Stops any running animation on a row leaving the window, so it does not carry over
            // when the view is reused.
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }
}
