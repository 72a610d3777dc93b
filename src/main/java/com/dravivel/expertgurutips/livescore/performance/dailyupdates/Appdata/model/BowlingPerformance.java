/*
 * Holds one bowling entry that Gson fills from the JSON key in each @SerializedName.
 * bowling_adapter shows one per row, puts ballRun in its runs column and prints overs and
 * economyRate through Double.toString.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class BowlingPerformance {

    @SerializedName("date")
    public String date;

    @SerializedName("teamIcon")

    public String teamIcon;


    @SerializedName("teamNiceName")

    public String teamNiceName;

    @SerializedName("overs")

    public double overs;

    @SerializedName("maidenOver")

    public int maidenOver;

    @SerializedName("ballRun")

    public int ballRun;

    @SerializedName("wickets")

    public int wickets;


    @SerializedName("economyRate")

    public double economyRate;

    @SerializedName("isManOfMatch")

    public int isManOfMatch;


}
