/*
 * Shows BowlingPerformance entries as RecyclerView rows, one inflated row per entry. The holder
 * looks up the row's text views once, and onBindViewHolder writes each field as text through the
 * static newBuilder, bindText and bindInt helpers, with doubles formatted by Double.toString. The
 * list passed in is kept by reference, so the caller must notify the adapter after changing it.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.BowlingPerformance;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

import java.util.ArrayList;
import java.util.List;

public class bowling_adapter extends RecyclerView.Adapter<bowling_adapter.BowlingViewHolder> {

    static final int ITEM_VIEW_TYPE_ITEM = 0;
    /**
     * The constructor overwrites this with the caller's list; a null list makes getItemCount throw
     * NullPointerException.
     */
    public List<BowlingPerformance> items = new ArrayList<>();

    public bowling_adapter(Context context, List<BowlingPerformance> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BowlingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching because RecyclerView attaches the row to parent itself.
        return new BowlingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_performance_bowiling_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final BowlingViewHolder holder, final int position) {
        final BowlingPerformance item = items.get(position);

        bindText(newBuilder(""), item.date, holder.date);
        bindText(newBuilder(""), item.teamNiceName, holder.teamNiceName);
        // The view named runs takes ballRun, since this model has no other run field.
        bindInt(newBuilder(""),item.ballRun,holder.runs);


        // overs and economyRate print through Double.toString, e.g. 4 overs as 4.0 and an economy
        // of 6.25 as 6.25.
        holder.overs.setText(newBuilder("").append(item.overs).toString());
        bindInt(newBuilder(""), item.wickets, holder.wickets);

        bindInt(newBuilder(""), item.maidenOver, holder.maidenOver);
        holder.economy.setText(newBuilder("").append(item.economyRate).toString());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type, so all rows share one recycled holder pool.
        return ITEM_VIEW_TYPE_ITEM;
    }


    /**
     * Appends s to the builder's prefix and shows the result; a null s is appended as the text
     * null.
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

    public class BowlingViewHolder extends RecyclerView.ViewHolder {

        public TextView date,overs,runs,wickets,economy,maidenOver,teamNiceName;


        /**
         * Views are found once per inflated row and kept for every later bind of this holder.
         */
        public BowlingViewHolder(View itemView) {
            super(itemView);




            overs = itemView.findViewById(R.id.over);

            runs = itemView.findViewById(R.id.run);

            wickets = itemView.findViewById(R.id.wicket);

            economy = itemView.findViewById(R.id.ecconomy);


            date = itemView.findViewById(R.id.date);
            teamNiceName = itemView.findViewById(R.id.vs);


            maidenOver = itemView.findViewById(R.id.maiden);


        }

    }
}
