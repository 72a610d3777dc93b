package com.dravivel.expertgurutips.livescore.performance.dailyupdates;

import static com.dravivel.expertgurutips.livescore.performance.dailyupdates.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.TeamCompareActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.ViewAllPErformanceActivity;
import com.dravivel.expertgurutips.livescore.performance.dailyupdates.Appdata.activity.YearlyMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Comparing two teams, their year-by-year rows, and one year's matches. */
@RunWith(RobolectricTestRunner.class)
public class HeadToHeadTest {

    static TeamCompareActivity compare(int team1, int team2) {
        return start(TeamCompareActivity.class, new Intent().putExtra("team1", team1).putExtra("team2", team2));
    }

    @Test
    public void compareShowsTotalsAndRecentMatches() throws Exception {
        TeamCompareActivity screen = compare(1, 2);
        RecyclerView recent = screen.findViewById(R.id.rv_LastMatches);
        waitForRows(recent);
        assertEquals("4 MATCHES", screen.totalMatchesText.getText().toString());
        assertEquals("IND", screen.firstNameText.getText().toString());
        assertEquals("AUS", screen.opponentNameText.getText().toString());
        assertEquals("2 1 1 2 1 1", String.join(" ", label(screen, R.id.tvTeam1Win), label(screen, R.id.tvTeam2Win),
                label(screen, R.id.tvTeam1Lost), label(screen, R.id.tvTeam2Lost),
                label(screen, R.id.tvTeam1Tie), label(screen, R.id.tvTeam2Tie)));
        assertEquals(Arrays.asList("2024-02-14", "2023-11-05", "2023-01-20", "2022-03-12"), column(recent, R.id.matchDate));
        assertEquals(Arrays.asList("32/1", "182/6", "161/5", "176/6"), column(recent, R.id.tvteam1Score));
        assertEquals(Arrays.asList("15/1", "150/5", "165/6", "158/5"), column(recent, R.id.tvteam2Score));
        assertEquals("AUS won by 4 wickets", text(row(recent, 2), R.id.winText));
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
    }

    @Test
    public void teamsThatNeverMetShowZerosAndNoMatches() throws Exception {
        TeamCompareActivity screen = compare(1, 4);
        waitFor(() -> screen.totalMatchesText.getText().length() > 0);
        assertEquals("0 MATCHES", screen.totalMatchesText.getText().toString());
        assertEquals("IND V/S NZ", label(screen, R.id.Team1VsTeam2));
        assertEquals("0", label(screen, R.id.tvTeam2Win));
        assertNull(((RecyclerView) screen.findViewById(R.id.rv_LastMatches)).getAdapter());
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
    }

    @Test
    public void submitBeforeTheAnswerOpensNothingUntilItArrives() throws Exception {
        // Only created, so the main looper has not yet run the answer when submit is tapped.
        TeamCompareActivity compare = Robolectric.buildActivity(TeamCompareActivity.class,
                new Intent().putExtra("team1", 1).putExtra("team2", 2)).create().get();
        compare.findViewById(R.id.ll_submit).performClick();
        assertNull(next(compare));
        waitForRows(compare.findViewById(R.id.rv_LastMatches));
        compare.findViewById(R.id.ll_submit).performClick();
        assertEquals("AUS", next(compare).getStringExtra("team2"));
    }

    @Test
    public void viewAllListsYearsAndAYearRowOpensItsMatches() throws Exception {
        TeamCompareActivity compare = compare(2, 1);
        waitForRows(compare.findViewById(R.id.rv_LastMatches));
        compare.findViewById(R.id.ll_submit).performClick();
        ViewAllPErformanceActivity screen = start(ViewAllPErformanceActivity.class, next(compare));
        RecyclerView years = screen.findViewById(R.id.rv_ViewAllMatches);
        assertEquals(Arrays.asList("2024", "2023", "2022"), column(years, R.id.matchYear));
        assertEquals(Arrays.asList("1 MATCHES", "2 MATCHES", "1 MATCHES"), column(years, R.id.totalMatch));
        assertEquals(Arrays.asList("0", "1", "0"), column(years, R.id.tvteam1Score));
        assertEquals(Arrays.asList("0", "1", "1"), column(years, R.id.tvteam2Score));
        assertEquals("AUS", text(row(years, 0), R.id.tvfirst));

        row(years, 1).performClick();
        Intent yearly = next(screen);
        assertEquals(YearlyMatchActivity.class.getName(), yearly.getComponent().getClassName());
        assertEquals(2023, yearly.getIntExtra("matchYear", 0));
        assertEquals(2, yearly.getIntExtra("team1", 0));
        assertEquals(1, yearly.getIntExtra("team2", 0));
    }

    @Test
    public void yearlyMatchListsThatYearsMatches() throws Exception {
        YearlyMatchActivity screen = start(YearlyMatchActivity.class,
                new Intent().putExtra("team1", 1).putExtra("team2", 2).putExtra("matchYear", 2023));
        RecyclerView matches = screen.findViewById(R.id.rv_LastMatches);
        waitForRows(matches);
        assertEquals(Arrays.asList("2023-11-05", "2023-01-20"), column(matches, R.id.matchDate));
        assertEquals(Arrays.asList("182/6", "161/5"), column(matches, R.id.tvteam1Score));
        assertEquals(Arrays.asList("150/5", "165/6"), column(matches, R.id.tvteam2Score));
        assertEquals("IND V/S AUS", text(row(matches, 0), R.id.Team1VsTeam2));
        assertEquals(View.GONE, screen.progressLayout.getVisibility());
    }

    static String label(TeamCompareActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
