/*
 * Gson-filled row of an encounter's rankings page, with no setters, so it is read only through the
 * getters.
 */
package com.melnelix.wcl.domain.rankings;

import com.google.gson.annotations.SerializedName;

/**
 * One character's row in an encounter's rankings; total is the value of the metric.
 */
public class EncounterRanking {

    private String name;
    /**
     * The key class is a Java keyword, so SerializedName reads it into warcraftClass.
     */
    @SerializedName("class")
    private int warcraftClass;
    private int spec;
    /**
     * The row's metric value. Example prints it beside the name, and the test expects rows in
     * descending order of it.
     */
    private double total;
    private long duration;
    private long startTime;
    private String reportID;
    private int fightID;
    private String guild;
    private String server;

    public String getName() {
        return name;
    }

    public int getWarcraftClass() {
        return warcraftClass;
    }

    public int getSpec() {
        return spec;
    }

    public double getTotal() {
        return total;
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getReportID() {
        return reportID;
    }

    public int getFightID() {
        return fightID;
    }

    public String getGuild() {
        return guild;
    }

    public String getServer() {
        return server;
    }
}
