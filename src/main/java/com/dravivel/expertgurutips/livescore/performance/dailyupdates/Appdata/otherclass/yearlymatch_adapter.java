package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.RecMatchListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.YearlyMatchListService;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per match of a year, shown in the recent-match row of RecentMatchAdapter.
 */
public class yearlymatch_adapter extends RecentMatchAdapter {

    public List<YearlyMatchListService> yearlyList;

    public yearlymatch_adapter(Context context, ArrayList<YearlyMatchListService> yearlyList) {
        super(context, new ArrayList<RecMatchListService>(), null);
        this.yearlyList = yearlyList;
    }

    @Override
    public void onBindViewHolder(@NonNull final MatchViewHolder matchViewHolder, final int position) {
        final YearlyMatchListService mList = yearlyList.get(position);

        matchViewHolder.matchDateView.setText(mList.matchDate);

        Glide.with(context).load(mList.team1Icon).centerCrop().into(matchViewHolder.team1Icon);
        Glide.with(context).load(mList.team2Icon).centerCrop().into(matchViewHolder.team2Icon);

        appendAndShow(newBuilder(""), mList.team1NiceName, matchViewHolder.team1NameView);
        appendAndShow(newBuilder(""), mList.team2NiceName, matchViewHolder.team2NameView);
        appendAndShow(newBuilder(""), mList.team1Run, matchViewHolder.team1ScoreView);
        appendAndShow(newBuilder(""), mList.team2Run, matchViewHolder.team2ScoreView);
        appendAndShow(newBuilder(""), mList.winText, matchViewHolder.winTextView);
        appendAndShow(newBuilder("").append(mList.team1NiceName).append(" V/S "), mList.team2NiceName, matchViewHolder.versusView);
    }

    @Override
    public int getItemCount() {
        return yearlyList.size();
    }
}
