package com.melnelix.wcl.domain.fights;

import java.util.List;

/**
 * The fights of one report, in the order they were logged.
 */
public class FightGroup {

    private List<Fight> fights;

    public List<Fight> getFights() {
        return fights;
    }
}
