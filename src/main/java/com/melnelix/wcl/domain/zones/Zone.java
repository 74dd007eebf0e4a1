/*
 * Gson-filled zone of the zones reply, with no setters, read only through its getters.
 */
package com.melnelix.wcl.domain.zones;

import java.util.List;

/**
 * A raid zone with its encounters.
 */
public class Zone {

    private int id;
    private String name;
    private boolean frozen;
    /**
     * Example indexes this with get(0), so it must not be empty there.
     */
    private List<Encounter> encounters;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public List<Encounter> getEncounters() {
        return encounters;
    }
}
