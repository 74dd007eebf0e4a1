package com.melnelix.wcl.domain.rankings;

/**
 * Sent as the API's number, so HEROIC goes into the query as "4".
 */
public enum EncounterDifficulty {
    LFR(1),
    FLEX(2),
    NORMAL(3),
    HEROIC(4),
    MYTHIC(5);

    EncounterDifficulty(int id) {
        this.id = id;
    }

    private final int id;

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
