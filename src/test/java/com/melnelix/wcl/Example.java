/*
 * Chains calls so that each later step takes its input from an earlier reply. The first zone's
 * first encounter id feeds the rankings query, and the first guild report's code feeds the fights
 * query. The service is used throughout, except for guild reports, which go through its raw
 * WarcraftLogsApi.
 */
package com.melnelix.wcl;

import com.melnelix.wcl.domain.ServerRegion;
import com.melnelix.wcl.domain.WarcraftServer;
import com.melnelix.wcl.domain.fights.Fight;
import com.melnelix.wcl.domain.rankings.EncounterDifficulty;
import com.melnelix.wcl.domain.rankings.EncounterRanking;
import com.melnelix.wcl.domain.rankings.EncounterRegion;
import com.melnelix.wcl.domain.rankings.RankingMetric;
import com.melnelix.wcl.domain.reports.Report;
import com.melnelix.wcl.domain.zones.Encounter;
import com.melnelix.wcl.domain.zones.Zone;

import java.util.List;

/**
 * The README's example: prints the zones, the rankings of the first encounter, one guild's
 * reports and the fights of the first of them. The argument is the API key.
 */
public class Example {

    public static void main(String[] args) {
        // Without an argument this throws ArrayIndexOutOfBoundsException before any request.
        WarcraftLogsService service = new WarcraftLogsService(args[0]);
        List<Zone> zones = service.getZones();
        for (Zone zone : zones) {
            for (Encounter encounter : zone.getEncounters()) {
                System.out.println(zone.getName() + ": " + encounter.getId() + " " + encounter.getName());
            }
        }
        // Throws IndexOutOfBoundsException when there are no zones or the first zone has no
        // encounters.
        int encounterID = zones.get(0).getEncounters().get(0).getId();
        // Only the four required filters are given, so the builder passes size, class, spec,
        // bracket, limit and page as null.
        for (EncounterRanking ranking : service.findEncounterRankings(encounterID, RankingMetric.DPS, EncounterDifficulty.MYTHIC, EncounterRegion.US).execute().getRankings()) {
            System.out.println("Ranked " + ranking.getName() + " " + ranking.getTotal());
        }
        // The two trailing nulls leave the report time range open.
        List<Report> reports = service.getApi().getReportsForGuild("Ashen Dawn", WarcraftServer.Aerie_Peak, ServerRegion.US, null, null);
        reports.forEach(report -> System.out.println("Report " + report.getId() + " " + report.getTitle()));
        // reports.get(0) throws when the guild has no reports.
        for (Fight fight : service.getFightsForReport(reports.get(0).getId()).getFights()) {
            System.out.println("Fight " + fight.getName() + (fight.isKill() ? " kill" : " wipe"));
        }
    }
}
