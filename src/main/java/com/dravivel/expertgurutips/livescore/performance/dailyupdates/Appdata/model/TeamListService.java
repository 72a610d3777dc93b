/*
 * Describes one team with its names, icon and description, filled by Gson. The two public boolean
 * flags stay false when their keys are absent and can be changed by any caller.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model;

import com.google.gson.annotations.SerializedName;

public class TeamListService {

    @SerializedName("teamId")

    public int teamId;

    @SerializedName("teamName")

    public String teamName;

    @SerializedName("teamNiceName")

    public String teamNiceName;

    @SerializedName("teamIcon")

    public String teamIcon;

    @SerializedName("description")

    public String description;

    @SerializedName("isSelected")
    public boolean isSelected;

    @SerializedName("isDeselected")
    public boolean isDeselected;




}
