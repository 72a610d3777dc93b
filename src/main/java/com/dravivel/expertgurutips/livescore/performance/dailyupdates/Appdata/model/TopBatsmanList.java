/*
 * Carries one player's ids, names and both batting and bowling figures, filled by Gson from the
 * key in each @SerializedName. DataModel uses this one shape for its top batsman, bowler and
 * all-rounder lists, so a key absent from a row simply leaves that number at 0. Its keys are the
 * same as BestPlayerListService's.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class TopBatsmanList {

    @SerializedName("teamId")

    public int teamId;

    @SerializedName("playerId")

    public int playerId;

    @SerializedName("playerName")

    public String playerName;

    @SerializedName("playerImage")

    public String playerImage;

    @SerializedName("playerTeam")

    public String playerTeam;

    @SerializedName("teamNiceName")

    public String teamNiceName;


    @SerializedName("playerType")

    public int playerType;


    @SerializedName("batRun")

    public int batRun;

    @SerializedName("balls")

    public int balls;

    @SerializedName("fours")

    public int fours;

    @SerializedName("sixes")

    public int sixes;


    @SerializedName("strikeRate")

    public double strikeRate;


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
