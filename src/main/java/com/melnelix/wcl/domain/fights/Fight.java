/*
 * Gson-filled holder for one fight of a report's fights reply, with no setters, so its fields are
 * read only through the getters.
 */
package com.melnelix.wcl.domain.fights;

import com.google.gson.annotations.SerializedName;

/**
 * One pull in a report; times are milliseconds from the report's start, boss an encounter id.
 */
public class Fight {

    private int id;
    /**
     * Gson takes this from the reply's start_time key rather than startTime, and endTime likewise
     * from end_time.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    private int boss;
    private String name;
    private int size;
    private int difficulty;
    /**
     * Example prints a fight with this false as a wipe.
     */
    private boolean kill;

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getBoss() {
        return boss;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public boolean isKill() {
        return kill;
    }
}
