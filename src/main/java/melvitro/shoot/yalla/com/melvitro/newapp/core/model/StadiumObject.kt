/*
 * Gson fills this data class from one stadium's JSON record, and every value is kept as a String,
 * including seat count, length, width and build date.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model

import com.google.gson.annotations.SerializedName

/**
 * The city, sport and country fields read keys ending in "_id", so they hold identifiers as text,
 * not display names.
 */
data class StadiumObject(
    @field:SerializedName("stad_name") val name: String,
    @field:SerializedName("image") val image: String,
    @field:SerializedName("number_of_seats") val capacity: String,
    @field:SerializedName("length") val length: String,
    @field:SerializedName("width") val width: String,
    @field:SerializedName("floor_type") val surface: String,
    @field:SerializedName("date_of_built_stade") val built: String,
    @field:SerializedName("city_id") val city: String,
    @field:SerializedName("sport_id") val sport: String,
    @field:SerializedName("country_id") val country: String,
    @field:SerializedName("stad_team") val clubs: String,
    @field:SerializedName("country_img") val countryImg: String
)
