package com.melnelix.wcl.domain.reports;

/**
 * An uploaded combat log; the id is its report code, start and end are epoch milliseconds.
 */
public class Report {

    private String id;
    private String title;
    private String owner;
    private int zone;
    private long start;
    private long end;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOwner() {
        return owner;
    }

    public int getZone() {
        return zone;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
