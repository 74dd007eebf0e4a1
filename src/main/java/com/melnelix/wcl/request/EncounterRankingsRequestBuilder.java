package com.melnelix.wcl.request;

import com.melnelix.wcl.WarcraftLogsApi;
import com.melnelix.wcl.domain.rankings.EncounterDifficulty;
import com.melnelix.wcl.domain.rankings.EncounterRankings;
import com.melnelix.wcl.domain.rankings.EncounterRegion;
import com.melnelix.wcl.domain.rankings.RankingMetric;

/**
 * Collects the optional values of getRankingsForEncounter, each set by the method of its name
 * (page from 1), and sends the request. A value never set stays null, so it is not sent.
 */
public class EncounterRankingsRequestBuilder {

    private final WarcraftLogsApi api;
    private final int encounterID;
    private final RankingMetric metric;
    private final EncounterDifficulty difficulty;
    private final EncounterRegion region;
    private Integer size;
    private Integer warcraftClass;
    private Integer spec;
    private Integer bracket;
    private Integer limit;
    private Integer page;

    public EncounterRankingsRequestBuilder(WarcraftLogsApi api, int encounterID, RankingMetric metric, EncounterDifficulty difficulty, EncounterRegion region) {
        this.api = api;
        this.encounterID = encounterID;
        this.metric = metric;
        this.difficulty = difficulty;
        this.region = region;
    }

    public EncounterRankingsRequestBuilder size(int size) {
        this.size = size;
        return this;
    }

    public EncounterRankingsRequestBuilder warcraftClass(int warcraftClass) {
        this.warcraftClass = warcraftClass;
        return this;
    }

    public EncounterRankingsRequestBuilder spec(int spec) {
        this.spec = spec;
        return this;
    }

    public EncounterRankingsRequestBuilder bracket(int bracket) {
        this.bracket = bracket;
        return this;
    }

    public EncounterRankingsRequestBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    public EncounterRankingsRequestBuilder page(int page) {
        this.page = page;
        return this;
    }

    /**
     * Sends the request with every value set so far and returns the page it gets.
     */
    public EncounterRankings execute() {
        return api.getRankingsForEncounter(encounterID, metric, size, difficulty, region, warcraftClass, spec, bracket, limit, page);
    }
}
