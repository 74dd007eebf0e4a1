package com.melnelix.wcl.domain.classes;

/**
 * One specialization of a class; its id is only unique within that class.
 */
public class Spec {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
