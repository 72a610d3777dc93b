/*
 * Shows the team list from which the user picks two teams, with each row's name, icon and a
 * selected or unselected mark taken from TeamListService.isSelected. The picks live in the static
 * MainActivity fields selectedTeam1 and selectedTeam2, where -1 means an empty slot. Each change
 * also updates MainActivity's first-team and opponent image and text views. The click handler
 * casts the stored listener to MainActivity.TeamListResponseHandler.TeamListItemListener and edits
 * that object's teamList, so its list must line up with this adapter's teamList. After a change,
 * notifyDataSetChanged rebinds the rows so the marks follow the new flags.
 */
package com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.otherclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.MainActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.model.TeamListService;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.R;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamViewHolder>{

    public Context context;
    /**
     * The constructor replaces this empty default with the caller's list reference, and rows are
     * bound from that list.
     */
    public List<TeamListService> teamList = new ArrayList<>();
    /**
     * Declared as the method-less TeamSelectListener, but the click handler casts it to
     * MainActivity.TeamListResponseHandler.TeamListItemListener. Any other implementation throws
     * ClassCastException on the first tap.
     */
    public TeamSelectListener listener;

    public TeamListAdapter(Context context, List<TeamListService> teamList, TeamSelectListener listener) {
        this.teamList = teamList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offercate_row_item, viewGroup, false);
        return new TeamViewHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(TeamViewHolder teamViewHolder, final int position) {
        final TeamListService mList = teamList.get(position);

        teamViewHolder.teamNameView.setText(mList.teamName);

        // Both marks are set in each branch, so a recycled row never shows both marks or keeps the
        // previous team's mark.
        if (mList.isSelected) {
            teamViewHolder.selectedIconView.setVisibility(View.VISIBLE);
            teamViewHolder.unselectedIconView.setVisibility(View.GONE);
        } else {
            teamViewHolder.selectedIconView.setVisibility(View.GONE);
            teamViewHolder.unselectedIconView.setVisibility(View.VISIBLE);
        }

        Glide.with(context)
                .load(mList.teamIcon)
                .centerCrop()
                .into(teamViewHolder.teamIconView);

        teamViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The handler reads and writes the listener's teamList at this position, not this
                // adapter's teamList.
                MainActivity.TeamListResponseHandler.TeamListItemListener teamListItemListener = (MainActivity.TeamListResponseHandler.TeamListItemListener) listener;

                // Both team slots are already filled: only a selected team can be toggled
                if (MainActivity.selectedTeam1 != -1 && MainActivity.selectedTeam2 != -1) {
                    // The tapped team is the one in slot 1. If its entry is selected, slot 1 is
                    // cleared and reset to the placeholder drawable and "Select". If its entry is
                    // unselected, it is flagged again and takes slot 1.
                    if (MainActivity.selectedTeam1 != -1 && teamListItemListener.teamList.get(position).teamId == MainActivity.selectedTeam1) {
                        if (teamListItemListener.teamList.get(position).isSelected) {
                            teamListItemListener.teamList.get(position).isSelected = false;
                            MainActivity.selectedTeam1 = -1;
                            Glide.with(context)
                                    .load(context.getResources().getDrawable(R.drawable.team))
                                    .centerCrop()
                                    .into(MainActivity.firstTeamImage);

                            MainActivity.firstTeamText.setText("Select");
                            notifyDataSetChanged();
                        } else {
                            teamListItemListener.teamList.get(position).isSelected = true;

                            MainActivity.selectedTeam1 = teamListItemListener.teamList.get(position).teamId;

                            Glide.with(context)
                                    .load(teamListItemListener.teamList.get(position).teamIcon)
                                    .centerCrop()
                                    .into(MainActivity.firstTeamImage);

                            appendAndShow(
                                    new StringBuilder().append(""),
                                    teamListItemListener.teamList.get(position).teamNiceName,
                                    MainActivity.firstTeamText
                            );

                            notifyDataSetChanged();
                        }
                    } else {
                        // Otherwise, if the tapped team is the one in slot 2, the same toggle runs
                        // against the opponent image and text.
                        if (MainActivity.selectedTeam2 != -1 && teamListItemListener.teamList.get(position).teamId == MainActivity.selectedTeam2) {

                            if (teamListItemListener.teamList.get(position).isSelected) {
                                teamListItemListener.teamList.get(position).isSelected = false;
                                MainActivity.selectedTeam2 = -1;
                                Glide.with(context)
                                        .load(context.getResources().getDrawable(R.drawable.team))
                                        .centerCrop()
                                        .into(MainActivity.opponentTeamImage);
                                MainActivity.opponentTeamText.setText("Select");
                                notifyDataSetChanged();
                            } else {
                                MainActivity.selectedTeam2 = teamListItemListener.teamList.get(position).teamId;

                                Glide.with(context)
                                        .load(teamListItemListener.teamList.get(position).teamIcon)
                                        .centerCrop()
                                        .into(MainActivity.opponentTeamImage);

                                appendAndShow(
                                        new StringBuilder().append(""),
                                        teamListItemListener.teamList.get(position).teamNiceName,
                                        MainActivity.opponentTeamText
                                );
                            }
                        } else {
                            // A third team is refused while both slots are held. For example, with
                            // slots 7 and 9, tapping team 12 only shows this toast and changes
                            // nothing.
                            Toast.makeText(context, "Two Team Already Selected ", Toast.LENGTH_LONG).show();
                        }
                    }


                } else {


                    // With at least one slot free, a tap toggles the team. Deselecting clears the
                    // matching slot, and selecting fills slot 1 first, using slot 2 only when slot
                    // 1 is taken.
                    if (teamListItemListener.teamList.get(position).isSelected) {
                        teamListItemListener.teamList.get(position).isSelected = false;

                        // A selected team whose id is not in slot 1 is treated as slot 2's team,
                        // and slot 2 is reset to the placeholder and "Select".
                        if (teamListItemListener.teamList.get(position).teamId == MainActivity.selectedTeam1) {
                            MainActivity.selectedTeam1 = -1;
                            Glide.with(context)
                                    .load(context.getResources().getDrawable(R.drawable.team))
                                    .centerCrop()
                                    .into(MainActivity.firstTeamImage);

                            MainActivity.firstTeamText.setText("Select");
                        } else {
                            MainActivity.selectedTeam2 = -1;

                            Glide.with(context)
                                    .load(context.getResources().getDrawable(R.drawable.team))
                                    .centerCrop()
                                    .into(MainActivity.opponentTeamImage);
                            MainActivity.opponentTeamText.setText("Select");

                        }
                        notifyDataSetChanged();
                    } else {

                        teamListItemListener.teamList.get(position).isSelected = true;


                        // Starting from -1 and -1, tapping team 7 puts 7 in slot 1. Tapping team 9
                        // then puts 9 in slot 2, so the next tap goes through the both-filled
                        // branch above.
                        if (MainActivity.selectedTeam1 == -1) {
                            MainActivity.selectedTeam1 = teamListItemListener.teamList.get(position).teamId;

                            Glide.with(context)
                                    .load(teamListItemListener.teamList.get(position).teamIcon)
                                    .centerCrop()
                                    .into(MainActivity.firstTeamImage);

                            appendAndShow(
                                    new StringBuilder().append(""),
                                    teamListItemListener.teamList.get(position).teamNiceName,
                                    MainActivity.firstTeamText
                            );
                        } else {
                            MainActivity.selectedTeam2 = teamListItemListener.teamList.get(position).teamId;

                            Glide.with(context)
                                    .load(teamListItemListener.teamList.get(position).teamIcon)
                                    .centerCrop()
                                    .into(MainActivity.opponentTeamImage);

                            appendAndShow(
                                    new StringBuilder().append(""),
                                    teamListItemListener.teamList.get(position).teamNiceName,
                                    MainActivity.opponentTeamText
                            );
                        }


                    }

                    // Rebinds every row so the selected and unselected marks match the flags just
                    // changed.
                    notifyDataSetChanged();

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Caches the name, icon and two selection-mark views so each bind can switch the marks without
     * searching the layout.
     */
    public class TeamViewHolder extends RecyclerView.ViewHolder{

        public TextView teamNameView;
        public ImageView teamIconView;
        public ImageView selectedIconView;
        public ImageView unselectedIconView;
        public TeamViewHolder(@NonNull View itemView) {
            super(itemView);

            teamNameView = itemView.findViewById(R.id.tv_ProductName);
            teamIconView = itemView.findViewById(R.id.img_cate);
            selectedIconView = itemView.findViewById(R.id.img_Selected);
            unselectedIconView = itemView.findViewById(R.id.img_UnSelected);
        }
    }

    /**
     * Declares no methods; the click handler depends on the concrete type it casts the listener
     * to.
     */
    public interface TeamSelectListener {

    }

    /**
     * Appends middle to the builder and shows the result in textView. A null name shows as "null".
     */
    public static void appendAndShow(@NonNull StringBuilder builder, @Nullable String middle, TextView textView) {
        builder.append(middle);
        textView.setText(builder.toString());
    }
}
