/*
 * A RecyclerView ListAdapter renders a mixed lineup screen of team toggle buttons, a formation
 * view, player rows, a coach row, substitutions, bench players, injured players and section
 * titles, each chosen by the item's numeric itemType. getItemViewType returns that number,
 * onCreateViewHolder inflates the matching data binding for it, and onBindViewHolder casts both
 * the item and the binding back to the types paired with that number. Shared helpers fill images,
 * ratings, goal counts and card icons, and start a delayed star animation whose pending callbacks
 * are kept in pendingStars across binds. The numbers in the two when blocks must stay in step,
 * because branches 3 to 8 use hard casts that throw on a mismatched item or binding. Items flagged
 * animateItem fade in on their first bind, and the flag is then cleared.
 */
package app.lineup

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.log.LogHub
import app.ui.binding.AbstractCircleImageBinding
import app.ui.binding.AbstractCircleTextBinding
import app.ui.binding.AbstractConstraintBinding
import app.ui.binding.AbstractSparkButtonBinding
import app.ui.binding.AbstractStaticFontBinding
import app.ui.binding.DialogButtonsBinding
import app.ui.binding.EmptyTextBinding
import app.ui.binding.FavoriteTeamsBinding

import com.varunest.sparkbutton.SparkButton

import java.util.Locale

import com.bumptech.glide.request.RequestOptions
import unnamed.LineupClickListener

import com.bumptech.glide.RequestManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import melvitro.shoot.yalla.com.melvitro.newapp.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.InjuredPlayer
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupBase
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupCoach
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsFormation
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTeams
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTitle
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SubstitutionInfo
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity
import de.hdodenhof.circleimageview.CircleImageView
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView

/**
 * Item diffing goes through LineupDiffCallback.INSTANCE, cast to an item callback over LineupBase.
 * context supplies colours and the fade animation, activity is used only by openPlayerDetails, and
 * highlightTeamSide chooses which team button is drawn as selected.
 */
