/*
 * Holds a player's name and image string, filled by Gson from the keys named below.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class PlayerInfo {

    @SerializedName("playerName")

    public String playerName;

    @SerializedName("playerImage")
    public String playerImage;


}
