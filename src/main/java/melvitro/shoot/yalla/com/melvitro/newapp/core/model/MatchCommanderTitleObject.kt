/*
 * Gson-mapped record linking a commentator to a channel by integer ids, with the channel and
 * commentator names and a sound channel id.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

import com.google.gson.annotations.SerializedName

data class MatchCommanderTitleObject(
    @field:SerializedName("id_channel") val channelId: Int,
    @field:SerializedName("id_comm") val commId: Int,
    @field:SerializedName("channel_comm") val channelName: String,
    @field:SerializedName("name_comm") val commName: String,
    @field:SerializedName("sound_channel_id") val soundChannel: Int
)
