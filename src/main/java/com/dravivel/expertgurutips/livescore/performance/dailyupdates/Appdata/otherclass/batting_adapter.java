/*
 * Shows a list of BatingPerformance entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates a row and BattingViewHolder looks up its views once.
 * onBindViewHolder then turns the entry's strings and numbers into text through the static helpers
 * newBuilder, bindText and bindInt. The adapter keeps the caller's list itself, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BatingPerformance;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class batting_adapter extends RecyclerView.Adapter<batting_adapter.BattingViewHolder> {

    static final int ITEM_VIEW_TYPE_ITEM = 0;
    /**
     * The constructor overwrites this with the caller's list, which is shared by reference; a null
     * list makes getItemCount throw NullPointerException.
     */
    public List<BatingPerformance> items = new ArrayList<>();

    public batting_adapter(Context context, List<BatingPerformance> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BattingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout parameters resolve.
        return new BattingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_performance_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BattingViewHolder holder, final int position) {
        final BatingPerformance item = items.get(position);

        // Each field gets a fresh empty builder, so the shown text is just the value, e.g. batRun
        // 45 becomes "45"; a null date or name is appended as the text null.
        bindText(newBuilder(""), item.date, holder.date);
        bindText(newBuilder(""), item.teamNiceName, holder.teamNiceName);
        bindInt(newBuilder(""),item.batRun,holder.runs);
        bindInt(newBuilder(""),item.balls,holder.balls);

        bindInt(newBuilder(""), item.fours, holder.fours);
        bindInt(newBuilder(""), item.sixes, holder.sixes);

        // StringBuilder formats the double with Double.toString, so 133.33 shows as 133.33 and 150
        // as 150.0.
        holder.strikeRate.setText(newBuilder("").append(item.strikeRate).toString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // One view type means every row shares one recycled holder pool.
        return ITEM_VIEW_TYPE_ITEM;
    }


    /**
     * Appends s after whatever prefix the builder already holds, e.g. newBuilder("vs ") then "Team
     * A" gives "vs Team A".
     */
    public static void bindText(StringBuilder builder, String s, TextView textView) {
        builder.append(s);
        textView.setText(builder.toString());
    }

    public static void bindInt(StringBuilder builder, int i, TextView textView) {
        builder.append(i);
        textView.setText(builder.toString());
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public class BattingViewHolder extends RecyclerView.ViewHolder {

        public TextView playerName;

        public TextView runs, balls, fours, sixes, strikeRate,date,teamNiceName;



        public CircleImageView playerImage;

        /**
         * Looks up each child view once per inflated row, so later binds of this holder do not
         * search the view tree again.
         */
        public BattingViewHolder(View itemView) {
            super(itemView);


            playerName = itemView.findViewById(R.id.tv_PlayerName);

            runs = itemView.findViewById(R.id.run);

            balls = itemView.findViewById(R.id.ball);

            fours = itemView.findViewById(R.id.four);

            sixes = itemView.findViewById(R.id.six);
            strikeRate = itemView.findViewById(R.id.strick);
            date = itemView.findViewById(R.id.date);
            teamNiceName = itemView.findViewById(R.id.vs);


            overs = itemView.findViewById(R.id.over);
            maidenOver = itemView.findViewById(R.id.maiden);
            ballRun = itemView.findViewById(R.id.ballrun);
            wickets = itemView.findViewById(R.id.wicket);


            economyRate = itemView.findViewById(R.id.economy);

            teamName = itemView.findViewById(R.id.tv_TeamName);

            playerImage = itemView.findViewById(R.id.imgPlayerImage);
            batsmanLayout = itemView.findViewById(R.id.ll_batsman);
            ballerLayout = itemView.findViewById(R.id.ll_baller);
            manOfMatchLayout = itemView.findViewById(R.id.ll_manOftheMatch);

        }

        public TextView overs,maidenOver,ballRun,wickets,economyRate,teamName;
        public LinearLayout batsmanLayout,ballerLayout,manOfMatchLayout;


    }
}
