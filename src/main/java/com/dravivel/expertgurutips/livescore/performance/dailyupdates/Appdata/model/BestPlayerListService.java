/*
 * Carries one player's batting and bowling figures for a match, filled by Gson from the JSON key
 * in each @SerializedName. best_player_adapter binds one per row and hides the batting part when
 * balls is not above zero and the bowling part when overs is not above zero.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class BestPlayerListService {

    @SerializedName("playerId")

    public int playerId;

    @SerializedName("teamId")

    public int teamId;

    @SerializedName("playerType")

    public int playerType;

    @SerializedName("playerName")

    public String playerName;

    @SerializedName("playerImage")

    public String playerImage;

    @SerializedName("playerTeam")

    public String playerTeam;

    @SerializedName("teamNiceName")

    public String teamNiceName;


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

    /**
     * best_player_adapter treats this as a flag: only the value 1 shows the man-of-the-match
     * section, and a key absent from the JSON leaves 0.
     */
    @SerializedName("isManOfMatch")

    public int isManOfMatch;


}
