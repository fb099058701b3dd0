/*
 * Describes each remote call the app makes as a Retrofit method. Most methods post an
 * application/x-www-form-urlencoded body that carries accessToken and is_android fields. Four
 * methods send multipart bodies built by the caller, and one issues a GET to an absolute URL.
 * Retrofit builds an implementation of the nested Webservice interface, and relative paths resolve
 * against the base URL given to that builder. A method returning Call does nothing until the
 * caller runs execute or enqueue, and each Call runs once. The suspend methods run when awaited
 * and return a Response whose status can be checked. Replies decode into ResultModelBase and
 * sibling wrappers around model types, so a change to a wrapper reaches nearly every endpoint.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.network

import okhttp3.ResponseBody
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CheckAppVersionObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.GoalCommentObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StadiumObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserPointsObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject

/**
 * Common declares no members of its own and only groups Webservice, so Common.Webservice is the
 * type handed to Retrofit.create.
 */
interface Common {

    /**
     * Every method here needs a Retrofit HTTP annotation. Retrofit validates a method's
     * annotations and parameter types when that method is first used, and an invalid one fails
     * with an exception at that point.
     */
    interface Webservice {

        @FormUrlEncoded
        @POST("getTeams")
        fun getTeams(@Field("accessToken") accessToken: String, @Field("is_android") ios: Int): Call<ResultModelBase<List<TeamObject>>>

        /**
         * This method has the same fields and reply type as getTeams but posts to a different
         * path, so the same list-of-TeamObject handling applies to both replies.
         */
        @FormUrlEncoded
        @POST("getWorldCupTeams")
        fun getWorldCupTeams(@Field("accessToken") accessToken: String, @Field("is_android") ios: Int): Call<ResultModelBase<List<TeamObject>>>

        /**
         * Three methods post to getMostSearches. They differ in the declared reply type and in
         * whether hide_other_info is sent. Retrofit picks the decoding only from which method is
         * called, so the type value sent must ask for the shape that method expects. Only this
         * variant sends hide_other_info.
         */
        @FormUrlEncoded
        @POST("getMostSearches")
        fun getMostSearchesPlayers(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("type") type: String,
            @Field("hide_other_info") hide_other_info: Int
        ):
                Call<ResultModelBase<List<OrderPlayersDetailsObject>>>

        /**
         * This team variant omits hide_other_info entirely, so the field is absent from the body
         * rather than sent as zero.
         */
        @FormUrlEncoded
        @POST("getMostSearches")
        fun getMostSearchesTeams(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int,
            @Field("type") type: String
        ): Call<ResultModelBase<List<TeamObject>>>

        /**
         * This variant has the same fields as the team variant, and only the declared reply type
         * differs, which is LeagueRoomObject here.
         */
        @FormUrlEncoded
        @POST("getMostSearches")
        fun getMostSearchesDeps(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int,
            @Field("type") type: String
        ): Call<ResultModelBase<List<LeagueRoomObject>>>


        @GET("https://www.youtube.com/embed/{video_id}")
        fun checkEmbeddableYoutube(@Path("video_id") videoId: String): Call<String>

        /**
         * Only app_version is sent, with no accessToken. Retrofit appends the path exactly as
         * written, so the .php suffix is part of the request and must stay.
         */
        @FormUrlEncoded
        @POST("checkApiStatus.php")
        fun checkAppVersion(@Field("app_version") app_version: Int): Call<ResultModelBase<CheckAppVersionObject>>

        /**
         * getDeps and getDepsRoom post the same path with the same two fields and decode the same
         * type, so either name issues an identical request.
         */
        @FormUrlEncoded
        @POST("getDeps")
        fun getDeps(@Field("accessToken") accessToken: String, @Field("is_android") ios: Int): Call<ResultModelBase<List<LeagueRoomObject>>>

        /**
         * This method is identical on the wire to getDeps. It is a second name for the same
         * request.
         */
        @FormUrlEncoded
        @POST("getDeps")
        fun getDepsRoom(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ): Call<ResultModelBase<List<LeagueRoomObject>>>


