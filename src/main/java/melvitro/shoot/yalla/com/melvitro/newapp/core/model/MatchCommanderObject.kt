/*
 * Gson fills this data class from one commentator's JSON record, using the key given in each
 * SerializedName annotation for the field it marks.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so the language field needs the capitalised
 * "Comment_language" key exactly as written.
 */
data class MatchCommanderObject(
    @field:SerializedName("com_name") val commName: String,
    @field:SerializedName("com_name_en") val commNameEn: String,
    @field:SerializedName("Comment_language") val language: String,
    @field:SerializedName("channel") val channel: String,
    @field:SerializedName("date_of_birth") val birthday: String,
    @field:SerializedName("country") val country: String,
    @field:SerializedName("image") val commImage: String,
    @field:SerializedName("link_video") val videoUrl: String,
    @field:SerializedName("cou_image") val countryImg: String
)