class LineupAdapter(var context: Context, var activity: MainActivity,
                         var glide: RequestManager, var highlightTeamSide: Int, var lineupMode: Int,
                         var viewMode: Int):ListAdapter<LineupBase, LineupViewHolder>(LineupDiffCallback.INSTANCE as androidx.recyclerview.widget.DiffUtil.ItemCallback<LineupBase>) {

    /**
     * The item's own itemType is the view type, so one number picks both the layout inflated in
     * onCreateViewHolder and the branch run in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    /**
     * Every image row goes through this. The memory cache stays allowed, the image is
     * center-cropped with no crossfade, and no_image is shown while loading and again if the load
     * fails.
     */
    fun loadImage(view:ImageView,url:String?){
        glide.load(url)
            .skipMemoryCache(false)
            .centerCrop()
            .dontAnimate()
            .apply(RequestOptions().placeholder(R.drawable.no_image).error(R.drawable.no_image))
            .into(view)
    }

    /**
     * Holds at most one scheduled star runnable per button. Rows are recycled, so a button rebound
     * to another player must be able to find and cancel the runnable posted for the previous one.
     */
    private val pendingStars = HashMap<SparkButton, Runnable>()

    /**
     * Any runnable still pending for this button is cancelled first. Example: a bind with 1
     * followed within 700 ms by a rebind with 0 cancels the first show and leaves the button GONE.
     * With 1, the button keeps whatever visibility it already had until the runnable fires.
     */
    fun updateStarButton(kingOfMatch:Int,button:SparkButton){
        pendingStars.remove(button)?.let { button.removeCallbacks(it) }
        if(kingOfMatch == 1) {
            // Only a value of exactly 1 schedules the star animation, 700 ms later, on the
            // button's own message queue. Any other value hides the button.
            val show = Runnable { pendingStars.remove(button); button.visibility = View.VISIBLE; button.playAnimation() }
            // Stored before posting so a rebind arriving before the delay ends can cancel it. The
            // runnable also removes itself from the map when it runs.
            pendingStars[button] = show
            button.postDelayed(show, 700)
        }else{
            button.visibility = View.GONE
        }
    }

    /**
     * Draws the positive (team one) button as selected in green with white text and the negative
     * button as unselected. Both buttons are always set, so a recycled row does not keep the
     * opposite state.
     */
    fun highlightTeamOne(binding: DialogButtonsBinding){
            binding.positiveButton.setBackgroundResource(R.drawable.product_green)
            binding.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.white))

            binding.negativeButton.setBackgroundResource(R.drawable.card_600)
            binding.negativeButton.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
    }

    /**
     * Mirror of highlightTeamOne: the negative (team two) button becomes green and the positive
     * one plain.
     */
    fun highlightTeamTwo(binding: DialogButtonsBinding){
            binding.negativeButton.setBackgroundResource(R.drawable.product_green)
            binding.negativeButton.setTextColor(ContextCompat.getColor(context, R.color.white))

            binding.positiveButton.setBackgroundResource(R.drawable.card_600)
            binding.positiveButton.setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
    }

    /**
     * A null or empty card hides the view. "yellow", "red" and "yellowred" each pick a drawable.
     * Any other non-empty value makes the view visible but leaves its current image unchanged.
     */
    fun setCardIcon(card:String?,view:MyImageView){
        //Get type card
        if(card != null && card.isNotEmpty()){
            view.visibility = View.VISIBLE
            when(card){
                "yellow" ->  view.setImageResource(R.drawable.game_card_yellow)
                "red" ->  view.setImageResource(R.drawable.game_card)
                "yellowred" ->  view.setImageResource(R.drawable.yellow_red)
            }
        }else{
            view.visibility = View.GONE
        }
    }

    /**
     * 0 hides the whole layout. 1 shows the layout without the count text, so only the layout's
     * own content appears. Any other value shows the layout plus the number, for example 3 shows
     * "3".
     */
    fun setGoalsCount(goals:Int,layout: LinearLayout, txt:TextView){
        when {
            goals == 0 -> {
                layout.visibility = View.GONE
            }
            goals == 1 -> {
                layout.visibility = View.VISIBLE
                txt.visibility = View.GONE
            }
            else -> {
                layout.visibility = View.VISIBLE
                txt.visibility = View.VISIBLE
                txt.text = goals.toString()
            }
        }
    }

    /**
     * The raw text is set first, so it stays on screen if parsing fails. A parsable rating is then
     * reformatted to one decimal: "8" becomes "8.0" and "7.25" becomes "7.3".
     */
    fun setRating(rating:String?,txt:TextView){

        if(rating != null && rating.isNotEmpty()){
            txt.visibility = View.VISIBLE

            txt.text = rating

            try {
                val strRating = rating.toFloat()
                val rat = String.format(Locale.US, "%.1f", strRating)
                txt.text = rat.toDouble().toString()
            }catch (e:Exception){
                e.printStackTrace()
            }

            val score = rating.toFloatOrNull() ?: 0f
            when {
                // The bands compare the raw rating as a number with 9, 7, 5 and 0, not the
                // rounded text shown. A rating that is not above 0, or not a number, hides the badge.
                score >= 9f -> {
                    txt.setBackgroundResource(R.drawable.star_green)
                }
                score >= 7f -> {
                    txt.setBackgroundResource(R.drawable.star)
                }
                score >= 5f -> {
                    txt.setBackgroundResource(R.drawable.star_yellow)
                }
                score > 0f -> {
                    txt.setBackgroundResource(R.drawable.star_red)
                }
                else -> {
                    txt.visibility = View.GONE
                }
            }
        }else{
            txt.visibility = View.GONE
        }
    }

    /**
     * Dispatches on itemType. Types 1 and 2 check their item with `is`, so a mismatch there is
     * skipped, while types 3 to 8 cast directly and throw on a mismatch. An unknown type fills
     * nothing, but executePendingBindings and the fade check below still run.
     */
    override fun onBindViewHolder(holder: LineupViewHolder, position: Int) {
        //get object at position
        val lineupListObject = getItem(position)
        //Get item type
        val itemType = lineupListObject.itemType

        when(itemType){
            //Add team buttons
            1 ->{
                if(lineupListObject is LineupsTeams) {
                    val binding = holder.binding

                    if (binding is DialogButtonsBinding) {
                        //Set Text
                        binding.positiveButton.text = lineupListObject.nameTeam1
                        binding.negativeButton.text = lineupListObject.nameTeam2

                        // 0 selects team one. Any other value selects team two.
                        if (highlightTeamSide == 0) {
                            //Highlight the Home team button
                            highlightTeamOne(binding)
                        } else {
                            //Highlight the away team button
                            highlightTeamTwo(binding)
                        }

                        //Add on click listeners
                        binding.positiveButton.setOnClickListener(LineupClickListener(0,this, lineupListObject, holder))
                        // Each button gets its own listener, distinguished by the first argument
                        // (0 and 1). Other row kinds below pass 2, 3, 4 and 5.
                        binding.negativeButton.setOnClickListener(LineupClickListener(1,this, lineupListObject, holder))
                    }
                }
            }

            //Add lineup View
            2->{
                // Both the binding cast and the formation call sit inside the try. Any exception,
                // including a mismatched binding, is printed and the rest of the bind continues.
                try {
                    LogHub.info("Display Fragment")
                    if (lineupListObject is LineupsFormation) {
                        val formationInterface = lineupListObject.formationInterface
                        val binding = holder.binding as AbstractConstraintBinding
                        // Runs during every bind of this row, not on a click, handing the row's
                        // root layout to the item's formationInterface.
                        formationInterface.onViewClicked(binding.rootLayout)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            //Add lineup player info
            3->{
                lineupListObject as LineupsInfo
                val binding = holder.binding as AbstractSparkButtonBinding

                // Unlike the team buttons, this listener receives the binding instead of the
                // holder.
                binding.root.setOnClickListener(LineupClickListener(3,this, lineupListObject,binding))

                //Set player name
                binding.captionText.text = lineupListObject.name
                //Set player number
                binding.staticFontText.text = lineupListObject.number.toString()

                val url: String? = lineupListObject.player_image
                //set player image
                loadImage(binding.circleImage,url)

                //get player rating
                val rating: String? = lineupListObject.rating
                //Set player rating
                setRating(rating,binding.footerText)

                //get player goals
                val goals: Int = lineupListObject.goals
                //Set player goal
                setGoalsCount(goals,binding.firstLinear,binding.titleText)

                // Get player goals against
                val goalsAgainst: Int = lineupListObject.goals_against
                // Set player goals against
                setGoalsCount(goalsAgainst,binding.secondLinear,binding.subtitleText)

                //Get card info
                val card: String? = lineupListObject.card
                //Set card image
                if (card != null) {
                    setCardIcon(card,binding.imageView)
                } else {
                    binding.imageView.visibility = View.GONE
                }

                // Get if player is King of the Match
                val kingOfMatch = lineupListObject.kingOfMatch

                //Update star button
                updateStarButton(kingOfMatch,binding.sparkButton)


                // Only exactly 1 shows the substitution marker. Any other value hides it.
                if (lineupListObject.is_subst == 1) {
                    binding.secondImageView.visibility = View.VISIBLE
                } else {
                    binding.secondImageView.visibility = View.GONE
                }
            }

            //Add coach info
            4->{
                lineupListObject as LineupCoach
                val binding = holder.binding as AbstractCircleTextBinding
                //Set coach name
                binding.titleText.text = lineupListObject.name

                // A null image skips loadImage entirely, so a recycled row keeps whatever image it
                // showed before.
                val image: String? = lineupListObject.image
                //Set coach image
                if (image != null) {

                    loadImage(binding.circleImage,image)
                }
            }

            //Add substitutions
            5->{
                lineupListObject as SubstitutionInfo
                //Get holder layout
                val binding = holder.binding as FavoriteTeamsBinding
                // The whole row gets a LineupClickListener with code 5, while rightPanel below
                // gets its own SubstitutionClickListener.
                binding.root.setOnClickListener(LineupClickListener(5,this, lineupListObject,binding))
                //Set Player Name
                binding.timeText.text = lineupListObject.name
                //Set other player name
                binding.statusText.text = lineupListObject.other_player_name
                //Set Time
                binding.ageText.text = lineupListObject.elapsed.toString() + "`"
                //Set player number
                binding.fontText.text = lineupListObject.number.toString()

                val url: String? = lineupListObject.player_image

                //Set Player image
                loadImage(binding.avatarImage,url)
                //Get player rating
                val rating: String? = lineupListObject.rating
                //Set Rating info
                setRating(rating,binding.scoreText)

                //get Player goals
                val goals: Int = lineupListObject.goals
                //update goals info
                setGoalsCount(goals,binding.leftPanel,binding.titleText)

                // Get player goals against
                val goalsAgainst: Int = lineupListObject.goals_against
                // Set player goals against
                setGoalsCount(goalsAgainst,binding.centerPanel,binding.subtitleText)

                //Get card info
                val card: String? = lineupListObject.card
                //Set Card info
                setCardIcon(card,binding.coverImage)

                // Get if player is King of the Match
                val kingOfMatch = lineupListObject.kingOfMatch

                //Update star button
                updateStarButton(kingOfMatch,binding.followButton)

                //Set click listener on the substitution layout
                binding.rightPanel.setOnClickListener(SubstitutionClickListener(this, lineupListObject))
            }

            //Add bench player info
            6 -> {
                // Bench rows use listener code 2 and, unlike starting players, show no rating,
                // goals or star.
                lineupListObject as LineupsInfo
                val binding = holder.binding as AbstractCircleImageBinding
                //Add on click listener
                binding.root.setOnClickListener(LineupClickListener(2,this, lineupListObject,binding))
                //Set Player name
                binding.titleText.text = lineupListObject.name

                //set player number
                binding.staticFontText.text = lineupListObject.number.toString()

                // Get player position
                val playerPosition: String? = lineupListObject.pos
                //If position is empty or null
                if (playerPosition == null || playerPosition.isEmpty()) {
                    // A null or empty position hides the subtitle instead of leaving a blank line.
                    binding.subtitleText.visibility = View.GONE
                } else {
                    //Set the position
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = playerPosition
                }

                //Get player image url
                val url: String? = lineupListObject.player_image
                //Set player image url
                loadImage(binding.circleImage,url)

                val card: String? = lineupListObject.card
                if (card != null) {
                    setCardIcon(card,binding.imageView)
                } else {
                    binding.imageView.visibility = View.GONE
                }
            }

            //Add injured players
            7->{
                lineupListObject as InjuredPlayer
                val binding = holder.binding as AbstractStaticFontBinding

                // Injured rows use listener code 4.
                binding.root.setOnClickListener(LineupClickListener(4,this, lineupListObject,binding))
                //Set player name in header
                binding.titleText.text = lineupListObject.name
                //get position
                var title: String = lineupListObject.pos.orEmpty()
                //get reason
                val reason:String? = lineupListObject.reason
                //if reason is not null and not empty
                if (reason != null && reason.isNotEmpty()) {
                    //Update title with reason
                    if(title.isEmpty()){
                        // The subtitle combines position and reason. "Defender" with "Knee"
                        // becomes "Defender ( Knee )", an empty position with "Knee" becomes
                        // "Knee", and an empty reason leaves just the position.
                        title = reason
                    }else{
                        title += " ( $reason )"
                    }

                }

                // Hidden only when both position and reason are empty.
                if(title.isEmpty()){
                    binding.subtitleText.visibility = View.GONE
                }else{
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = title
                }

                //Set player number
                binding.staticFontText.text = lineupListObject.number.toString()

                val url: String? = lineupListObject.player_image
                //Set Url image
                loadImage(binding.circleImage,url)

                //if reason icon is set
                if (lineupListObject.reason_icon != null) {
                    //Get reason icon
                    val type: String? = lineupListObject.reason_icon

                    //get reason icon
                    var coverImage = R.drawable.injured
                    // Known icon names map to drawables. Any other non-null name keeps the default
                    // injured icon.
                    if (type != null) {
                        when(type){
                            "rest" ->{
                                coverImage = R.drawable.ic_fb_24dp
                            }
                            "plus" ->{
                                coverImage = R.drawable.injured
                            }
                            "national" ->{
                                coverImage = R.drawable.national_flag
                            }
                            "yellow-card" ->{
                                coverImage = R.drawable.game_card_yellow
                            }
                            "exclamation-mark" ->{
                                coverImage = R.drawable.dangerous
                            }
                            "red-card" ->{
                                coverImage = R.drawable.game_card
                            }
                            "red-suspended" ->{
                                coverImage = R.drawable.coronavirus
                            }
                        }
                    }

                    //Set reason icon
                    binding.imageView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(coverImage)
                } else {
                    // The icon is hidden only when reason_icon is null.
                    binding.imageView.visibility = View.GONE
                }
            }

            //Add title
            8->{
                lineupListObject as LineupsTitle
                val binding = holder.binding as EmptyTextBinding
                // Title rows only set their text. They have no listener and no image.
                binding.messageView.text = lineupListObject.name
            }
        }

        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // complete before it is laid out and drawn.
        holder.binding.executePendingBindings()

        //Check if need to be animated
        if(lineupListObject.animateItem){
            // The flag lives on the item, not the view, so clearing it before starting means
            // scrolling back to this row later will not replay the fade.
            lineupListObject.animateItem = false
            val itemAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            holder.itemView.startAnimation(itemAnimation)
        }

    }


    /**
     * Each itemType from 1 to 8 maps to exactly one binding class. onBindViewHolder relies on this
     * pairing when it casts holder.binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupViewHolder {
        //Get Inflater
        val layoutInflater = LayoutInflater.from(parent.context)
        //Initialize binding
        val binding:ViewDataBinding = when(viewType){
            1->{
                DialogButtonsBinding.inflate(layoutInflater,parent,false)
            }

            2->{
                AbstractConstraintBinding.inflate(layoutInflater,parent,false)
            }

            3->{
                AbstractSparkButtonBinding.inflate(layoutInflater,parent,false)
            }

            4->{
                AbstractCircleTextBinding.inflate(layoutInflater,parent,false)
            }

            5->{
                FavoriteTeamsBinding.inflate(layoutInflater,parent,false)
            }

            6->{
                AbstractCircleImageBinding.inflate(layoutInflater,parent,false)
            }

            7->{
                AbstractStaticFontBinding.inflate(layoutInflater,parent,false)
            }

            8->{
                EmptyTextBinding.inflate(layoutInflater,parent,false)
            }

            else -> {
                // Unknown types get the same layout as type 5, but onBindViewHolder has no branch
                // for them, so the row stays unfilled.
                FavoriteTeamsBinding.inflate(layoutInflater,parent,false)
            }
        }

        return LineupViewHolder(binding)
    }

    companion object{
        // Name the shared LineupClickListener calls.
        @JvmStatic fun openPlayer(adapter: LineupAdapter, playerId: String?, playerName: String?, playerImage: String?, icon: CircleImageView) =
            openPlayerDetails(adapter, playerId, playerName, playerImage, icon)

        /**
         * Acts only on a non-null, non-empty id. The id must parse as an Int. A non-numeric id, or
         * any exception thrown by openPlayerProfile, is swallowed with no log, and nothing opens.
         * The icon view and an empty string are passed through unchanged.
         */
        @JvmStatic fun openPlayerDetails(adapter: LineupAdapter, playerId:String?,playerName:String?,playerImage:String?,icon: CircleImageView){
            if(playerId != null && playerId.isNotEmpty()) {
                try {
                    adapter.activity.openPlayerProfile(OrderPlayersDetailsObject(playerId.toInt(), playerName, playerImage), icon, "")
                }catch (e:Exception){}
            }
        }

    }


}
