package com.melnelix.wcl.domain.rankings;

import java.util.List;

/**
 * One page of an encounter's rankings. total counts every matching row, not only this page.
 */
public class EncounterRankings {

    private int total;
    private List<EncounterRanking> rankings;

    public int getTotal() {
        return total;
    }

    public List<EncounterRanking> getRankings() {
        return rankings;
    }
}
