package com.melnelix.wcl.domain.rankings;

/**
 * The value a ranking is ordered by, sent as the API's lower-case word.
 */
public enum RankingMetric {
    DPS("dps"),
    HPS("hps"),
    BOSS_DPS("bossdps"),
    TANK_HPS("tankhps"),
    PLAYER_SPEED("playerspeed"),
    KRSI("krsi"),
    SPEED("speed"),
    EXECUTION("execution"),
    FEATS("feats");

    RankingMetric(String value) {
        this.value = value;
    }

    private final String value;

    @Override
    public String toString() {
        return value;
    }
}
