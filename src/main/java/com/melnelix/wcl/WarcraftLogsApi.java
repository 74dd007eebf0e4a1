/*
 * Declares the Warcraft Logs v1 REST API as a Retrofit interface. The get method builds a proxy in
 * which each annotated method issues an HTTP GET, fills path segments and query parameters from
 * its arguments, and converts the response body into the declared domain type. Every request sent
 * through that proxy also carries the API key added by the interceptor set up in get.
 */
package com.melnelix.wcl;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.melnelix.wcl.domain.ServerRegion;
import com.melnelix.wcl.domain.WarcraftServer;
import com.melnelix.wcl.domain.classes.WarcraftClass;
import com.melnelix.wcl.domain.fights.FightGroup;
import com.melnelix.wcl.domain.rankings.CharacterRanking;
import com.melnelix.wcl.domain.rankings.EncounterDifficulty;
import com.melnelix.wcl.domain.rankings.EncounterRankings;
import com.melnelix.wcl.domain.rankings.EncounterRegion;
import com.melnelix.wcl.domain.rankings.RankingMetric;
import com.melnelix.wcl.domain.reports.Report;
import com.melnelix.wcl.domain.zones.Zone;

import java.util.List;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface WarcraftLogsApi {

    /**
     * Builds a new adapter on each call. A null or empty key throws IllegalArgumentException, but
     * a blank key of spaces passes. The system property wcl.endpoint, when set, replaces the
     * service's URL.
     */
    static WarcraftLogsApi get(String apiKey) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(apiKey), "A valid API Key must be provided");
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("wcl.endpoint", "https://www.warcraftlogs.com:443/v1"))
                .setRequestInterceptor(request -> request.addQueryParam("api_key", apiKey)).build();
        // Retrofit reads this interface's GET, Path and Query annotations to build the proxy. Each
        // method returns its result directly rather than through a callback, so a call blocks
        // until the response arrives and is parsed.
        return restAdapter.create(WarcraftLogsApi.class);
    }

    @GET("/zones")
    List<Zone> getZones();

    @GET("/classes")
    List<WarcraftClass> getClasses();

    /**
     * Every filter besides encounterID is a boxed type or an enum, so null can be passed, and
     * Retrofit leaves null query values out of the URL. For example, giving only metric and page
     * yields a query holding just metric, page and api_key.
     */
    @GET("/rankings/encounter/{encounterID}")
    EncounterRankings getRankingsForEncounter(
            @Path("encounterID") int encounterID,
            @Query("metric") RankingMetric metric,
            @Query("size") Integer size,
            @Query("difficulty") EncounterDifficulty difficulty,
            @Query("region") EncounterRegion region,
            @Query("class") Integer warcraftClass,
            @Query("spec") Integer spec,
            @Query("bracket") Integer bracket,
            @Query("limit") Integer resultLimit,
            @Query("page") Integer page);

    /**
     * Path values are inserted by their string form, so the ServerRegion enum appears by its
     * constant name, for example EU.
     */
    @GET("/rankings/character/{characterName}/{serverName}/{serverRegion}")
    List<CharacterRanking> getRankingsForCharacter(
            @Path("characterName") String characterName,
            @Path("serverName") WarcraftServer serverName,
            @Path("serverRegion") ServerRegion serverRegion,
            @Query("zone") String zone,
            @Query("metric") RankingMetric metric,
            @Query("bracket") Integer bracket,
            @Query("limit") Integer resultLimit);

    /**
     * start and end are boxed Longs, so either may be null to drop that bound from the query.
     */
    @GET("/reports/guild/{guildName}/{serverName}/{serverRegion}")
    List<Report> getReportsForGuild(
            @Path("guildName") String guildName,
            @Path("serverName") WarcraftServer serverName,
            @Path("serverRegion") ServerRegion serverRegion,
            @Query("start") Long start,
            @Query("end") Long end);

    @GET("/reports/user/{userName}")
    List<Report> getReportsForUser(
            @Path("userName") String userName,
            @Query("start") Long start,
            @Query("end") Long end);

    @GET("/report/fights/{code}")
    FightGroup getFightsForReport(@Path("code") String code);

}
