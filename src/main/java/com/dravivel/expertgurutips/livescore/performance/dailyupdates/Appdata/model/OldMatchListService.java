/*
 * Holds one year's win counts for two teams and that year's match total, filled by Gson; being
 * Serializable, an instance can be put in an Intent or Bundle as an extra.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OldMatchListService implements Serializable {

    @SerializedName("matchYear")

    public int matchYear;

    @SerializedName("team1WinMatch")

    public int team1WinMatch;


    @SerializedName("yearTotalMatch")

    public int yearTotalMatch;

    @SerializedName("team2WinMatch")

    public int team2WinMatch;


}
