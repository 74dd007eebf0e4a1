/*
 * Gson-filled row of a character's rankings reply, with no setters, so it is only read through its
 * getters.
 */
package com.melnelix.wcl.domain.rankings;

import com.google.gson.annotations.SerializedName;

/**
 * A character's place (rank of outOf) in one encounter, metric and difficulty.
 */
public class CharacterRanking {

    private int encounter;
    /**
     * The reply's key is class, which is a Java keyword, so SerializedName maps it onto
     * warcraftClass.
     */
    @SerializedName("class")
    private int warcraftClass;
    private int spec;
    private int rank;
    /**
     * Paired with rank: in the test's data the first row is rank 3 of outOf 4, and the second is 1
     * of 1.
     */
    private int outOf;
    private double total;
    private long duration;
    private String reportID;
    private int fightID;
    private int difficulty;

    public int getEncounter() {
        return encounter;
    }

    public int getWarcraftClass() {
        return warcraftClass;
    }

    public int getSpec() {
        return spec;
    }

    public int getRank() {
        return rank;
    }

    public int getOutOf() {
        return outOf;
    }

    public double getTotal() {
        return total;
    }

    public long getDuration() {
        return duration;
    }

    public String getReportID() {
        return reportID;
    }

    public int getFightID() {
        return fightID;
    }

    public int getDifficulty() {
        return difficulty;
    }
}