        /**
         * Every parameter is non-null and always sent. The date text is form-escaped as given, and
         * the Int flags with_tomorrow and with_formation go out as decimal text, for example 1
         * becomes "1".
         */
        @FormUrlEncoded
        @POST("getMatches")
        fun getMatches(
            @Field("accessToken") accessToken: String, @Field("date") date: String,
            @Field("is_android") ios: Int, @Field("with_tomorrow") with_tomorrow: Int,
            @Field("with_formation") with_formation: Int
        ): Call<ResultModelBase<List<MatchObject>>>

        /**
         * This method adds using_timezone to the getMatches fields. With Retrofit's default string
         * conversion a Float is sent through toString, so 3f goes out as "3.0" and -4.5f as
         * "-4.5". The parameter named lineups fills the with_formation field.
         */
        @FormUrlEncoded
        @POST("getMatches")
        fun getMatchesWithTimeZone(
            @Field("accessToken") accessToken: String,
            @Field("date") date: String,
            @Field("is_android") ios: Int,
            @Field("with_tomorrow") with_tomorrow: Int,
            @Field("using_timezone") using_timezone: Float,
            @Field("with_formation") lineups: Int
        ): Call<ResultModelBase<List<MatchObject>>>

        /**
         * The reply decodes into ResultModelListShowMoreMatches. Only this method and
         * getPlayerMatches use that wrapper, so a change to that class affects just these two
         * calls. All eight values are non-null and always sent, including the paging pair
         * fetched_count and required_page.
         */
        @FormUrlEncoded
        @POST("getMoreRecentMatches")
        fun getMoreRecentMatches(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int,
            @Field("item_id") item_id: Int,
            @Field("live_stu") live_stu: Int,
            @Field("item_type") item_type: Int,
            @Field("fetched_count") fetched_count: Int,
            @Field("required_page") required_page: Int,
            @Field("using_timezone") using_timezone: Float
        ): Call<ResultModelListShowMoreMatches<List<MatchObject>>>

        /**
         * Although the request is keyed by one live_id, the reply is typed as a list of
         * MatchObject. Callers must therefore cope with an empty list or more than one element.
         */
        @FormUrlEncoded
        @POST("getMatchInfo")
        fun getMatchInfo(
            @Field("accessToken") accessToken: String, @Field("is_android") ios: Int,
            @Field("live_id") live_id: Int, @Field("using_timezone") using_timezone: Float,
            @Field("with_formation") with_formation: Int
        ): Call<ResultModelBase<List<MatchObject>>>

        /**
         * Like checkAppVersion, this method sends only app_version, with no accessToken, to a path
         * with a .php suffix.
         */
        @FormUrlEncoded
        @POST("times_n.php")
        fun getTimeZones(
            @Field("app_version") app_version: Int
        ): Call<ResultModelBase<List<SettingTimeObject>>>

        /**
         * with_subst is an Int flag sent as decimal text alongside live_id.
         */
        @FormUrlEncoded
        @POST("getTimeline")
        fun getTimeline(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("live_id") live_id: Int,
            @Field("with_subst") with_subst: Int
        ): Call<ResultModelBase<List<TimelineObject>>>

        /**
         * The videos for one live_id arrive as a list of VideoObject wrapped in ResultModelBase.
         */
        @FormUrlEncoded
        @POST("getVideos")
        fun getVideos(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("live_id") live_id: Int
        ): Call<ResultModelBase<List<VideoObject>>>

        /**
         * The keyword field is not marked encoded, so Retrofit form-escapes it. Spaces and
         * reserved characters in user input therefore reach the server intact.
         */
        @FormUrlEncoded
        @POST("searchVideos")
        fun searchVideos(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("keyword") keyword: String
        ): Call<ResultModelBase<List<VideoObject>>>

        /**
         * video_id is an Int here, while checkEmbeddableYoutube takes its video id as a String
         * placed into a URL path.
         */
        @FormUrlEncoded
        @POST("getVideoByID")
        fun getVideoByID(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("video_id") video_id: Int
        ): Call<ResultModelBase<List<VideoObject>>>


        /**
         * Paging is driven by required_page and get_all_count. The reply has the same
         * list-of-NewsObject type as every other news call here.
         */
        @FormUrlEncoded
        @POST("getLatestNews")
        fun getLatestNews(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("with_tags") with_tags: Int,
            @Field("required_page") required_page: Int, @Field("get_all_count") get_all_count: Int,
            @Field("title_only") title_only: Int
        ): Call<ResultModelBase<List<NewsObject>>>

