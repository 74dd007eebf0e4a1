/*
 * Regions whose constant names, such as EU, fill the serverRegion path segment.
 */
package com.melnelix.wcl.domain;

public enum ServerRegion {
    US, EU, KR, TW, CN
}
