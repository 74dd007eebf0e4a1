package com.melnelix.wcl.domain.zones;

/**
 * One boss encounter of a zone. Its id is what findEncounterRankings takes.
 */
public class Encounter {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
