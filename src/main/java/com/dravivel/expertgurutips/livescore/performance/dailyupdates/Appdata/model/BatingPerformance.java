/*
 * Holds one batting entry that Gson fills from the JSON key named in each @SerializedName;
 * batting_adapter shows one such entry per list row, turning every value into text.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class BatingPerformance {

    @SerializedName("date")

    public String date;

    @SerializedName("teamIcon")

    public String teamIcon;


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








}
