/*
 * Shows match statistics using a StatisticsViewModel scoped to the parent fragment. It reads a
 * live id and a JSON statistics payload from its arguments and inflates a shimmer list binding.
 * Once the view exists, it wires three list adapters and a PossessionController, then observes
 * statisticsData. A successful Resource removes the shimmer, reveals the content, and pushes the
 * possession values and the attack, defence and booking lists. Loading goes through fetchData,
 * which runs StatisticsDataLoader in the view model's scope.
 */
package app.matches.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.network.connectivity.Resource
import app.ui.base.BaseFragment
import app.ui.binding.ShimmerListBinding
import app.viewmodel.StatisticsDataLoader
import app.viewmodel.StatisticsViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import melvitro.shoot.yalla.com.melvitro.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity

class StatisticsFragment : BaseFragment<ViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroy; the !! uses in onViewCreated rely on
     * onCreateView having already run.
     */
    var binding: ShimmerListBinding? = null
    var viewModel: StatisticsViewModel? = null
    var possessionController: PossessionController? = null
    var attacksAdapter: StatisticsTypeAdapter? = null
    var defendingAdapter: StatisticsTypeAdapter? = null
    var bookingsAdapter: StatisticsTypeAdapter? = null

    override fun refreshData() {
        fetchData()
    }

    override fun shouldUpdateDataInResume2(): Boolean {
        return false
    }

    fun fetchData() {
        LogHub.info( "getData")
        viewModel?.let {viewModel->
            if (viewModel.loadingJob == null || !viewModel.loadingJob!!.isActive)
                // The job belongs to viewModelScope, so it outlives this fragment's view and is
                // cancelled when the view model is cleared.
                viewModel.loadingJob = viewModel.viewModelScope.launch {
                    StatisticsDataLoader(viewModel = viewModel)()
                }
        }

    }

    override fun createViewModel(): ViewModel {
        // Keyed on requireParentFragment, so fragments under the same parent share this instance;
        // this throws if there is no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment(), factory).get(StatisticsViewModel::class.java)
        return viewModel!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlayView=view.findViewById<FrameLayout>(R.id.overlayView)

        initialLoadDone = true

        attacksAdapter = StatisticsTypeAdapter()
        defendingAdapter = StatisticsTypeAdapter()
        bookingsAdapter = StatisticsTypeAdapter()

        binding!!.listView.adapter = attacksAdapter
        binding!!.secondListView.adapter = defendingAdapter
        binding!!.thirdListView.adapter = bookingsAdapter

        binding!!.topTabs.titleText.text=resources.getString(R.string.attacks_statistics)
        binding!!.midTabs.titleText.text=resources.getString(R.string.defence_statistics)
        binding!!.bottomTabs.titleText.text=resources.getString(R.string.booking_statistics)

        if (activity != null)
            (activity as MainActivity).setupShimmer(binding!!.shimmerView)
        if (context != null)
            // Passing showAllStatistics = false hides the tab header's linear layout and sets the
            // title's bottom margin to zero.
            possessionController = binding?.let {
                PossessionController(
                    requireContext(),
                    it.tabHeader.firstIndicator,
                    it.tabHeader.secondIndicator,
                    it.tabHeader.linearLayout,
                    it.tabHeader.titleText,showAllStatistics = false
                )
            }
        viewModel?.statisticsData?.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(response: Any?) {
                    // Responses that arrive once the fragment has no activity are ignored
                    // entirely, including the handleResponse call.
                    if(activity!=null) {
                        viewModel?.firstLoad?.value = false
                        when (response) {
                            is Resource.Success<*> -> {
                                LogHub.info( "ResponseTypeSuccess")
                                viewModel?.matchesLoading?.value =  true
                                try {
                                    // Removing the shimmer is one-way: later successes skip this
                                    // step because its parent is then null.
                                    if (binding?.shimmerView != null && binding!!.shimmerView.parent != null) {
                                        (binding!!.shimmerView.parent as ViewGroup).removeView(binding!!.shimmerView)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                binding?.container?.visibility=View.VISIBLE
                                binding?.scrollContainer?.visibility=View.VISIBLE
                                // A null payload still reveals the containers but leaves the
                                // indicators and lists unchanged.
                                val statisticsObject = response.value as StatisticsItems?
                                if (statisticsObject != null) {
                                    possessionController?.updateProgress(
                                        statisticsObject.possesionA,
                                        statisticsObject.possesionB
                                    )
                                    attacksAdapter!!.submitList(statisticsObject.attacksList)
                                    defendingAdapter!!.submitList(statisticsObject.defendList)
                                    bookingsAdapter!!.submitList(statisticsObject.blockList)
                                }
                            }
                            else -> {
                                LogHub.info( "retryConnectionHelper")
                            }
                        }
                        try {
                            // Every response, successful or not, also goes to handleResponse; a
                            // value that is not a Resource arrives as null, and any exception is
                            // discarded.
                            handleResponse(response as? Resource<*>, false, null, tag)
                        } catch (e: Exception) {
                        }
                    }
                }

            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        LogHub.info( "onCreateViewgetData")
        try {
            // If viewModel is still null here, the safe calls skip these assignments; missing
            // arguments make requireArguments throw, and the empty catch skips both reads.
            if (requireArguments().containsKey("extra_live_id"))
                viewModel?.selectedIndex =
                    requireArguments().getInt("extra_live_id", 0)
            if (requireArguments().containsKey("extra_match_stats"))
                // The JSON string is decoded by Gson using the type from
                // StatisticsObjectListTokenAlt, and a parse failure is swallowed by the catch.
                viewModel?.statistics = requireArguments().getString("extra_match_stats")?.let{
                        Gson().fromJson(
                            it,
                        StatisticsObjectListTokenAlt().type
                    )
                }
        } catch (e: java.lang.Exception) {

        }
        binding = ShimmerListBinding.inflate(inflater, container, false)
        if (context != null) {
            // The binding observes LiveData with this fragment as lifecycle owner, and its layout
            // variables receive the fragment itself and the statistics view model.
            binding?.lifecycleOwner = this
            binding?.matchesViewModel = this
            binding?.statsViewModel = viewModel
        }
        return binding!!.root
    }

    override fun onDestroy() {
        // Drops the binding, the controller and all three adapters when the fragment is destroyed.
        super.onDestroy()
        possessionController = null
        binding = null
        attacksAdapter = null
        defendingAdapter = null
        bookingsAdapter = null
    }

    companion object {
        /**
         * The class's simple name, available to Java callers as a static field.
         */
        @JvmField val TAG: String = StatisticsFragment::class.java.simpleName

    }
}
