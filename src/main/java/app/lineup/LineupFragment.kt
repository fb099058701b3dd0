/*
 * Shows one team's lineup at a time for a match, using a LineupsViewModel it shares with its
 * parent fragment. onViewCreated puts two empty placeholder slots in viewModel.lineups and picks
 * the selected side. It sets retryCount to that side's team id, and on a posted task it observes
 * lineupsLiveData. Each emission either shows the no-lineup placeholder or passes the selected
 * slot through populateAdapter into the adapter. When Settings.global is on, it instead routes a
 * selection through sbMessageReceiver. fetchLineup starts a LineupLoader coroutine keyed by team
 * id, selectTeamManually switches sides, and a click on the formation row attaches a
 * LineUpFormationFragment as a child fragment.
 */
package app.lineup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lineup.formation.LineUpFormationFragment
import app.lineup.formation.ShimmerHierarchyListener
import app.log.LogHub
import app.ui.base.BaseFragment
import app.ui.binding.ListWithNoInternetBinding
import app.ui.binding.SwipeListBinding
import app.viewmodel.LineupLoader
import app.viewmodel.LineupsViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupBase
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupCoach
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsFormation
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTeams
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsTitle
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageLineupFormationDisplayed

class LineupFragment : BaseFragment<ViewModel>() {
    /**
     * Set in createViewModel; most methods reach it through null-safe calls, so before that point
     * they do nothing.
     */
    @JvmField var viewModel: LineupsViewModel? = null
    var binding: SwipeListBinding? = null
    var adapter: LineupAdapter? = null
    private var teams: LineupsTeams? = null
    private var formationFragment: LineUpFormationFragment? = null
    /**
     * True only when the arguments carry the flag. It then stops onViewCreated from replacing the
     * selectedIndex that came with the arguments.
     */
    private var hasCustomSelection : Boolean = false

    override fun createViewModel(): ViewModel {
        // The store owner is the parent fragment, so every child of that parent asking for
        // LineupsViewModel gets this same instance, and it outlives this fragment's view.
        viewModel= ViewModelProvider(requireParentFragment(), factory).get(LineupsViewModel::class.java)

        return viewModel as LineupsViewModel
    }

    /**
     * Empties both slots first so old lineups are not redrawn, then refetches using retryCount,
     * which holds the selected team's id.
     */
    override fun refreshData() {
        resetLineupPlaceholders()
        viewModel?.let {
            fetchLineup(it.retryCount)
        }
    }

    /**
     * Builds the flat row list in a fixed order: teams header, then a formation row or a starting
     * list, then coach, substitutions, bench and missing players. A section's title is added only
     * with its entries. Example: formation "4-4-2", a coach, three substitutions, an empty bench
     * and no injured list give 1+1+2+4 = 8 rows. It needs teams, which is built in onViewCreated.
     */
    fun populateAdapter(lineup: LineupObject) {
        val lineupList = mutableListOf<LineupBase>()
        lineupList.add(teams!!)

        lineup.team_info?.let {
            // A non-empty formation replaces the starting list with a single formation row, whose
            // click attaches the formation fragment.
            if (it.formation.length > 0) {
                lineupList.add(LineupsFormation(viewClickListener))
            } else {
                // Lineup list
                lineup.lineups_info?.let { infoList ->
                    lineupList.add(LineupsTitle(requireContext().resources.getString(R.string.Starting_lineup)))
                    // itemType is set in place on the entries of the passed LineupObject, so the
                    // change stays on those objects in the view model's slots.
                    infoList.forEach { it.itemType = 3 }
                    lineupList.addAll(infoList)
                    viewModel?.isLoading?.value = true
                }
            }

            // Coach
            it.coach_name?.let { coachName ->
                context?.let { ctx ->
                    lineupList.add(LineupsTitle(ctx.resources!!.getString(R.string.coach)))
                    lineupList.add(LineupCoach(coachName, it.coach_image))
                }
            }
        }

        // Substitutions
        lineup.substitution_info?.takeIf { it.isNotEmpty() }?.let { substitutionList ->
            lineupList.add(LineupsTitle(requireContext().resources.getString(R.string.substitutions)))
            lineupList.addAll(substitutionList)
        }

        // Bench
        lineup.bench_info?.takeIf { it.isNotEmpty() }?.let { benchList ->
            lineupList.add(LineupsTitle(requireContext().resources.getString(R.string.bench)))
            benchList.forEach { it.itemType = 6 }
            lineupList.addAll(benchList)
        }

        // Injured players
        lineup.injured_players?.takeIf { it.isNotEmpty() }?.let { injuredList ->
            lineupList.add(LineupsTitle(requireContext().resources.getString(R.string.missing_players)))
            lineupList.addAll(injuredList)
        }
        // While adapter is null, for example after onDestroyView, this call does nothing and the
        // built list is dropped.
        adapter?.submitList(lineupList)
        LogHub.info("lineupAdapter.itemCount: " + lineupList.size.toString())
    }