        /**
         * This method sends no paging fields, unlike getLatestNews and getItemNews.
         */
        @FormUrlEncoded
        @POST("getImportantNews")
        fun getImportantNews(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("with_tags") with_tags: Int
            , @Field("title_only") title_only: Int
        ): Call<ResultModelBase<List<NewsObject>>>

        /**
         * The keyword is form-escaped in the same way as in searchVideos.
         */
        @FormUrlEncoded
        @POST("searchNews")
        fun searchNews(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("keyword") keyword: String,
            @Field("with_tags") with_tags: Int, @Field("title_only") title_only: Int
        ): Call<ResultModelBase<List<NewsObject>>>

        /**
         * news_id is a String here and in getRelatedNews, but an Int in addNewsComments and
         * getNewsComments, so callers convert between the two types.
         */
        @FormUrlEncoded
        @POST("getNewsByID")
        fun getNewsByID(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("news_id") news_id: String,
            @Field("with_tags") with_tags: Int
        ): Call<ResultModelBase<List<NewsObject>>>

        /**
         * Both item_id and type are Strings here, and the paging fields match those of
         * getLatestNews.
         */
        @FormUrlEncoded
        @POST("getItemNews")
        fun getItemNews(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_id") item_id: String,
            @Field("type") type: String,
            @Field("with_tags") with_tags: Int, @Field("required_page") required_page: Int,
            @Field("get_all_count") get_all_count: Int, @Field("title_only") title_only: Int
        ): Call<ResultModelBase<List<NewsObject>>>


        /**
         * This method sends the same four fields as getNewsByID and decodes the same type, but
         * posts to a different path.
         */
        @FormUrlEncoded
        @POST("getRelatedNews")
        fun getRelatedNews(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("news_id") news_id: String,
            @Field("with_tags") with_tags: Int
        ): Call<ResultModelBase<List<NewsObject>>>

        /**
         * The payload is typed Any, so callers can rely only on the ResultModelBase wrapper
         * fields. Which operation happens is chosen by the action string sent.
         */
        @FormUrlEncoded
        @POST("performCommentAction")
        fun performCommentAction(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("user_id") user_id: Int,
            @Field("comment_id") comment_id: Int, @Field("comment") comment: String,
            @Field("action") action: String
        ): Call<ResultModelBase<Any>>

        /**
         * type is an Int here, whereas getItemNews and getMostSearches send type as a String.
         */
        @FormUrlEncoded
        @POST("addNewsLikeDislike")
        fun addNewsLikeDislike(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_id") item_id: Int,
            @Field("is_like") is_like: Int, @Field("type") type: Int
        ): Call<ResultModelBase<List<ResponseBody>>>

        /**
         * As a suspend function this method runs when awaited and returns a Response. A non-2xx
         * status arrives as a Response whose isSuccessful is false, while network failures are
         * thrown and must be caught by the caller. The payload type is ResultModelAddComment
         * holding an Int.
         */
        @FormUrlEncoded
        @POST("addNewsComment")
        suspend fun addNewsComments(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("news_id") news_id: Int,
            @Field("user_id") user_id: Int, @Field("parent") parent: Int,
            @Field("comment") comment: String, @Field("comment_type") comment_type: Int
        ): Response<ResultModelAddComment<Int>>


        /**
         * Seven Int fields are always sent: news_id, parent, comment_type, all_comments,
         * required_page, get_all_count and is_android. No field is optional, so callers pass
         * explicit values even for unused filters.
         */
        @FormUrlEncoded
        @POST("getNewsComments")
        fun getNewsComments(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("news_id") news_id: Int,
            @Field("parent") parent: Int, @Field("comment_type") comment_type: Int,
            @Field("all_comments") all_comments: Int, @Field("required_page") required_page: Int,
            @Field("get_all_count") get_all_count: Int
        ): Call<ResultModelBase<List<CommentObject>>>

        /**
         * A single comment_id still yields a list of CommentObject, the same type getNewsComments
         * returns.
         */
        @FormUrlEncoded
        @POST("getCommentByID")
        fun getCommentByID(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("comment_id") comment_id: Int
        ): Call<ResultModelBase<List<CommentObject>>>

