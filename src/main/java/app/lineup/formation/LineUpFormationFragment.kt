/*
 * Draws a team lineup as rows of player views stacked in a vertical LinearLayout, then animates
 * movable copies of those players onto the rows. formatPlayers saves the lineup into the fragment
 * arguments and builds the rows through createFormationLayout. That method binds each player
 * twice: once as a slot view placed in a row, and once as a movable view found in the frame or
 * created in relativeLayoutParent. The result is added to the binding's frame, whose hierarchy
 * listener passes it on to ShimmerLayoutListener. applyLineMargins fits player sizes to the screen
 * width and inserts weighted Space views, while the companion's move methods read each slot's
 * position in frame coordinates, record it in playerPositions and animate the matching view there.
 * isBusy and currentLineupIndex stop rebuilds while a build is pending or when the lineup is
 * unchanged.
 */
package app.lineup.formation

import android.animation.Animator
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.glide.api.GlideRequests
import app.log.LogHub
import app.ui.base.BaseFragment
import app.ui.binding.FrameTextBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.varunest.sparkbutton.SparkButton
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo
import app.viewmodel.LineupDetailsViewModel as LineUpViewFormationModel
import ui.staff.StaffLayout as LineupLineLinear
import ui.staff.StaffLayoutBold
import ui.staff.StaffLayoutCompact
import ui.staff.StaffLayoutMinimal
import ui.staff.StaffLayoutSparse
import ui.staff.StaffLayoutWide
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class LineUpFormationFragment : BaseFragment<ViewModel>(){
    /**
     * Captures the LineupObject type for Gson when restoreLineupFromArguments reads the serialized
     * lineup back.
     */
    class LineupObjectTypeToken : TypeToken<LineupObject>()
    override fun shouldUpdateDataInResume2() = false

    companion object {
        @JvmField val TAG = LineUpFormationFragment::class.java.simpleName


        /**
         * Animates the movable views lineup_player_1..11 onto their slots lineup_player_new_1..11,
         * all with the same duration. Only the eleventh animation gets the listener, so the caller
         * is told once. If any lookup or animation throws, the exception is printed and the
         * players after it are not moved.
         */
        @JvmStatic
        fun moveToLineupPositions(fragment: LineUpFormationFragment, listener: Animator.AnimatorListener?) {
            fragment.view?.let { iv ->
                try {
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_1), iv.findViewById<View>(R.id.lineup_player_new_1), null, 1)

                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_2), iv.findViewById<View>(R.id.lineup_player_new_2), null, 2)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_3), iv.findViewById<View>(R.id.lineup_player_new_3), null, 3)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_4), iv.findViewById<View>(R.id.lineup_player_new_4), null, 4)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_5), iv.findViewById<View>(R.id.lineup_player_new_5), null, 5)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_6), iv.findViewById<View>(R.id.lineup_player_new_6), null, 6)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_7), iv.findViewById<View>(R.id.lineup_player_new_7), null, 7)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_8), iv.findViewById<View>(R.id.lineup_player_new_8), null, 8)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_9), iv.findViewById<View>(R.id.lineup_player_new_9), null, 9)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_10), iv.findViewById<View>(R.id.lineup_player_new_10), null, 10)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_11), iv.findViewById<View>(R.id.lineup_player_new_11), listener, 11)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * Same as moveToLineupPositions, but moves lineup_player_shimmer_1..11 onto the same
         * slots, so playerPositions is written again with the slots' current positions.
         */
        @JvmStatic
        fun moveShimmerToLineupPositions(fragment: LineUpFormationFragment, listener: Animator.AnimatorListener?) {
            fragment.view?.let { iv ->
                try {
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_1), iv.findViewById<View>(R.id.lineup_player_new_1), null, 1)

                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_2), iv.findViewById<View>(R.id.lineup_player_new_2), null, 2)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_3), iv.findViewById<View>(R.id.lineup_player_new_3), null, 3)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_4), iv.findViewById<View>(R.id.lineup_player_new_4), null, 4)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_5), iv.findViewById<View>(R.id.lineup_player_new_5), null, 5)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_6), iv.findViewById<View>(R.id.lineup_player_new_6), null, 6)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_7), iv.findViewById<View>(R.id.lineup_player_new_7), null, 7)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_8), iv.findViewById<View>(R.id.lineup_player_new_8), null, 8)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_9), iv.findViewById<View>(R.id.lineup_player_new_9), null, 9)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_10), iv.findViewById<View>(R.id.lineup_player_new_10), null, 10)
                    animatePlayerTo(fragment, iv.findViewById<View>(R.id.lineup_player_shimmer_11), iv.findViewById<View>(R.id.lineup_player_new_11), listener, 11)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Finds the slot's top-left corner in the frame's coordinate space by offsetting the
         * slot's drawing rect through its ancestors, stores it under index i and animates the
         * player's x and y to it. The offset call throws unless positionView is a descendant of
         * binding.frame. Because x and y are relative to the player's own parent, the target lines
         * up only when that parent shares the frame's origin.
         */
        private fun animatePlayerTo(fragment: LineUpFormationFragment, playerView: View?, positionView: View?, listener: Animator.AnimatorListener?, i: Int, duration: Long = fragment.animationDuration) {
            // Both views must exist; a null here throws NullPointerException, which the move
            // methods catch.
            playerView!!
            positionView!!
            val rect = Rect()
            positionView.getDrawingRect(rect)
            fragment.binding!!.frame.offsetDescendantRectToMyCoords(positionView, rect)

            val (x, y) = rect.left to rect.top

            // Overwrites any earlier entry, so the map holds only the last target for each index.
            fragment.playerPositions[i] = intArrayOf(x, y)

            val animator = playerView.animate()
                    .x(x.toFloat())
                    .y(y.toFloat())
                    .setDuration(duration).withEndAction { }
            if(listener != null)
            animator.setListener(listener)
            animator.start()
        }

        /**
         * Hides a view, removing it from layout by default (GONE) or keeping its space when gone
         * is false (INVISIBLE).
         */
        private fun hideView(view: View, gone: Boolean = true) {
            if (gone)
                view.visibility = View.GONE
            else
                view.visibility = View.INVISIBLE
        }


        /**
         * Stores the lineup as JSON under extra_lineup_object, the key restoreLineupFromArguments
         * reads, and returns the same fragment for chaining. Any exception from setting the
         * arguments is ignored, and the fragment then keeps its earlier arguments.
         */
        fun attachLineupArguments(lineupObject: LineupObject, fragment: LineUpFormationFragment): LineUpFormationFragment {
            val args = Bundle()
            args.putString("extra_lineup_object", Gson().toJson(lineupObject, LineupTypeToken().type))
            try {
                fragment.arguments = args
            } catch (ex: Exception) {
            }
            return fragment
        }
    }


    /**
     * Default duration in milliseconds for animatePlayerTo.
     */
    private val animationDuration = 300L

    /**
     * Carries the fragment and the lineup being drawn to the shimmer and layout listeners that the
     * frame's hierarchy listener starts.
     */
    class FrameHierarchyListener(@JvmField val fragment: LineUpFormationFragment, @JvmField val lineupObject: LineupObject)

    /**
     * Set by createViewModel. restoreLineupFromArguments writes the decoded lineup into it, and
     * formatPlayers compares against that lineup to skip redraws.
     */
    @JvmField var viewModel: LineUpViewFormationModel? = null
    /**
     * Holds the movable player views that createFormationLayout creates. It is recreated in
     * onViewCreated and must exist before formatPlayers runs, because createFormationLayout and
     * applyLineMargins read it.
     */
    internal lateinit var relativeLayoutParent: RelativeLayout


    @JvmField var isBusy = false
    @JvmField var binding: FrameTextBinding? = null


    /**
     * Maps player index 1 to 11 to the [x, y] target, in frame coordinates, of that player's last
     * move animation.
     */
    @JvmField val playerPositions = mutableMapOf<Int, IntArray>()


    /**
     * Team index of the last lineup formatPlayers started to draw. It is -1 until the first draw,
     * so the first call never matches the skip check.
     */
    var currentLineupIndex = -1

    /**
     * Delayed part of the player-of-the-match effect that bindPlayer posts. When kingOfMatch is 1
     * it clears the view's flag tag, stored under the view's own id, then shows and plays the
     * spark button; any other value does nothing.
     */
    class SparkAnimationTask(val kingOfMatch: Int, private val view: View, val button: SparkButton?) : Runnable {
        override fun run() {
            if (kingOfMatch == 1) {
                view.setTag(view.id, false)
                button?.visibility = View.VISIBLE
                button?.playAnimation()
            }
        }

    }


    /**
     * Updates a counter: 0 hides the icon but keeps its space and leaves the counter as it was, 1
     * shows the icon without a number, and any other value shows both. For example, 3 shows the
     * icon with "3".
     */
    private fun updateStatCounter(iconView: View, counterView: TextView, count: Int) {
        when (count) {
            0 -> iconView.visibility = View.INVISIBLE
            1 -> {
                iconView.visibility = View.VISIBLE
                counterView.visibility = View.GONE
            }
            else -> {
                iconView.visibility = View.VISIBLE
                counterView.visibility = View.VISIBLE
                counterView.text = count.toString()
            }
        }
    }

    /**
     * Applies the line's optional margins, shrinks player images so the line fits the screen
     * width, copies that size onto the matching movable views and inserts weighted Space views
     * among the players. It must run once per line, after all its players are added and before any
     * Space is in it, because the loop below expects every child to contain img_player.
     */
    private fun applyLineMargins(line: LineupLineLinear) {
        // These casts need the line to sit in a LinearLayout, as createFormationLayout arranges.
        line.marginHorizontal?.let {
            val floatResource = it.toFloat()
            (line.layoutParams as LinearLayout.LayoutParams).marginStart = floatResource.toInt()

            (line.layoutParams as LinearLayout.LayoutParams).marginEnd = floatResource.toInt()
        }

        line.marginTop?.let {
            val floatResource = it.toFloat()
            (line.layoutParams as LinearLayout.LayoutParams).topMargin = floatResource.toInt()
        }

        line.marginBottom?.let {
            val floatResource = it.toFloat()
            (line.layoutParams as LinearLayout.LayoutParams).bottomMargin = floatResource.toInt()
        }

        // The width left for players is the full real screen width minus the horizontal margin on
        // both sides.
        val margin = (line.marginHorizontal ?: 0).toInt()

        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getRealMetrics(metrics)
        val availableWidth = metrics.widthPixels - margin * 2
        val playerMargin = context?.resources?.getDimension(R.dimen.lineup_player_margin)?.toInt() ?: 0
        var playerSize = context?.resources?.getDimension(R.dimen.lineup_player_size)?.toInt() ?: 0
        // Shrinking starts when the players leave room for at most one more slot, and it can only
        // lower the size. For example, with 1000 px available, size 180 and margin 10 (slot 200):
        // 6 players leave -200, so the fitted size is 1000/6 - 20 = 146. 4 players leave 200, but
        // 250 - 20 = 230 is above 180, so 180 stays.
        val playerSlot = playerSize + playerMargin * 2
        // shrink the players when the line does not fit into the available width
        if (availableWidth - line.childCount * playerSlot <= playerSlot) {
            val fittedSize = availableWidth / line.childCount - playerMargin * 2
            if (fittedSize <= playerSize) {
                playerSize = fittedSize
            }
        }

        line.children.forEach {
            it.findViewById<View>(R.id.img_player)!!.layoutParams.width = playerSize
            it.findViewById<View>(R.id.img_player)!!.layoutParams.height = playerSize
            // Resizes the movable copy in relativeLayoutParent too, so it matches the slot it is
            // animated onto. A slot id outside 1 to 10 maps to player 11, and a missing copy only
            // prints the error.
            if (relativeLayoutParent.childCount > 0) {
                val playerId = when (it.id) {
                    R.id.lineup_player_new_1 -> R.id.lineup_player_1
                    R.id.lineup_player_new_10 -> R.id.lineup_player_10
                    R.id.lineup_player_new_2 -> R.id.lineup_player_2
                    R.id.lineup_player_new_3 -> R.id.lineup_player_3
                    R.id.lineup_player_new_4 -> R.id.lineup_player_4
                    R.id.lineup_player_new_5 -> R.id.lineup_player_5
                    R.id.lineup_player_new_6 -> R.id.lineup_player_6
                    R.id.lineup_player_new_7 -> R.id.lineup_player_7
                    R.id.lineup_player_new_8 -> R.id.lineup_player_8
                    R.id.lineup_player_new_9 -> R.id.lineup_player_9
                    else -> R.id.lineup_player_11
                }
                try {
                    val view = relativeLayoutParent.findViewById<View>(playerId)!!
                    view.findViewById<View>(R.id.img_player)!!.layoutParams.width = playerSize
                    view.findViewById<View>(R.id.img_player)!!.layoutParams.height = playerSize
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Space positions are indices into the child list, applied in insertion order, so each
        // index assumes the spaces before it are already in place. For example, 2 players take 0,
        // 2, 4, giving [S, P, S, P, S]; 4 players take 1, 3, 5, giving [P, S, P, S, P, S, P].
        val b = line.children
        val spaces = mutableMapOf<Space, Int>()
        // b reads the children live, so these counts must be taken before any Space is added.
        if (b.count() % 2 == 0) {
            if (b.count() == 2) {
                spaces[createSpace(1f)] = 0
                spaces[createSpace(1f)] = 2
                spaces[createSpace(1f)] = 4
            } else {

                // Wing margins are applied only to lines of more than two players, and only when
                // the line asks for them.
                if (line.wingsAbove) {
                    applyWingMargins(b, playerSize)
                }

                (1..(b.count() - 1) * 2 step 2).forEach { index ->
                    spaces[createSpace(1f)] = index
                }
            }


        } else {
            // A single player is centred between two equal spaces: indices 0 and 2 give [S, P, S].
            if (b.count() == 1) {
                spaces[createSpace(1f)] = 0
                spaces[createSpace(1f)] = 2
            } else {

                if (line.wingsAbove) {
                    applyWingMargins(b, playerSize)
                }

                // With oddNearest, spaces also go at both ends; for example, 3 players take 0, 2,
                // 4, 6, giving [S, P, S, P, S, P, S]. Otherwise spaces go only between players (1,
                // 3).
                if (line.oddNearest) {
                    (0..b.count() * 2 step 2).forEach { index ->
                        spaces[createSpace(1f)] = index
                    }
                } else {
                    (1..(b.count() - 1) * 2 step 2).forEach { index ->
                        spaces[createSpace(1f)] = index
                    }
                }

            }


        }

        // mutableMapOf keeps insertion order, which the index scheme above depends on.
        spaces.forEach {
            line.addView(it.key, it.value)
        }

    }


    /**
     * Rebuilds the formation for one team. It returns early when the fragment is hidden, has no
     * frame, is busy, or already shows this lineup for this team and forceUpdate is false. The new
     * layout goes beneath the frame's existing children, and its hierarchy listener then adds a
     * ShimmerLayoutListener on the frame's ViewTreeObserver.
     */
    fun formatPlayers(lineupObject: LineupObject, selectedTeam: Int, forceUpdate: Boolean) {
        LogHub.info("formatPlayers-formation")
        if (isVisible.not()) {
            LogHub.info("!isVisible")
            return
        }

        if (binding?.frame == null) {
            LogHub.info("binding?.framePlayersParent ")
            return
        }

        if (forceUpdate.not() && currentLineupIndex == selectedTeam && viewModel?.lineupObject == lineupObject) {
            LogHub.info("selectedTeam == selectedTeamP &&   viewModel?.lineupObject == lineupObject")
            return
        }

        // In this class isBusy is set only below, and is cleared only in the catch, in
        // onDestroyView and in onDestroy.
        if (isBusy) {
            LogHub.info("isBusy")
            return
        }

        try {
            isBusy = true
            currentLineupIndex = selectedTeam

            // Keeps the arguments in step with the drawn lineup, so restoreLineupFromArguments can
            // rebuild it after the view is recreated. Any failure to set them is ignored.
            val args = Bundle()
            args.putString("extra_lineup_object", Gson().toJson(lineupObject, LineupTypeToken().type))
            try {
                arguments = args
            } catch (ex: Exception) {
            }

            // A null formation or player list throws inside createFormationLayout; the outer catch
            // then clears isBusy so a later call can retry.
            val layout = createFormationLayout(lineupObject)
            // The tag is how the hierarchy listener recognizes this layout among the frame's
            // children.
            layout.tag = "lineup"
            // Registered before addView below because addView reports the new child to this
            // listener straight away. It replaces any listener set by an earlier call.
            binding?.frame?.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    if(isVisible.not())return
                    child?.let { LogHub.info("onChildViewAdded: ${it.tag}") }
                    if (child != null) {
                        // Only the formation layout triggers this. Each match adds a new global
                        // layout listener, but only while the observer is alive.
                        if (child.tag == "lineup") {
                            val b = binding
                            if (b != null) {
                                val frame = b.frame
                                if (frame != null) {
                                    val viewTreeObserver = frame.viewTreeObserver
                                    LogHub.info("viewTreeObserver.isAlive: ${viewTreeObserver.isAlive}")
                                    LogHub.info("isVisible: $isVisible")
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(ShimmerLayoutListener(viewTreeObserver, frame, FrameHierarchyListener(this@LineUpFormationFragment, lineupObject)))
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {
                }
            })
            binding?.frame?.apply {
                // If the frame holds exactly one child before this add, the new layout is shown at
                // once; otherwise it starts invisible.
                if (childCount == 1) {
                    layout.visibility = View.VISIBLE
                } else {
                    layout.visibility = View.INVISIBLE
                }
                // Index 0 puts the layout behind the frame's other children in drawing order.
                addView(layout, 0)
            }


            // Drops the formation's first two characters; for example, "1-4-3-3" becomes "4-3-3".
            binding?.label?.text = lineupObject.team_info?.formation?.substring(2)
        } catch (ex: Exception) {
            isBusy = false
            ex.printStackTrace()
        }
    }



    /**
     * Builds a vertical stack of 4 line layouts, or 5 when the formation has four dashes, fills
     * them with player slot views from lineups_info, then inserts a weighted Space after each
     * line. Rows from grid "row:column" count from the bottom: with 3 dashes, row 1 goes to child
     * 3 (the last) and row 4 goes to child 0.
     */
    private fun createFormationLayout(lineupObject: LineupObject): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Four dashes add the extra StaffLayoutSparse line, giving five lines; any other count
        // gives four.
        val formationCount = lineupObject.team_info?.formation?.count { it == '-' }!!

        linearLayout.addView(StaffLayoutWide(context))

        if (formationCount == 4)
            linearLayout.addView(StaffLayoutSparse(context))


        linearLayout.addView(StaffLayoutBold(context))
        linearLayout.addView(StaffLayoutCompact(context))
        linearLayout.addView(StaffLayoutMinimal(context))

        // lineIndex is the line of the previous player, and playerIndex hands out numbers from 11
        // down to 1 in list order.
        var lineIndex = 0
        var playerIndex = 11
        lineupObject.lineups_info!!.forEachIndexed { index, lineupsInfo ->
            lineupsInfo.grid?.apply {
                val split = split(":")


                // Only the row part of grid is used. The row must parse as an integer within
                // 1..formationCount+1, or the lookups below throw.
                val line = (formationCount + 1) - split[0].toInt()
                // A line gets its margins and spaces when the first player of a different line
                // arrives, and they go to the child just above that line. This assumes players are
                // grouped by line and ordered from child 0 downward; the last line is handled
                // after the loop.
                if (lineIndex != line) {
                    linearLayout.getChildAt(line - 1).also { it1 -> applyLineMargins(it1 as LineupLineLinear) }
                }
                val layout1 = linearLayout.getChildAt(line) as LinearLayout

                val view = inflatePlayerView()

                // This slot view stays in the formation line, and its id lineup_player_new_N is
                // what the move methods read as the target.
                view.id = when (playerIndex) {
                    10 -> R.id.lineup_player_new_10
                    9 -> R.id.lineup_player_new_9
                    8 -> R.id.lineup_player_new_8
                    7 -> R.id.lineup_player_new_7
                    6 -> R.id.lineup_player_new_6
                    5 -> R.id.lineup_player_new_5
                    4 -> R.id.lineup_player_new_4
                    3 -> R.id.lineup_player_new_3
                    2 -> R.id.lineup_player_new_2
                    1 -> R.id.lineup_player_new_1
                    else -> R.id.lineup_player_new_11
                }

                // Looks up an existing movable view lineup_player_N in the frame by name. If none
                // is found, a new one is inflated into relativeLayoutParent with the matching id,
                // both views are bound, and the iteration ends early after repeating the steps
                // that follow the try.
                val layout: View = try {
                    binding?.frame!!.findViewById<View>(
                            resources.getIdentifier("lineup_player_$playerIndex", "id",
                                    requireActivity().packageName))!!

                } catch (e: Exception) {
                    val v = inflatePlayerView()
                    relativeLayoutParent.addView(v)
                    v.id = when (playerIndex) {
                        10 -> R.id.lineup_player_10
                        9 -> R.id.lineup_player_9
                        8 -> R.id.lineup_player_8
                        7 -> R.id.lineup_player_7
                        6 -> R.id.lineup_player_6
                        5 -> R.id.lineup_player_5
                        4 -> R.id.lineup_player_4
                        3 -> R.id.lineup_player_3
                        2 -> R.id.lineup_player_2
                        1 -> R.id.lineup_player_1
                        else -> R.id.lineup_player_11
                    }
                    bindPlayer( lineupsInfo, v, index)
                    bindPlayer(lineupsInfo, view, index)
                    // Inserting at index 0 leaves the players of one line in reverse list order.
                    layout1.addView(view, 0)
                    lineIndex = line

                    playerIndex--
                    return@forEachIndexed
                }

                bindPlayer( lineupsInfo, layout, index)
                bindPlayer(lineupsInfo, view, index)
                layout1.addView(view, 0)
                lineIndex = line
                playerIndex--
            }
        }
        //For the last row
        linearLayout.getChildAt(linearLayout.childCount - 1).also { it1 -> applyLineMargins(it1 as LineupLineLinear) }


        // Each line gets a Space directly below it: line i goes to index 2i + 1, which assumes the
        // spaces for earlier lines are already inserted. For example, four lines take 1, 3, 5, 7,
        // giving [L, S, L, S, L, S, L, S].
        val b = linearLayout.children

        val spaces = mutableMapOf<LineupLineLinear, Int>()
        b.forEachIndexed { i, view ->
            if (view is LineupLineLinear)
                spaces[view] = (i * 2) + 1
        }

        // Counted before any Space is added, so it tells four-line from five-line formations and
        // picks the matching weight factor of each line.
        val forEventuallyFour = b.count() == 4
        spaces.forEach { (line, index) ->
            linearLayout.addView(createSpace(if(forEventuallyFour) line.factorFourLine else line.factorFiveLine), index)
        }



        return linearLayout

    }


    /**
     * Decodes the lineup saved under extra_lineup_object into viewModel. Any exception, such as
     * missing arguments, a null viewModel or bad JSON, is ignored and leaves viewModel as it was.
     */
    fun restoreLineupFromArguments(){
        //recreate lineupObject from arguments
        try {
            if (requireArguments().containsKey("extra_lineup_object")) {
                val gson = Gson()
                val type = LineupObjectTypeToken().type
                viewModel!!.lineupObject = gson.fromJson(requireArguments().getString("extra_lineup_object", ""), type)
            }
        }catch (ex : Exception){ }
    }

    /**
     * Inflating with no parent drops the root's XML layout params, so the parent it is later added
     * to supplies default ones.
     */
    private fun inflatePlayerView(): View {
        val vi = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return vi.inflate(R.layout.item_lineup_player_formation, null)

    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has created the
     * container.
     */
    fun getRelativeLayoutParent(): RelativeLayout {
        return relativeLayoutParent
    }

    /**
     * The weight shares out the parent LinearLayout's leftover space along its orientation, in
     * proportion to the other weights.
     */
    private fun createSpace(weight: Float): Space {
        val space = Space(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = weight
        space.layoutParams = params
        return space
    }

    /**
     * Fills one player view from lineupsInfo. It is called for both the slot view and the movable
     * view of each player, so both show the same data, and lineupIndex (the position in
     * lineups_info) becomes the view's tag.
     */
    private fun bindPlayer(lineupsInfo: LineupsInfo, viewPlayer: View,  lineupIndex: Int) {
        val view = viewPlayer
        view.tag = lineupIndex.toString()
        val playerImage = lineupsInfo.player_image

        (view.findViewById<View>(R.id.img_player) as ImageView).apply {

            (Glide.with(this@LineUpFormationFragment) as GlideRequests).load(playerImage)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .dontAnimate()
                    .apply(RequestOptions().placeholder(R.drawable.image_placeholder_small).error(R.drawable.image_placeholder_small))
                    .into(this)
        }


        val formationPlayerName = view.findViewById<TextView>(R.id.lineup_player_name)!!
        formationPlayerName.text = lineupsInfo.name
        val formationShirtNumber = view.findViewById<View>(R.id.txv_number) as TextView
        formationShirtNumber.text = lineupsInfo.number.toString()
        val iconCard = view.findViewById<View>(R.id.img_card) as ImageView
        val iconCardSub = view.findViewById<View>(R.id.img_lineup_substitution)!!

        // Known card values pick an icon. Any other non-empty value still shows the icon with its
        // previous image, while null or empty hides it.
        lineupsInfo.card?.let {
            if (it.isNotEmpty()) {
                when (it) {
                    "yellow" -> iconCard.setImageResource(R.drawable.card_icon_yellow)
                    "red" -> iconCard.setImageResource(R.drawable.card_icon_red)
                    "yellowred" -> iconCard.setImageResource(R.drawable.card_icon_yellow_red)
                }
                iconCard.visibility = View.VISIBLE
            } else {
                hideView(iconCard)
            }
        } ?: hideView(iconCard)


        if (lineupsInfo.is_subst == 1) {
            iconCardSub.visibility = View.VISIBLE
        } else {
            hideView(iconCardSub)
        }


        view.findViewById<View>(R.id.linear_lineup_goals)!!.let { iconGoals ->
            updateStatCounter(iconGoals, view.findViewById<TextView>(R.id.txv_goal)!!, lineupsInfo.goals)
        }



        view.findViewById<View>(R.id.linear_lineup_against_goals)!!.let { iconGoals ->
            updateStatCounter(iconGoals, view.findViewById<TextView>(R.id.txv_goals_against)!!, lineupsInfo.goals_against)
        }


        view.findViewById<TextView>(R.id.txv_rate)!!.let { rateView ->
            val rating = lineupsInfo.rating
            if (rating.isNullOrEmpty()) {
                rateView.visibility = View.GONE
            } else {
                rateView.visibility = View.VISIBLE
                rateView.text = rating
                // Rounds to one decimal in US format; for example, "7.46" becomes "7.5" and "7"
                // becomes "7.0". A value that does not parse keeps its raw text.
                try {
                    val ratingF = rating.toFloat()
                    val rounded = String.format(Locale.US, "%.1f", ratingF).toDouble()

                    rateView.text = rounded.toString()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Bands are 9 and above, 7 to under 9, 5 to under 7, and above 0 to under 5; for
                // example, 6.8 gets the yellow background. An unparsable rating counts as 0 and,
                // like 0 or a negative value, hides the view.
                val score = rating.toFloatOrNull() ?: 0f
                when {
                    score >= 9f -> rateView.setBackgroundResource(R.drawable.rate_green_player)
                    score >= 7f -> rateView.setBackgroundResource(R.drawable.rate_light_greenblue_player)
                    score >= 5f -> rateView.setBackgroundResource(R.drawable.rate_yellow_player)
                    score > 0f -> rateView.setBackgroundResource(R.drawable.rate_redlight_player)
                    else -> rateView.visibility = View.GONE
                }


            }

        }


        lineupsInfo.player_id

        val kingOfMatch = lineupsInfo.kingOfMatch

        val meputGoal = lineupsInfo.goals_against > 0


        val spark = view.findViewById<SparkButton>(R.id.button_heart)!!
        val circleImageView = view.findViewById<CircleImageView>(R.id.img_player)!!
        // For the player of the match, the flag tag stored under the view's own id is set. If that
        // player conceded goals, the image gets the highlight border at once; otherwise the spark
        // plays after 700 ms and SparkAnimationTask clears the flag.
        if (kingOfMatch == 1) {
            view.setTag(view.id,  true)

            if (meputGoal) {
                circleImageView.borderColor = ContextCompat.getColor(requireContext(), R.color.king_of_match_color_border)
            } else {
                Handler().postDelayed(SparkAnimationTask(kingOfMatch, view, spark), 700)
            }
        } else {
            view.setTag(view.id,  false)
            spark.visibility = View.GONE
            circleImageView.borderColor = ContextCompat.getColor(requireContext(), R.color.cgray)
        }

    }



    /**
     * Gives the first and last views a bottom margin and the others a top margin, each 45% of
     * playerSize truncated to whole pixels; for example, 146 gives 65.
     */
    private fun applyWingMargins(views: Sequence<View>, playerSize: Int) {
        val measure = playerSize.toDouble() * 0.45

        val wingDistance = measure.toFloat()

        views.forEachIndexed { index, view ->
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            if (index == 0 || index == views.count() - 1) //bottom
            {
                layoutParams.bottomMargin = wingDistance.toInt()
            } else            //top
            {
                layoutParams.topMargin = wingDistance.toInt()
            }
        }
    }

    /**
     * Uses the base class's factory and keeps the result in viewModel for the other methods.
     */
    override fun createViewModel(): ViewModel {
        viewModel = ViewModelProvider(this, factory)
                .get(LineUpViewFormationModel::class.java)
        return viewModel!!
    }

    override fun refreshData() {
    }

    /**
     * Restores the lineup before inflating, which needs viewModel to exist already; otherwise the
     * failure is swallowed. Both branches return the same root, and the lifecycle owner is set
     * only when a context is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogHub.info("onCreateViewgetData")
        restoreLineupFromArguments()
        binding = FrameTextBinding.inflate(inflater, container, false)
        return if (context != null) {
            binding!!.lifecycleOwner = this
            binding!!.root
        } else {

            binding!!.root
        }

    }

    /**
     * Clearing isBusy here lets a later view instance run formatPlayers.
     */
    override fun onDestroy() {
        isBusy = false
        super.onDestroy()
    }

    /**
     * Clearing isBusy here lets the recreated view draw its formation again.
     */
    override fun onDestroyView() {
        isBusy = false
        super.onDestroyView()
    }

    /**
     * Creates a new relativeLayoutParent for each new view before formatPlayers, which needs it.
     * The first draw is forced for team 0 with the restored lineup, and it is skipped when the
     * fragment is not visible or nothing was restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreLineupFromArguments()
        relativeLayoutParent = RelativeLayout(requireContext())
        relativeLayoutParent.tag = "relativeTag"
        relativeLayoutParent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        LogHub.info("onViewCreated-${isVisible}")
        if(isVisible.not()) return
        val v = viewModel?.lineupObject
        if(v!=null) {
            formatPlayers(v, 0, true)
        }
    }
}

