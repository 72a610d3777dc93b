/*
 * Describes one match result, with its result text, date and year and each of two teams' names,
 * score and icon, all filled by Gson from the key in each @SerializedName. Its keys match
 * YearlyMatchListService key for key, so the same JSON row parses into either type.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class RecMatchListService {


    @SerializedName("matchId")

    public int matchId;

    @SerializedName("winText")

    public String winText;

    @SerializedName("manOfMatch")

    public String manOfMatch;

    @SerializedName("matchYear")

    public int matchYear;


    @SerializedName("matchDate")

    public String matchDate;


    @SerializedName("team1Name")

    public String team1Name;

    @SerializedName("team1NiceName")

    public String team1NiceName;

    @SerializedName("team1Run")

    public String team1Run;

    @SerializedName("team1Icon")

    public String team1Icon;


    @SerializedName("team2Name")

    public String team2Name;

    @SerializedName("team2NiceName")

    public String team2NiceName;

    @SerializedName("team2Run")

    public String team2Run;

    @SerializedName("team2Icon")

    public String team2Icon;



}
