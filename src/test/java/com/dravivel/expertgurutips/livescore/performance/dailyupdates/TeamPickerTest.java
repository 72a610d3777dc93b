package com.dravivel.expertgurutips.livescore.performance.dailyupdates;

import static com.dravivel.expertgurutips.livescore.performance.dailyupdates.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.MainActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TeamCompareActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TopKeyPlayerActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Splash_exit.Menu_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The menu, the team list, picking two teams, and the buttons that need two. */
@RunWith(RobolectricTestRunner.class)
public class TeamPickerTest {

    MainActivity picker;
    RecyclerView teams;

    @Before
    public void openPicker() {
        MainActivity.selectedTeam1 = -1;
        MainActivity.selectedTeam2 = -1;
        picker = start(MainActivity.class, new Intent());
        teams = picker.findViewById(R.id.recyclerView);
    }

    @Test
    public void menuButtonOpensTheTeamPicker() {
        Menu_Activity menu = start(Menu_Activity.class, new Intent());
        menu.findViewById(R.id.ll_start).performClick();
        assertEquals(MainActivity.class.getName(), next(menu).getComponent().getClassName());
    }

    @Test
    public void listsEveryTeamOfTheServer() throws Exception {
        waitForRows(teams);
        assertEquals(4, teams.getAdapter().getItemCount());
        String[] names = {"India", "Australia", "England", "New Zealand"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(teams, i), R.id.tv_ProductName));
        }
    }

    @Test
    public void picksFillSlotOneThenTwoAndTapsClearThem() throws Exception {
        waitForRows(teams);
        row(teams, 0).performClick();
        row(teams, 1).performClick();
        assertEquals("IND", picker.firstTeamText.getText().toString());
        assertEquals("AUS", picker.opponentTeamText.getText().toString());
        assertEquals(View.VISIBLE, row(teams, 0).findViewById(R.id.img_Selected).getVisibility());
        assertEquals(View.GONE, row(teams, 2).findViewById(R.id.img_Selected).getVisibility());

        row(teams, 2).performClick();
        assertEquals("Two Team Already Selected ", ShadowToast.getTextOfLatestToast());
        assertEquals(2, MainActivity.selectedTeam2);

        row(teams, 1).performClick();
        assertEquals("Select", picker.opponentTeamText.getText().toString());
        assertEquals(-1, MainActivity.selectedTeam2);
        row(teams, 2).performClick();
        assertEquals("ENG", picker.opponentTeamText.getText().toString());
        row(teams, 0).performClick();
        assertEquals("Select", picker.firstTeamText.getText().toString());
        assertEquals(3, MainActivity.selectedTeam2);
    }

    @Test
    public void twoPickedTeamsGoToCompareAndTopTen() throws Exception {
        waitForRows(teams);
        row(teams, 0).performClick();
        row(teams, 2).performClick();
        picker.findViewById(R.id.ll_submit).performClick();
        Intent compare = next(picker);
        assertEquals(TeamCompareActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals(1, compare.getIntExtra("team1", 0));
        assertEquals(3, compare.getIntExtra("team2", 0));

        picker.findViewById(R.id.ll_Top10).performClick();
        Intent top = next(picker);
        assertEquals(TopKeyPlayerActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(1, top.getIntExtra("team1Id", 0));
        assertEquals(3, top.getIntExtra("team2Id", 0));
    }

    @Test
    public void buttonsAskForTwoTeamsAndBackClearsThem() throws Exception {
        waitForRows(teams);
        picker.findViewById(R.id.ll_submit).performClick();
        assertEquals("Select atleast two Team", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        picker.findViewById(R.id.ll_Top10).performClick();
        assertEquals("Select atleast two Team", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(picker));

        row(teams, 0).performClick();
        row(teams, 1).performClick();
        picker.onBackPressed();
        assertEquals(-1, MainActivity.selectedTeam1);
        assertEquals(-1, MainActivity.selectedTeam2);
        assertEquals(Menu_Activity.class.getName(), next(picker).getComponent().getClassName());
        assertEquals(true, picker.isFinishing());
    }
}
