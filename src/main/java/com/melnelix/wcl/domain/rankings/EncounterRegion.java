package com.melnelix.wcl.domain.rankings;

/**
 * Sent as the constant name, so EU goes into the query as "EU".
 */
public enum EncounterRegion {
    US, EU, KR, TW, CN
}
