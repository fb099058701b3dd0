/*
 * Runs a deferred action against a ViewPagerHelper passed in the untyped object field, chosen by
 * the type code. In mode 0 it takes the fragment at the given page index, matches it against a
 * fixed set of fragment classes and calls that fragment's own reload method. In mode 1 it moves
 * the pager to that page. All three fields are set once in the constructor and only read in run,
 * so one instance always repeats the same action.
 */
package unnamed

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment
import app.lineup.LineupFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment
import app.matches.statistics.StatisticsFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder.PlayerProfileOrderFragment
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment
import app.players.orderlist.viewmodel.OrderPlayersListFragment as OrderPlayersAssistsFragment
import app.ui.playerorder.OrderPlayersListFragment
import app.adapter.ViewPagerHelper
import app.content.TimeUpdateScheduler as ApiCallback

/**
 * Stores a mode code, a page index and a target object so that a refresh or tab switch can be
 * queued as a Runnable.
 */
class FragmentRefresher : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val position: Int
    @JvmField
    val `object`: Any

    constructor(type: Int, position: Int, `object`: Any) {
        this.type = type
        this.position = position
        this.`object` = `object`
    }

    /**
     * The target object is cast to ViewPagerHelper in both modes, so callers must pass one.
     */
    override fun run() {
        // type 0 refreshes the fragment at the given page, type 1 selects that page
        when (type) {
            0 -> {
                // Every failure in this branch is caught, including a wrong object type, a null
                // fragment list, an index past the end of the list and errors inside the
                // fragments' own methods. The task then ends without any effect.
                try {
                    var vpHelper: ViewPagerHelper = `object` as ViewPagerHelper
                    var fragments = vpHelper.fragmentList!!
                    // The checks run in order and only the first matching class is refreshed.
                    if (fragments[position] is NewsParentFragment) {
                        (fragments[position] as NewsParentFragment).setLoadingState(false, false)
                    } else if (fragments[position] is TimelineFragment) {
                        (fragments[position] as TimelineFragment).reloadTimeline()
                    } else if (fragments[position] is StatisticsFragment) {
                        (fragments[position] as StatisticsFragment).fetchData()
                    } else if (fragments[position] is LineupFragment) {
                        (fragments[position] as LineupFragment).refreshData()
                    } else if (fragments[position] is MatchVideosFragment) {
                        (fragments[position] as MatchVideosFragment).setLoading(false)
                    } else if (fragments[position] is MatchPredictions2Fragment) {
                        (fragments[position] as MatchPredictions2Fragment).refresh()
                    } else if (fragments[position] is OrderLeagueDetailsFragment) {
                        val orderLeagueDetailsFragment: OrderLeagueDetailsFragment =
                            fragments[position] as OrderLeagueDetailsFragment
                        // Reloads the fragment with the league key that its own view model already
                        // holds.
                        orderLeagueDetailsFragment.loadData(
                            true,
                            orderLeagueDetailsFragment.viewModel.leagueKey
                        )
                    } else if (fragments[position] is PlayerProfileOrderFragment) {
                        val playerProfileOrderFragment: PlayerProfileOrderFragment =
                            fragments[position] as PlayerProfileOrderFragment
                        // Shows again the player at the adapter's selected position. If that
                        // position is not an index in the players list, the exception is caught
                        // above.
                        playerProfileOrderFragment.showPlayerDetails(
                            playerProfileOrderFragment.viewModel
                                .players.get(playerProfileOrderFragment.viewModel.adapter.selectedPosition),
                            true
                        )
                    } else if (fragments[position] is OrderPlayersDetailsFragment) {
                        (fragments[position] as OrderPlayersDetailsFragment).setupViewPager()
                    } else if (fragments[position] is OrderPlayersListFragment) {
                        (fragments[position] as OrderPlayersListFragment).loadPlayers(true)
                    } else if (fragments[position] is OrderPlayersAssistsFragment) {
                        (fragments[position] as OrderPlayersAssistsFragment).fetchPlayers(true)
                    } else {
                        // Any fragment class not listed above is left untouched.
                        if (fragments[position] !is MatchesFragment) return
                        val matchesFragment: MatchesFragment = fragments[position] as MatchesFragment
                        // Fetches the matches again for the date the view model currently holds.
                        matchesFragment.fetchMatches(
                            matchesFragment.viewModel.currentDate,
                            false,
                            false,
                            false
                        )
                        // The helper's scheduler is started only when the view model has a
                        // repository. If the helper has no callback, the safe call skips this
                        // step.
                        if (matchesFragment.viewModel.matchRepository == null) return
                        var callback: ApiCallback? = vpHelper.callback
                        callback?.start(matchesFragment.viewModel.matchRepository)
                    }
                } catch (e: Exception) {
                    // refresh failures are ignored
                }
            }
            // This branch has no try, so a target object of the wrong type throws out of run.
            1 -> {
                val vpHelper = `object` as ViewPagerHelper
                vpHelper.selectTab(position)
                // After the tab is selected, the helper's page-selection handler is called
                // directly with the same index.
                vpHelper.onPageSelected(position)
            }
            else -> throw NullPointerException()
        }
    }
}
