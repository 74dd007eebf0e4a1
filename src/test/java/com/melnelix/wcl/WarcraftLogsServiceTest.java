/*
 * Tests WarcraftLogsService and its WarcraftLogsApi against a StubServer on a free local port that
 * serves stubs/data.json, so every expected value comes from that file. start() sets wcl.endpoint
 * before the single shared service is built, and each test reads through that service.
 */
package com.melnelix.wcl;

import com.melnelix.wcl.domain.ServerRegion;
import com.melnelix.wcl.domain.WarcraftServer;
import com.melnelix.wcl.domain.fights.Fight;
import com.melnelix.wcl.domain.rankings.CharacterRanking;
import com.melnelix.wcl.domain.rankings.EncounterDifficulty;
import com.melnelix.wcl.domain.rankings.EncounterRanking;
import com.melnelix.wcl.domain.rankings.EncounterRankings;
import com.melnelix.wcl.domain.rankings.EncounterRegion;
import com.melnelix.wcl.domain.rankings.RankingMetric;
import com.melnelix.wcl.domain.reports.Report;
import com.melnelix.wcl.request.EncounterRankingsRequestBuilder;
import com.melnelix.wcl.stub.StubServer;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import retrofit.RetrofitError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class WarcraftLogsServiceTest {

    private static WarcraftLogsService service;

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 lets the system pick a free port, and getEndpoint reports its URL; the property
        // is set before the service below is constructed.
        System.setProperty("wcl.endpoint", new StubServer(0, "stubs/data.json").getEndpoint());
        service = new WarcraftLogsService("key");
    }

    @Test
    public void keyIsRequired() {
        // Null and empty keys are rejected in the constructor, but a blank key gets past it and
        // fails only at the first request, with status 401.
        assertThrows(IllegalArgumentException.class, () -> new WarcraftLogsService(null));
        assertThrows(IllegalArgumentException.class, () -> new WarcraftLogsService(""));
        RetrofitError blank = assertThrows(RetrofitError.class, () -> new WarcraftLogsService(" ").getZones());
        assertEquals(401, blank.getResponse().getStatus());
    }

    @Test
    public void zonesAndClasses() {
        // The second encounter of the first zone in the data file.
        assertEquals(1783, service.getZones().get(0).getEncounters().get(1).getId());
        assertEquals("Fire", service.getClasses().get(1).getSpecs().get(1).getName());
    }

    @Test
    public void encounterRankingsAreFilteredSortedAndPaged() {
        EncounterRankingsRequestBuilder request = service.findEncounterRankings(1778, RankingMetric.DPS, EncounterDifficulty.MYTHIC, EncounterRegion.US);
        // With no optional filters, all three rows for encounter 1778, DPS, mythic and US come
        // back, highest total first.
        assertEquals(Arrays.asList("Brannor", "Kaelin", "Sylvra"), names(request.execute()));
        // The builder keeps its values, so class 4 also stays set for the calls that follow.
        assertEquals(Arrays.asList("Kaelin", "Sylvra"), names(request.warcraftClass(4).execute()));
        // With limit 1 and page 2, one row is skipped, so of the two class-4 rows only Sylvra is
        // returned, while total still counts both.
        EncounterRankings second = request.limit(1).page(2).execute();
        assertEquals(Arrays.asList("Sylvra"), names(second));
        assertEquals(2, second.getTotal());
    }

    @Test
    public void characterRankingsOfOneZone() {
        // Each rank and outOf is counted among all rows with the same encounter, metric and
        // difficulty, so rank 3 of 4 means two rows in that group have a higher total.
        List<CharacterRanking> rankings = service.getApi().getRankingsForCharacter("Kaelin", WarcraftServer.Aerie_Peak, ServerRegion.US, "8", RankingMetric.DPS, null, null);
        assertEquals(2, rankings.size());
        assertEquals(3, rankings.get(0).getRank());
        assertEquals(4, rankings.get(0).getOutOf());
        assertEquals(1, rankings.get(1).getOutOf());
    }

    @Test
    public void guildAndUserReports() {
        // The 500 and 10000 bound the reports' start and end times, and only a1B2 lies inside them
        // for this guild.
        List<Report> reports = service.getApi().getReportsForGuild("Ashen Dawn", WarcraftServer.Aerie_Peak, ServerRegion.US, 500L, 10000L);
        assertEquals(1, reports.size());
        assertEquals("a1B2", reports.get(0).getId());
        // With nulls for start and end, the time range is unbounded.
        assertEquals("e5F6", service.getApi().getReportsForUser("brannor", null, null).get(0).getId());
    }

    @Test
    public void fightsOfReport() {
        List<Fight> fights = service.getFightsForReport("a1B2").getFights();
        assertEquals(2, fights.size());
        assertEquals(3000, fights.get(1).getStartTime());
        // An unknown report code gives 404, which surfaces as a RetrofitError carrying the
        // response status.
        RetrofitError unknown = assertThrows(RetrofitError.class, () -> service.getFightsForReport("zzzz"));
        assertEquals(404, unknown.getResponse().getStatus());
    }

    /**
     * Gives the row names of one page in reply order, which is how the tests check filtering,
     * sorting and paging together.
     */
    private static List<String> names(EncounterRankings rankings) {
        return rankings.getRankings().stream().map(EncounterRanking::getName).collect(Collectors.toList());
    }
}
