/*
 * Wraps one Retrofit proxy of WarcraftLogsApi built from the given key. The simple lookups pass
 * straight through to it, while encounter rankings go through a request builder that receives the
 * same proxy.
 */
package com.melnelix.wcl;

import com.melnelix.wcl.domain.classes.WarcraftClass;
import com.melnelix.wcl.domain.fights.FightGroup;
import com.melnelix.wcl.domain.rankings.EncounterDifficulty;
import com.melnelix.wcl.domain.rankings.EncounterRegion;
import com.melnelix.wcl.domain.rankings.RankingMetric;
import com.melnelix.wcl.domain.zones.Zone;
import com.melnelix.wcl.request.EncounterRankingsRequestBuilder;

import java.util.List;

import retrofit.http.Path;

public class WarcraftLogsService {

    private WarcraftLogsApi api;

    public WarcraftLogsService(String key) {
        // Key validation happens inside get, so a null or empty key makes this constructor throw
        // before any service exists.
        this.api = WarcraftLogsApi.get(key);
    }

    public WarcraftLogsApi getApi() {
        return api;
    }

    public List<Zone> getZones() {
        return this.api.getZones();
    }

    public List<WarcraftClass> getClasses() {
        return this.api.getClasses();
    }

    public FightGroup getFightsForReport(@Path("code") String reportID) {
        return this.api.getFightsForReport(reportID);
    }

    public EncounterRankingsRequestBuilder findEncounterRankings(int encounterID, RankingMetric metric, EncounterDifficulty difficulty, EncounterRegion region) {
        // This hands over the service's own proxy, so any call the builder makes through it uses
        // this service's key and endpoint.
        return new EncounterRankingsRequestBuilder(api, encounterID, metric, difficulty, region);
    }
}