        /**
         * The Kotlin name is singular while the path is getGoalComments. Only the path string
         * reaches the server.
         */
        @FormUrlEncoded
        @POST("getGoalComments")
        fun getGoalComment(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("goal_id") goal_id: Int
        ): Call<ResultModelBase<List<GoalCommentObject>>>

        /**
         * Two suspend methods post to getMatchStatistics and are told apart only by their fields
         * and declared reply type. This one decodes a list of StatisticsObject.
         */
        @FormUrlEncoded
        @POST("getMatchStatistics")
        suspend fun getMatchStatistics(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_type") item_type: String,
            @Field("live_id") live_id: Int
        ): Response<ResultModelBase<List<StatisticsObject>>>

        /**
         * This method posts to the same path as getMatchStatistics, adds team_id and decodes a
         * list of LineupObject. The item_type sent must request the lineup shape, or the reply
         * will not match this type.
         */
        @FormUrlEncoded
        @POST("getMatchStatistics")
        suspend fun getMatchLineupsMain(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_type") item_type: String,
            @Field("live_id") live_id: Int, @Field("team_id") team_id: Int
        ): Response<ResultModelBase<List<LineupObject>>>

        /**
         * OrderPlayersDetailsObject is also the reply element of searchPlayers,
         * getMostSearchesPlayers, getItemPlayersDetailed and getItemPlayersAssistDetailed, so a
         * change to it touches all five calls.
         */
        @FormUrlEncoded
        @POST("getPlayerInfo")
        fun getPlayerInfo(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("player_id") player_id: Int
        ): Call<ResultModelBase<List<OrderPlayersDetailsObject>>>

        /**
         * keyword is form-escaped, and hide_other_info is an Int flag shared with the other
         * player-list calls.
         */
        @FormUrlEncoded
        @POST("searchPlayers")
        fun searchPlayers(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("keyword") keyword: String,
            @Field("hide_other_info") hide_other_info: Int
        ): Call<ResultModelBase<List<OrderPlayersDetailsObject>>>

        /**
         * use_autoload and using_timezone are sent as text, and the reply uses the same show-more
         * wrapper as getMoreRecentMatches.
         */
        @FormUrlEncoded
        @POST("getPlayerMatches")
        fun getPlayerMatches(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("player_id") player_id: Int,
            @Field("use_autoload") use_autoload: Int, @Field("using_timezone") using_timezone: Float
        ): Call<ResultModelListShowMoreMatches<List<MatchObject>>>

        @FormUrlEncoded
        @POST("getDepStandings")
        fun getDepStandings(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("dep_id") dep_id: String?
        ):
                Call<ResultModelBase<List<OrderLeagueDetailsObject>>>

        /**
         * This method sends the same two fields as getDepsWithStandings and decodes the same type,
         * and only the path differs.
         */
        @FormUrlEncoded
        @POST("getDepsWithPlayers")
        fun getDepsWithPlayers(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ):
                Call<ResultModelBase<List<OrderLeagueObject>>>

        /**
         * The reply type OrderLeagueObject is shared with getDepsWithPlayers.
         */
        @FormUrlEncoded
        @POST("getDepsWithStandings")
        fun getDepsWithStandings(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ):
                Call<ResultModelBase<List<OrderLeagueObject>>>

        /**
         * The Kotlin name differs from the getDepInfo path. Here dep_id is non-null, so it is
         * always sent, unlike in getDepStandings.
         */
        @FormUrlEncoded
        @POST("getDepInfo")
        fun getLeagueProfileObject(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("dep_id") dep_id: String,
            @Field("use_autoload") use_autoload: Int, @Field("using_timezone") using_timezone: Float
            , @Field("with_formation") with_formation: Int
        ):
                Call<ResultModelBase<List<LeagueProfileObject>>>


        /**
         * All seven values are non-null and always sent, and using_timezone is formatted as
         * described for getMatchesWithTimeZone.
         */
        @FormUrlEncoded
        @POST("getTeamInfo")
        fun getTeamInfo(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("team_id") team_id: Int,
            @Field("with_deps") with_deps: Int, @Field("use_autoload") use_autoload: Int,
            @Field("using_timezone") using_timezone: Float, @Field("with_formation") with_formation: Int
        ):
                Call<ResultModelBase<List<TeamProfileObject>>>

