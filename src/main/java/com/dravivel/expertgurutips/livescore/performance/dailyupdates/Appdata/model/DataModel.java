/*
 * Gathers, in one object that Gson fills from a single JSON object, a status flag and message, win
 * and loss counts for two teams, and lists of the other model types: teams, yearly and recent
 * results, players and their batting and bowling rows. Gson builds the object with its no-arg
 * constructor, so the field initializers run first. A key missing from the JSON therefore leaves a
 * list null, a number 0, and each of the two icon fields at its preset value.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataModel {

    @SerializedName("message")
    public String message;

    /**
     * Boxed Boolean, so a missing key leaves null rather than false; unboxing it in a condition
     * would then throw NullPointerException.
     */
    @SerializedName("status")
    public Boolean status;

    @SerializedName("NoResultMatch")
    public int NoResultMatch;



    @SerializedName("Team1")
    public String Team1;

    @SerializedName("Team1NiceName")
    public String Team1NiceName;

    @SerializedName("Team1Icon")
    public String Team1Icon = "https://ssl.gstatic.com/onebox/media/sports/logos/MxXIt0k-eorEn6yOhD-KBA_96x96.png";

    @SerializedName("Team1WinMatch")
    public int Team1WinMatch;

    @SerializedName("Team1LoseMatch")
    public int Team1LoseMatch;

    @SerializedName("Team2")
    public String Team2;

    @SerializedName("Team2Icon")
    public String Team2Icon = "https://ssl.gstatic.com/onebox/media/sports/logos/exZiFUT_GXScTyr358t7SQ_96x96.png";
    @SerializedName("Team2NiceName")
    public String Team2NiceName;
    @SerializedName("Team2WinMatch")
    public int Team2WinMatch;
    @SerializedName("Team2LoseMatch")
    public int Team2LoseMatch;
    @SerializedName("TotalMatch")
    public int TotalMatch;

    @SerializedName("TeamListService")
    public ArrayList<TeamListService> TeamListService;

    @SerializedName("OldMatchListService")
    public ArrayList<OldMatchListService> OldMatchListService;


    @SerializedName("YearlyMatchListService")
    public ArrayList<YearlyMatchListService> YearlyMatchListService;


    @SerializedName("BestPlayerListService")
    public ArrayList<BestPlayerListService> BestPlayerListService;


    @SerializedName("PlayerInfo")
    public ArrayList<PlayerInfo> PlayerInfo;


    @SerializedName("BatingPerformance")
    public ArrayList<BatingPerformance> BatingPerformance;

    @SerializedName("BowlingPerformance")
    public ArrayList<BowlingPerformance> BowlingPerformance;

    @SerializedName("RecMatchListService")
    public ArrayList<RecMatchListService> RecMatchListService;

    /**
     * All three top lists reuse TopBatsmanList, whose fields cover both batting and bowling
     * figures.
     */
    @SerializedName("TopAllRounderList")
    public ArrayList<TopBatsmanList> TopAllRounderList;

    @SerializedName("TopBatsmanList")
    public ArrayList<TopBatsmanList> TopBatsmanList;

    @SerializedName("TopBowlerList")
    public ArrayList<TopBatsmanList> TopBowlerList;



}
