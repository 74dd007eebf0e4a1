package com.melnelix.wcl.domain.classes;

import java.util.List;

/**
 * A playable class with its specs. The ids are the rankings' class and spec filters.
 */
public class WarcraftClass {

    private int id;
    private String name;
    private List<Spec> specs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Spec> getSpecs() {
        return specs;
    }
}