        /**
         * item_type is nullable, so a null value drops the field from the body. In
         * getItemPlayersAssistDetailed the same field is non-null and always sent.
         */
        @FormUrlEncoded
        @POST("getItemPlayersDetailed")
        fun getItemPlayersDetailed(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_id") item_id: String,
            @Field("item_type") item_type: String?, @Field("hide_other_info") hide_other_info: Int
        ):
                Call<ResultModelBase<List<OrderPlayersDetailsObject>>>

        /**
         * The .php suffix is part of the path, so this endpoint differs from
         * getItemPlayersDetailed by path as well as by the nullability of item_type.
         */
        @FormUrlEncoded
        @POST("getItemPlayersAssistDetailed.php")
        fun getItemPlayersAssistDetailed(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("item_id") item_id: String,
            @Field("item_type") item_type: String, @Field("hide_other_info") hide_other_info: Int
        ):
                Call<ResultModelBase<List<OrderPlayersDetailsObject>>>


        @Multipart
        @POST("users/signupUser")
        fun signupUser(
            @Part accessToken: MultipartBody.Part,
            @Part ios: MultipartBody.Part,
            @Part username: MultipartBody.Part, @Part password: MultipartBody.Part,
            @Part age: MultipartBody.Part, @Part fcm_token: MultipartBody.Part,
            @Part name: MultipartBody.Part, @Part email: MultipartBody.Part
        ):
                Call<ResultModelBase<UserIdObject>>


        /**
         * The image part is one more caller-built MultipartBody.Part, so any file content and
         * media type come from how the caller creates it.
         */
        @Multipart
        @POST("users/registerUser")
        fun registerUser(
            @Part accessToken: MultipartBody.Part,
            @Part ios: MultipartBody.Part,
            @Part username: MultipartBody.Part, @Part email: MultipartBody.Part,
            @Part phone_number: MultipartBody.Part, @Part password: MultipartBody.Part,
            @Part platform: MultipartBody.Part, @Part image: MultipartBody.Part
        ):
                Call<ResultModelBase<UserIdObject>>


        /**
         * editUser takes two image parts, newImage and image, and both are non-null, so a caller
         * must supply a part for each. All three account calls decode UserIdObject.
         */
        @Multipart
        @POST("users/editUser")
        fun editUser(
            @Part accessToken: MultipartBody.Part,
            @Part ios: MultipartBody.Part,
            @Part username: MultipartBody.Part, @Part email: MultipartBody.Part,
            @Part phone_number: MultipartBody.Part, @Part password: MultipartBody.Part,
            @Part current_id: MultipartBody.Part, @Part newImage: MultipartBody.Part,
            @Part image: MultipartBody.Part
        ):
                Call<ResultModelBase<UserIdObject>>

        /**
         * Lookup is expressed through three caller-built parts, flag, field and value. The reply
         * shares the UserIdObject wrapper with the signup and edit calls.
         */
        @Multipart
        @POST("users/getUserInfo")
        fun getUserInfo(
            @Part accessToken: MultipartBody.Part,
            @Part ios: MultipartBody.Part,
            @Part flag: MultipartBody.Part,
            @Part field: MultipartBody.Part,
            @Part value: MultipartBody.Part
        ):
                Call<ResultModelBase<UserIdObject>>


        /**
         * The reply payload is typed Any, so only the wrapper fields are usable by the caller.
         */
        @FormUrlEncoded
        @POST("addNotification")
        fun addNotification(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("notification_text") notification_text: String,
            @Field("live_id") live_id: Int
        ): Call<ResultModelBase<Any>>

        /**
         * page_num is the only paging input, and the whole page comes back as a list of
         * UserObject.
         */
        @FormUrlEncoded
        @POST("getAllUsers")
        fun getAllUsers(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("page_num") page_num: Int
        ):
                Call<ResultModelBase<List<UserObject>>>

        /**
         * This method is paged by page_num for a single user_id and decodes a list of
         * UserPointsObject.
         */
        @FormUrlEncoded
        @POST("getUserPredictions")
        fun getUserPredictions(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("user_id") user_id: Int,
            @Field("page_num") page_num: Int
        ):
                Call<ResultModelBase<List<UserPointsObject>>>


