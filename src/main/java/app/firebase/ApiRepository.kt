/*
 * Wraps a set of remote endpoints (comments, standings, players, lineups, statistics and
 * subscriptions) behind one repository, generating a fresh token for every request. Suspend
 * methods await a Response and convert it with toResult, and any thrown error goes to
 * handleException. The enqueue methods return at once and hand the call's outcome to a
 * BestTeamsResponseCallback built with this repository and the caller's MutableLiveData. toResult
 * and handleException together decide whether the caller sees Success, Failure or Loading, and
 * toResult may also raise a snackbar with a server-supplied message.
 */
package app.firebase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.content.AppUtils
import app.content.DeviceUuid
import app.content.LocaleManager
import app.content.SoundPlayer
import app.log.LogHub
import app.network.connectivity.ConnectionMonitor
import app.network.connectivity.Resource
import app.network.connectivity.RetrofitFactory
import retrofit2.Call
import retrofit2.Response
import melvitro.shoot.yalla.com.melvitro.newapp.R
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.network.TokenGeneration
import java.io.IOException

class ApiRepository(
    @JvmField val context: Context,
    @JvmField val retrofitService: RetrofitFactory,
    @JvmField val tokenGeneration: TokenGeneration,
    @JvmField val sharedPreferencesHelper: AppPreferences,
    private val languageHelper: LocaleManager,
    private val methods: AppUtils,
    @JvmField val deviceIdentifier: DeviceUuid,
    @JvmField val soundPlayer: SoundPlayer,
    private val connectivityReceiver: ConnectionMonitor
) {


    private var playersDetailsCall: Call<ResultModelBase<List<OrderPlayersDetailsObject>>>? = null
    @JvmField var matchesCall: Call<ResultModelBase<List<MatchObject>>>? = null
    @JvmField var leagueProfileCall: Call<ResultModelBase<List<LeagueProfileObject>>>? = null
    @JvmField var teamInfoCall: Call<ResultModelBase<List<TeamProfileObject>>>? = null
    @JvmField var playerMatchesCall: Call<ResultModelListShowMoreMatches<List<MatchObject>>>? = null
    @JvmField var newsCall: Call<ResultModelBase<List<NewsObject>>>? = null
    @JvmField var teamsCall: Call<ResultModelBase<List<TeamObject>>>? = null
    private var newsCommentsCall: Call<ResultModelBase<List<NewsObject>>>? = null
    private var newsListCall: Call<ResultModelBase<List<NewsObject>>>? = null
    @JvmField var searchPlayersCall: Call<ResultModelBase<List<OrderPlayersDetailsObject>>>? = null

    /**
     * Plays the send sound before the request is made, so it sounds even when the request then
     * fails or throws. The raw body is logged before conversion through toResult.
     */
    suspend fun addNewsComments(
        newsId: Int,
        commentId: Int,
        userId: Int,
        comment: String,
        flag: Int
    ): Resource<ResultModelAddComment<Int>> {
        LogHub.info("${TAG}addNewsComments")
        soundPlayer.playSound(R.raw.sound_send)

        return try {
            retrofitService.createCommentsService().addNewsComments(
                tokenGeneration.generateToken(),
                1,
                newsId,
                commentId,
                userId,
                comment,
                flag
            ).also { LogHub.info("addNewsComments: ${it.body()}") }.toResult()
        } catch (e: Exception) {
            e.handleException()
        }
    }



    /**
     * Picks the message from languageHelper.isArabic(): when it returns true user_message is used,
     * otherwise user_message_en. A blank or null value for the chosen language shows nothing, even
     * if the other language's message is present. The fallback to "" cannot apply, because the
     * blank check already rules out null.
     */
    fun showUserMessage(user_message: String?, user_message_en: String?) {
        val userMessage: String
        val showInEnglish = languageHelper.isArabic()
        if (showInEnglish) {
            if (!user_message.isNullOrBlank()) {
                userMessage = user_message ?: ""
                methods.showSnackbar(methods.anchorView, userMessage, 8000)
            }
        } else {
            if (!user_message_en.isNullOrBlank()) {
                userMessage = user_message_en ?: ""
                methods.showSnackbar(methods.anchorView, userMessage, 8000)
            }
        }
    }


    /**
     * The call is enqueued rather than awaited, so this returns immediately and the result reaches
     * mutableLiveData later through BestTeamsResponseCallback. Exceptions thrown while building
     * the request are not caught here.
     */
    fun loadDepStandings(
        mutableLiveData: MutableLiveData<Resource<ResultModelBase<List<OrderLeagueDetailsObject>>>>,
        team_id: String?
    ) {
        LogHub.info("${TAG}getDepStandings $team_id")

        retrofitService.createMainService().getDepStandings(
            tokenGeneration.generateToken(), 1, team_id
        ).enqueue(BestTeamsResponseCallback(this, mutableLiveData))
    }

    /**
     * Same enqueue-and-deliver pattern as loadDepStandings; appending "" to team_id leaves the
     * string unchanged.
     */
    fun fetchOrderPlayers(
        mutableLiveData: MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>>,
        team_id: String,
        sort_by: String?
    ) {
        LogHub.info("${TAG}getItemPlayersDetailed")

        retrofitService.createMainService().getItemPlayersDetailed(
            tokenGeneration.generateToken(), 1, team_id + "", sort_by, 1
        ).enqueue(BestTeamsResponseCallback(this, mutableLiveData))
    }

    /**
     * Asks for the "lineups" section of one match and page; a non-2xx response or a null body
     * yields Failure through toResult, and a thrown error is classified by handleException.
     */
    suspend fun getMatchLineups(matchId: Int, pageNumber: Int): Resource<ResultModelBase<List<LineupObject>>> {
        LogHub.info("${TAG}getMatchLineupsMain")
        return try {
            retrofitService.createMainService().getMatchLineupsMain(
                tokenGeneration.generateToken(), 1,
                "lineups", matchId,
                pageNumber
            ).toResult()
        } catch (e: Exception) {
            e.handleException()
        }
    }

    /**
     * Same shape as getMatchLineups, but requests the "stats" section and takes no page number.
     */
    suspend fun getMatchStatistics(matchId: Int): Resource<ResultModelBase<List<StatisticsObject>>> {
        LogHub.info("${TAG}getMatchStatistics")
        return try {
            retrofitService.createMainService().getMatchStatistics(tokenGeneration.generateToken(),1,"stats", matchId)
                .toResult()
        } catch (e: Exception) {
            e.handleException()
        }
    }

    /**
     * Only a 2xx response with a non-null body becomes Success carrying that body; every other
     * response becomes an empty Failure. For example, a body with user_message_en "Saved" and a
     * blank user_message shows "Saved" only when isArabic() is false, and the Success is still
     * returned either way.
     */
    fun <T : ResultModelBase<*>> Response<T>.toResult(): Resource<T> {
        if (isSuccessful) {
            val body = body()
            if (body != null) {
                LogHub.info("response.body ${body.items}")
                when (!body.user_message.isNullOrBlank() || !body.user_message_en.isNullOrBlank()) {
                    true -> showUserMessage(body.user_message, body.user_message_en)
                    else -> {}
                }
                return Resource.Success<T>().apply { value = body }
            }
        }
        return Resource.Failure()
    }

    // Failure when the error is not a network one or the connection is up, Loading otherwise
    suspend fun <T : ResultModelBase<*>> Exception.handleException(): Resource<T> {
        LogHub.error(this)
        // Only IOException is treated as possibly caused by connectivity; any other exception
        // counts as online and so ends as Failure.
        val isOnline = if (this !is IOException) {
            true
        } else {
            val hasNetwork = try {
                val manager = connectivityReceiver.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Picks a connectivity API by SDK level. From Q on, the active network must report
                // the internet capability. From Lollipop up to Q, any network reporting connected
                // is enough. Older versions scan allNetworkInfo in the same way.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> manager.allNetworks.any { network ->
                        manager.getNetworkInfo(network)?.isConnected == true
                    }
                    else -> manager.allNetworkInfo.any { networkInfo ->
                        networkInfo?.isConnected == true
                    }
                }
            } catch (exception: Exception) {
                // If querying the system service throws, the device is treated as having no
                // network, so the result becomes Loading.
                false
            }
            // The && short-circuits, so isInternetReachable is consulted only when a network was
            // found; either check being false gives Loading.
            hasNetwork && connectivityReceiver.isInternetReachable()
        }
        return if (isOnline) Resource.Failure()
        else Resource.Loading()
    }


    /**
     * Enqueued like loadDepStandings, delivering the subscription list into mutableLiveData.
     */
    fun getMySubscribtionsStatus(
        mutableLiveData: MutableLiveData<Resource<ResultModelBase<List<TeamObject>>>>
    ) {

        LogHub.info("${TAG}resetMySubscriptions")

        retrofitService.createMainService().getMySubscribtions(
            tokenGeneration.generateToken(), 1
        ).enqueue(BestTeamsResponseCallback(this, mutableLiveData))
    }

    suspend fun subscribeToItems(
        ids: List<Int>,
        mycompanyId: String?
    ): Resource<ResultModelBase<Any>> {
        LogHub.info("${TAG}subscribeToItems")

        // Joins ids with commas and no spaces, skipping the separator after the last index. For
        // example, [3, 7, 9] gives "3,7,9", and an empty list gives an empty string.
        val idsAsString = StringBuilder()
        ids.forEachIndexed { index, id ->
            idsAsString.append(id)
            if (index < ids.size - 1) {
                idsAsString.append(",")
            }
        }

        LogHub.info("${TAG}subscribeToItems: $idsAsString")

        return try {
            retrofitService.createMainService().subscribeToItems(
                tokenGeneration.generateToken(), 1, idsAsString.toString(), mycompanyId
            ).apply {
                // The favorite-change flag is cleared only when the response is 2xx, has a body
                // and that body reports isStatus true. This check runs inside apply, before
                // toResult, so a Success whose isStatus is false leaves the flag set.
                if (isSuccessful && body() != null && body()!!.isStatus) {
                    sharedPreferencesHelper.setFavoriteChangeToSend(false)
                }
            }.toResult()
        } catch (e: Exception) {
            e.handleException()
        }
    }



    companion object {
        /**
         * Prefix for log messages; it ends in ": " so the method name follows directly.
         */
        @JvmField
        val TAG = "${ApiRepository::class.java.simpleName}: "
    }

}