    /**
     * The argument is a team id. A running job with the same id makes the call return; a running
     * job with another id is cancelled first. Example: job for 12 running, call with 12 is
     * ignored; call with 15 cancels it, sets requestId to 15 and launches anew.
     */
    fun fetchLineup(retryCount: Int) {
        LogHub.info("getLineupMain")

        viewModel?.apply {
            // Check if a load job is already running
            if (loadJob?.isActive == true) {
                if (retryCount == requestId) {
                    return // Ignore duplicate request
                } else {
                    loadJob?.cancel() // Cancel old job
                }
            }

            // Start new load job
            requestId = retryCount
            // The job lives in viewModelScope, so it keeps running across view recreation and
            // stops when the view model is cleared.
            loadJob = viewModelScope.launch {
                LineupLoader(this@apply, retryCount)()
            }
        }
    }


    /**
     * Keeps indices 0 and 1 of viewModel.lineups as fresh LineupObjects. An empty list gets both
     * added; a non-empty list must already hold both slots for the two set calls.
     */
    private fun resetLineupPlaceholders() {
        viewModel?.lineups?.apply {
            if (isEmpty()) {
                add(0, LineupObject())
                add(1, LineupObject())
            } else {
                set(0, LineupObject())
                set(1, LineupObject())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogHub.info("onCreateViewgetData")

        // Each argument is applied only when its key is present. Any exception while reading them,
        // such as a missing arguments bundle, is swallowed so inflation still happens.
        try {
            if (requireArguments().containsKey("extra_live_id")) {
                // A positive value here keeps the observer from showing the no-lineup placeholder.
                viewModel?.lineupCount = requireArguments().getInt("extra_live_id", 0)
            }
            if (requireArguments().containsKey("extra_lineup_has_custom_selection")) {
                hasCustomSelection = requireArguments().getBoolean("extra_lineup_has_custom_selection", false)
            }
            if (requireArguments().containsKey("extra_lineup_custom_selection")) {
                viewModel?.selectedIndex = requireArguments().getInt("extra_lineup_custom_selection", 0)
            }
        } catch (e: Exception) {

        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lineup, container, false)

        // Without a Context, the root is returned with no lifecycle owner and no binding variables
        // set.
        return if (context == null) {
            binding!!.root
        } else {
            binding!!.lifecycleOwner = this
            (binding as ListWithNoInternetBinding).matchViewModel = this
            (binding as ListWithNoInternetBinding).homeViewModel = viewModel
            binding!!.root
        }
    }

    /**
     * Each step sits in its own try block so one failure cannot keep the other from running or
     * break destruction. The formation fragment is removed from the child manager and the
     * reference cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            EventBus.getDefault().unregister(this)
        } catch (ignored: Exception) {}
        try {

            formationFragment?.apply {
                val transaction: FragmentTransaction = this@LineupFragment.childFragmentManager.beginTransaction()
                transaction.remove(this)
                transaction.commit()
                formationFragment= null
            }
        } catch (ignored: Exception) {}
    }

    /**
     * These hold the view or view-bound rows. teams is rebuilt in onViewCreated, which
     * populateAdapter and selectTeamManually depend on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        teams = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialLoadDone = true

        viewModel?.apply {
            // parentFragment must be a MatchProfileActivity here, or the cast throws.
            match = (parentFragment as MatchProfileActivity).viewModel.matchInfo.value
        }

        resetLineupPlaceholders()

        viewModel?.isLoading?.value = false
        // With no arguments-given choice, team B is preselected only when team A has no formation
        // and B has one (0 and 1). Any other pair leaves selectedIndex unchanged.
        if(!hasCustomSelection) {
            if (viewModel?.match?.has_team_a_formation == 0 && viewModel?.match?.has_team_b_formation == 1) {
                viewModel?.selectedIndex = 1
            }
        }

        // retryCount becomes the selected side's team id. Example: selectedIndex 1 with team_id_b
        // "27" gives 27, which fetchLineup then uses.
        viewModel?.apply {
            match?.let {
                retryCount = if (selectedIndex == 0) {
                    it.team_id_a!!.toInt()
                } else {
                    it.team_id_b!!.toInt()
                }
            }
        }


        // Returning true consumes touches, so the list ignores them while the formation fragment
        // reports busy. With no formation fragment, touches pass through.
        binding!!.recyclerView.setOnTouchListener { view, motionEvent -> formationFragment?.isBusy ?: false }

        // Built from the match's two live teams; a null match makes this throw.
        teams = viewModel?.match?.let { LineupsTeams(it.live_team1, it.live_team2, LineupDelegate(this)) }!!
        // A zero delay defers the observers until after onViewCreated returns on the main thread.
        // The Context check skips them when the fragment was detached in between.
        Handler().postDelayed({
            try {
                if (context == null) return@postDelayed

                // Each loaded team's result is stored in its lineups slot and shown.
                viewModel?.lineupData?.observe(viewLifecycleOwner, LineupResultObserver<Any>(this))
                viewModel?.lineupsLiveData?.observe(viewLifecycleOwner,
                    { list ->
                        LogHub.info("lineupObserver")
                        list?.let {
                            // Counts a missing slot as empty. The placeholder needs both slots
                            // with no starting list, no formation and no formation_url, a
                            // lineupCount of zero or less, and isFirstLineupRequest not true.
                            // Example: two fresh placeholders with lineupCount 0 lead here.
                            if (((it.getOrNull(0)?.lineups_info?.isEmpty() != false
                                            && (it.getOrNull(1)?.lineups_info?.isEmpty() != false)))
                                && (it.getOrNull(0)?.team_info?.formation?.isEmpty() != false)
                                && (it.getOrNull(1)?.team_info?.formation ?.isEmpty() != false)
                                && (it.getOrNull(0)?.team_info?.formation_url?.isEmpty()
                                    ?: true) && (it.getOrNull(1)?.team_info?.formation_url?.isEmpty()
                                    ?: true) && (viewModel?.lineupCount ?: 0) <= 0
                                && viewModel?.isFirstLineupRequest != true
                            ) {
                                LogHub.info("lineupObserver null")
                                // In host mode nothing is drawn. return@let also skips setting
                                // fetched below.
                                if (Settings.global)
                                    return@let
                                binding!!.swipeRefresh.visibility = View.GONE
                                binding!!.placeholderLvl0.visibility = View.VISIBLE
                                binding!!.placeholderLvl0MainText.text = getString(R.string.error_no_lineup_title)
                                binding!!.placeholderLvl0MoreText.text = getString(R.string.error_no_lineup_msg)
                            } else {
                                if (Settings.global) {
                                    // First branch sends selection 1. It applies when any slot has
                                    // a starting list, neither has a formation and side 0 is
                                    // selected, or when slot 1 equals a new LineupObject. Selected
                                    // side 1 sends no selection, so the receiver does nothing; all
                                    // other cases send selection 0.
                                    when {
                                        (!((it.getOrNull(0)?.lineups_info?.isEmpty()
                                            ?: true) && (it.getOrNull(1)?.lineups_info?.isEmpty()
                                            ?: true)).and
                                            ((it.getOrNull(0)?.team_info?.formation?.isEmpty()
                                                ?: true) && (it.getOrNull(1)?.team_info?.formation ?.isEmpty() ?: true))
                                                && viewModel?.selectedIndex == 0)
                                                || (it.getOrNull(1)
                                                ?: true) == LineupObject() -> {
                                            val bundle = bundleOf(
                                                SB_MESSAGE_ID to id,
                                                SB_MESSAGE_LINEUP_SELECTION to 1,
                                                SB_MESSAGE_LINEUP_FOOTER_SHOWN to false
                                            )
                                            sbMessageReceiver(bundle)
                                        }
                                        (viewModel?.selectedIndex == 1) -> {
                                            val bundle = bundleOf(
                                                SB_MESSAGE_ID to id,
                                                SB_MESSAGE_LINEUP_FOOTER_SHOWN to false
                                            )
                                            sbMessageReceiver(bundle)
                                        }
                                        else -> {
                                            val bundle = bundleOf(
                                                SB_MESSAGE_ID to id,
                                                SB_MESSAGE_LINEUP_SELECTION to 0,
                                                SB_MESSAGE_LINEUP_FOOTER_SHOWN to false
                                            )
                                            sbMessageReceiver(bundle)
                                        }
                                    }
                                    return@let
                                }
                                // Shows the list, clears the placeholder texts and draws the
                                // selected slot; a null selectedIndex reads slot 0.
                                binding!!.swipeRefresh.visibility = View.VISIBLE
                                binding!!.placeholderLvl0.visibility = View.GONE
                                binding!!.placeholderLvl0MainText.text = null
                                binding!!.placeholderLvl0MoreText.text = null

                                populateAdapter(it[viewModel?.selectedIndex ?: 0])
                            }

                            // Reached only on the non-host paths, including the no-lineup
                            // placeholder.
                            viewModel?.fetched = true
                        }
                    }

                )
            } catch (ignored: Exception) {}
        }, 0)
    }

    /**
     * Delivered on the main thread, and only while this fragment is registered with the EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageLineupFormationDisplayed) {
        try {
            LogHub.info("MessageLineupFormationDisplayed")
            viewModel?.isLoading?.value = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // Registers only when MainActivity reports this fragment's TAG as on top. If the activity
        // is not a MainActivity, the cast throws and onResume finishes without registering.
        val isFiredByParent: Boolean = try {
            (activity as MainActivity).isFragmentOnTop(TAG)
        } catch (e: Exception) {
            e.printStackTrace()
            return super.onResume()
        }

        try {
            if (isFiredByParent && !EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        } catch (ignored: Exception) {
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check avoids registering twice, since onResume may have done it
            // already.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Stops events while stopped; onStart registers again.
            EventBus.getDefault().unregister(this)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmField val TAG: String = LineupFragment::class.java.simpleName
        const val SB_MESSAGE_ID = "sb_message_id"
        const val SB_MESSAGE_LINEUP_SELECTION = "sb_message_lineup_selection"
        const val SB_MESSAGE_LINEUP_FOOTER_SHOWN = "sb_message_lineup_footer_shown"
        /**
         * Returns false and changes nothing while the formation fragment is busy. Otherwise it
         * sets the selection and retryCount to that team's id and returns true. An empty starting
         * list triggers the shimmer and a fetch; a null list goes to populateAdapter with the
         * cached slot.
         */
        fun selectTeamManually(fragment: LineupFragment, position: Int): Boolean {
            LogHub.info("selectTeamManually: " + (fragment.formationFragment?.isBusy?.toString()))

            if ((fragment.formationFragment?.isBusy?.equals(true) != true)) {
                fragment.viewModel?.let {
                    it.selectedIndex = position

                    it.apply {
                        match?.let { match_->
                            retryCount = if (it.selectedIndex == 0) {
                                match_.team_id_a!!.toInt()
                            } else {
                                match_.team_id_b!!.toInt()
                            }
                        }

                    }
                }

                // Example: position 1 whose starting list has size 0 shows the loading view and
                // refetches for team_id_b.
                if (fragment.viewModel?.lineups?.get(position)?.lineups_info?.size == 0) {
                    fragment.formationFragment?.apply {
                        try {
                            currentLineupIndex = position
                            // Stops a second shimmer from being added when one tagged "shimmerTag"
                            // is already in the view. The fetch below still runs.
                            if (view?.findViewWithTag<View?>("shimmerTag") != null) return@apply
                        }catch (ignored: Exception){}
                        val vi: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val v: View = vi.inflate(R.layout.anim_formation_shimmer, null)
                        v.tag = "shimmerTag"

                        if (activity != null)
                            (activity as MainActivity?)!!.setupShimmer(v as ShimmerFrameLayout)

                        binding?.frame?.setOnHierarchyChangeListener(ShimmerHierarchyListener(this, v))

                        // Inserted at index 1 of the formation fragment's frame.
                        binding?.frame?.addView(v, 1)
                    }

                    fragment.viewModel?.let {
                        fragment.fetchLineup(it.retryCount)
                    }
                    val lineupList: MutableList<LineupBase> = mutableListOf()
                    lineupList.add(fragment.teams!!)
                    // placeholder entry until the lineup is loaded
                    lineupList.add(LineupsFormation(object : LineupClickListener {
                        override fun onViewClicked(view: View) {
                        }
                    }))
                    fragment.adapter?.submitList(lineupList)
                    LogHub.info("lineupAdapter.itemCount: " + lineupList.size.toString())

                } else {
                    fragment.populateAdapter(fragment.viewModel?.lineups!![position])
                }
                return true
            }
            return false
        }
    }

    override fun shouldUpdateDataInResume2(): Boolean = false

    /**
     * Receives a lineup message: a selection in it picks that team, as a tap on the team row does.
     */
    private fun sbMessageReceiver(bundle: Bundle) {
        // Bundles without a selection key, such as the one sent when side 1 is selected, are
        // ignored.
        if (bundle.containsKey(SB_MESSAGE_LINEUP_SELECTION))
            selectTeamManually(this, bundle.getInt(SB_MESSAGE_LINEUP_SELECTION))
    }

    /**
     * Click handler for the formation row. The first click reuses a fragment already tagged in the
     * child manager or makes a new one, and attaches the selected slot's lineup. Later clicks pop
     * states above that tag, keeping the tagged entry, and reformat players for the current
     * selection. If it is neither added nor tagged, it is added instead.
     */
    private val viewClickListener = object : LineupClickListener {
        override fun onViewClicked(view: View) {
            val fm: FragmentManager
            try {
                fm = childFragmentManager
                LogHub.info("DisplayHeaderNOW")
            } catch (ignored: Exception) {
                ignored.printStackTrace()
                return
            }

            viewModel?.let {vm->
                try {
                    if (formationFragment == null) {
                        val b = LineUpFormationFragment.attachLineupArguments(
                            vm.lineups!![vm.selectedIndex!!],
                            fm.findFragmentByTag(LineUpFormationFragment.TAG) as LineUpFormationFragment? ?: LineUpFormationFragment()
                        )
                        formationFragment = b
                    }
                    // A rebind before the add below has run finds the fragment tagged but not yet added.
                    if (formationFragment?.isAdded == true || formationFragment?.tag != null) {

                        LogHub.info("backStackEntryCount: " + fm.backStackEntryCount)
                        fm.popBackStack(LineUpFormationFragment.TAG, 0)
                        formationFragment?.formatPlayers(vm.lineups!![vm.selectedIndex!!], vm.selectedIndex!!, false)
                    } else {
                        formationFragment?.apply {// so formation is displayed
                            LogHub.info("beginTransaction")

                            val transaction: FragmentTransaction = fm.beginTransaction()
                            // The container id is the clicked view's id, so that view must be a
                            // container with an id inside this fragment's view.
                            transaction.add(view.id, formationFragment!!, LineUpFormationFragment.TAG)
                            transaction.commit()
                        }
                    }
                } catch (ignored: Exception) {
                }
            }


        }
    }
}

/**
 * Whether the lineup screen runs inside a host that takes its messages (sbMessageReceiver). The app
 * shows the screen itself, so it stays false.
 */
object Settings {
    var global = false
}