        /**
         * predictMatch is overloaded, and Kotlin picks the overload from the argument types.
         * Strings for team_a and team_b plus fcm_token and username select this one, which posts
         * to predictMatch. For example, predictMatch(token, 1, 10, "tok", "2", "1", "name")
         * compiles to this request.
         */
        @FormUrlEncoded
        @POST("predictMatch")
        fun predictMatch(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int,
            @Field("live_id") live_id: Int, @Field("fcm_token") fcm_token: String,
            @Field("team_a") team_a: String, @Field("team_b") team_b: String,
            @Field("username") username: String
        ):
                Call<ResultModelBase<Any>>

        /**
         * This overload takes Int scores and a user_id and posts to predictions/predictMatch. For
         * example, predictMatch(token, 1, 10, 2, 1, 7) selects it.
         */
        @FormUrlEncoded
        @POST("predictions/predictMatch")
        fun predictMatch(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("live_id") live_id: Int,
            @Field("team_a") team_a: Int,
            @Field("team_b") team_b: Int,
            @Field("user_id") user_id: Int
        ):
                Call<ResultModelBase<Any>>

        /**
         * Unlike most calls, the reply is a single MatchPredictionResultObject rather than a list.
         */
        @FormUrlEncoded
        @POST("predictions/getMatchPredictions")
        fun getPredictMatch(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int,
            @Field("live_id") live_id: Int
        ):
                Call<ResultModelBase<MatchPredictionResultObject>>

        /**
         * Here fcm_token precedes is_android, and form fields appear in the body in parameter
         * order. The reply payload is a Boolean.
         */
        @FormUrlEncoded
        @POST("favATeam")
        fun favATeam(
            @Field("accessToken") accessToken: String,
            @Field("fcm_token") fcm_token: String, @Field("is_android") ios: Int,
            @Field("team_id") team_id: Int
        ):
                Call<ResultModelBase<Boolean>>


        /**
         * Retrofit appends the path text exactly as written, so it must match the server spelling
         * character for character.
         */
        @FormUrlEncoded
        @POST("getMySubscribtions")
        fun getMySubscribtions(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ):
                Call<ResultModelBase<List<TeamObject>>>

        /**
         * This method takes the same two fields as getMySubscribtions, and its Any payload exposes
         * only the wrapper fields.
         */
        @FormUrlEncoded
        @POST("resetMySubscribtions")
        fun resetMySubscribtions(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ):
                Call<ResultModelBase<Any>>

        /**
         * The method is suspend and returns Response, so HTTP errors do not throw but network
         * failures do. team_ids travels as a single String field. A null fcm_token is left out of
         * the body.
         */
        @FormUrlEncoded
        @POST("push_notification/subscribeToItems")
        suspend fun subscribeToItems(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("team_ids") team_ids: String,
            @Field("fcm_token") fcm_token: String?
        ): Response<ResultModelBase<Any>>

        /**
         * Only accessToken and is_android are sent, and the reply decodes a list of TeamObject.
         */
        @FormUrlEncoded
        @POST("getTrendingTeams")
        fun getTrendingTeams(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int
        ):
                Call<ResultModelBase<List<TeamObject>>>

        /**
         * The path is capitalised as written, and a single stad_id yields a list of StadiumObject.
         */
        @FormUrlEncoded
        @POST("StadDetails")
        fun getStadiumDetails(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("stad_id") stad_id: Int
        ):
                Call<ResultModelBase<List<StadiumObject>>>

        /**
         * This method follows the same pattern as getStadiumDetails, with com_id as the key and
         * MatchCommanderObject as the reply element.
         */
        @FormUrlEncoded
        @POST("ComDetails")
        fun getCommDetails(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("com_id") com_id: Int
        ):
                Call<ResultModelBase<List<MatchCommanderObject>>>
        /**
         * A single channel_id still yields a list of ChannelObject.
         */
        @FormUrlEncoded
        @POST("getChannelData")
        fun getChannelData(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("channel_id") channel_id: Int
        ):
                Call<ResultModelBase<List<ChannelObject>>>

        /**
         * user_email and user_note are form-escaped like every other String field. The reply type
         * is the same one addNewsLikeDislike declares.
         */
        @FormUrlEncoded
        @POST("saveNote")
        fun saveNote(
            @Field("accessToken") accessToken: String,
            @Field("is_android") ios: Int, @Field("user_email") user_email: String,
            @Field("user_note") user_note: String
        ):
                Call<ResultModelBase<List<ResponseBody>>>

    }
}
