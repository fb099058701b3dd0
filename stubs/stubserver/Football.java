// Stand-in for the app's REST backend: teams, leagues, players, standings, stadiums, channels and
// commentators. Standings and player stats are the seed's base figures plus what the seeded matches
// have produced so far (finished matches for tables, played minutes for goals, assists and cards);
// search counters grow with the app's searches and profile views and drive getMostSearches.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.StubServer.img;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.refuseSearch;
import static stubserver.StubServer.tell;

final class Football {

    static final class League {
        int dep_id, order, has_groups, searches;
        String dep_name, dep_name_en, country;
        List<int[]> table = new ArrayList<>();
        Map<String, List<Integer>> groups;
    }

    static final class Team {
        int team_id, dep_id, is_national, stad_id, coach_id, is_best, searches;
        String team_name, country, coach, formation, color;
    }

    static final class Player {
        int player_id, team_id, nat, no, age, searches;
        String name, pos, injury, injury_icon;
        Map<String, int[]> base = new LinkedHashMap<>();
    }

    final Map<Integer, League> leagues = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new LinkedHashMap<>();
    final Map<Integer, Player> players = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> stadiums = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> channels = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> commentators = new LinkedHashMap<>();
    Matches matches;
    Users users;

    Football(File seed) {
        List<League> ls = StubServer.read(seed, "leagues.json", new TypeToken<List<League>>() {}.getType());
        ls.forEach(l -> leagues.put(l.dep_id, l));
        List<Team> ts = StubServer.read(seed, "teams.json", new TypeToken<List<Team>>() {}.getType());
        ts.forEach(t -> teams.put(t.team_id, t));
        List<Player> ps = StubServer.read(seed, "players.json", new TypeToken<List<Player>>() {}.getType());
        ps.forEach(p -> players.put(p.player_id, p));
        List<JsonObject> list = StubServer.read(seed, "stadiums.json", new TypeToken<List<JsonObject>>() {}.getType());
        list.forEach(o -> stadiums.put(o.get("stad_id").getAsInt(), o));
        list = StubServer.read(seed, "channels.json", new TypeToken<List<JsonObject>>() {}.getType());
        list.forEach(o -> channels.put(o.get("channel_id").getAsInt(), o));
        list = StubServer.read(seed, "commentators.json", new TypeToken<List<JsonObject>>() {}.getType());
        list.forEach(o -> commentators.put(o.get("com_id").getAsInt(), o));
    }

    void routes(Map<String, Function<Req, Object>> r) {
        r.put("getTeams", q -> ok(teams.values().stream().filter(t -> t.is_national == 0).map(t -> teamJson(q, t)).collect(Collectors.toList())));
        r.put("getWorldCupTeams", q -> ok(teams.values().stream().filter(t -> t.is_national == 1).map(t -> teamJson(q, t)).collect(Collectors.toList())));
        r.put("getTrendingTeams", q -> ok(teams.values().stream()
                .sorted(Comparator.comparingInt((Team t) -> -(t.searches + 3 * users.fans(t.team_id))))
                .limit(8).map(t -> teamJson(q, t)).collect(Collectors.toList())));
        r.put("getMostSearches", this::mostSearches);
        r.put("getDeps", q -> ok(leagues.values().stream().map(l -> leagueJson(q, l)).collect(Collectors.toList())));
        r.put("getDepsWithPlayers", q -> ok(leagues.values().stream().filter(l -> hasPlayers(l) == 1).map(l -> orderLeagueJson(q, l)).collect(Collectors.toList())));
        r.put("getDepsWithStandings", q -> ok(leagues.values().stream().filter(l -> hasStandings(l) == 1).map(l -> orderLeagueJson(q, l)).collect(Collectors.toList())));
        r.put("getDepStandings", q -> ok(standings(q, league(q.need("dep_id")))));
        r.put("getDepInfo", this::depInfo);
        r.put("getTeamInfo", this::teamInfo);
        r.put("getPlayerInfo", q -> {
            Player p = player(q.need("player_id"));
            p.searches++;
            return ok(List.of(playerJson(q, p, null, true)));
        });
        r.put("searchPlayers", this::searchPlayers);
        r.put("getItemPlayersDetailed", q -> itemPlayers(q, false));
        r.put("getItemPlayersAssistDetailed.php", q -> itemPlayers(q, true));
        r.put("StadDetails", q -> {
            JsonObject s = stadiums.get(q.need("stad_id"));
            if (s == null) return tell("Unknown stadium");
            JsonObject o = s.deepCopy();
            o.remove("stad_id");
            o.addProperty("image", img(q, "stadium", q.need("stad_id")));
            o.addProperty("country_img", img(q, "country", q.need("stad_id")));
            return ok(List.of(o));
        });
        r.put("ComDetails", q -> {
            JsonObject c = commentators.get(q.need("com_id"));
            if (c == null) return tell("Unknown commentator");
            JsonObject o = c.deepCopy();
            o.remove("com_id");
            o.addProperty("image", img(q, "commentator", q.need("com_id")));
            o.addProperty("cou_image", img(q, "country", q.need("com_id")));
            o.addProperty("link_video", "");
            return ok(List.of(o));
        });
        r.put("getChannelData", q -> {
            JsonObject c = channels.get(q.need("channel_id"));
            if (c == null) return tell("Unknown channel");
            JsonObject o = c.deepCopy();
            o.addProperty("image", img(q, "channel", q.need("channel_id")));
            return ok(List.of(o));
        });
    }

    // ---------------------------------------------------------------- lookups

    League league(int id) {
        League l = leagues.get(id);
        if (l == null) throw new ApiError(200, "unknown league " + id);
        return l;
    }

    Team team(int id) {
        Team t = teams.get(id);
        if (t == null) throw new ApiError(200, "unknown team " + id);
        return t;
    }

    Player player(int id) {
        Player p = players.get(id);
        if (p == null) throw new ApiError(200, "unknown player " + id);
        return p;
    }

    JsonObject channel(int id) {
        return channels.get(id);
    }

    JsonObject commentator(int id) {
        return commentators.get(id);
    }

    JsonObject stadium(int id) {
        return stadiums.get(id);
    }

    String colourOf(String kind, int id) {
        Team t = teams.get(id);
        return kind.equals("team") && t != null ? t.color : null;
    }

    /** The players who can be picked for a team: a club's squad, or a national team's call-ups. */
    List<Player> squad(int teamId) {
        return players.values().stream().filter(p -> p.team_id == teamId || p.nat == teamId).collect(Collectors.toList());
    }

    int hasPlayers(League l) {
        String dep = String.valueOf(l.dep_id);
        return players.values().stream().anyMatch(p -> p.base.containsKey(dep)) ? 1 : 0;
    }

    int hasStandings(League l) {
        return !l.table.isEmpty() || l.groups != null ? 1 : 0;
    }

    /** The leagues a team plays in. */
    List<League> leaguesOf(Team t) {
        return leagues.values().stream().filter(l -> l.dep_id == t.dep_id || groupOf(l, t.team_id) > 0
                || l.table.stream().anyMatch(row -> row[0] == t.team_id)).collect(Collectors.toList());
    }

    /** 1-based group number of a team in a league with groups, else 0. */
    int groupOf(League l, int teamId) {
        if (l.groups == null) return 0;
        int g = 1;
        for (List<Integer> ids : l.groups.values()) {
            if (ids.contains(teamId)) return g;
            g++;
        }
        return 0;
    }

    // ---------------------------------------------------------------- JSON shapes of the app's models

    /** TeamObject. */
    Map<String, Object> teamJson(Req q, Team t) {
        boolean faved = users.favourites(q.device).contains(t.team_id);
        return obj("dep_id", t.dep_id, "has_players", squad(t.team_id).isEmpty() ? 0 : 1, "has_standings", 1, "is_best", t.is_best,
                "is_faved", faved ? 1 : 0, "is_faved_manually", faved ? 1 : 0, "orders", t.team_id, "team_id", t.team_id,
                "team_logo", img(q, "team", t.team_id), "team_name", t.team_name, "team_name_en", t.team_name, "topic", "team_" + t.team_id);
    }

    /** LeagueRoomObject. */
    Map<String, Object> leagueJson(Req q, League l) {
        return obj("dep_id", l.dep_id, "dep_name", l.dep_name, "dep_name_en", l.dep_name_en, "has_standings", hasStandings(l),
                "dep_logo", img(q, "dep", l.dep_id), "has_players", hasPlayers(l));
    }

    /** OrderLeagueObject. */
    private Map<String, Object> orderLeagueJson(Req q, League l) {
        return obj("dep_id", l.dep_id, "dep_name", l.dep_name, "dep_name_en", l.dep_name_en, "dep_logo", img(q, "dep", l.dep_id));
    }

    /** OrderLeagueDetailsObject rows: base table plus every finished seeded match of the league, ranked per group. */
    List<Map<String, Object>> standings(Req q, League l) {
        Map<Integer, int[]> rows = new LinkedHashMap<>(); // team -> played, won, drawn, lost, for, against
        for (int[] row : l.table) rows.put(row[0], new int[]{row[1], row[2], row[3], row[4], row[5], row[6]});
        if (l.groups != null) l.groups.values().forEach(ids -> ids.forEach(id -> rows.putIfAbsent(id, new int[6])));
        for (Matches.Match m : matches.all()) {
            if (m.dep_id != l.dep_id || matches.status(m) != 0) continue;
            int[] score = matches.score(m);
            add(rows.computeIfAbsent(m.a, k -> new int[6]), score[0], score[1]);
            add(rows.computeIfAbsent(m.b, k -> new int[6]), score[1], score[0]);
        }
        List<Integer> order = new ArrayList<>(rows.keySet());
        order.sort(Comparator.comparingInt((Integer id) -> groupOf(l, id))
                .thenComparingInt(id -> -(rows.get(id)[1] * 3 + rows.get(id)[2]))
                .thenComparingInt(id -> -(rows.get(id)[4] - rows.get(id)[5]))
                .thenComparingInt(id -> -rows.get(id)[4])
                .thenComparing(id -> team(id).team_name));
        List<Map<String, Object>> out = new ArrayList<>();
        int index = 0, lastGroup = -1;
        for (int id : order) {
            int[] s = rows.get(id);
            int group = groupOf(l, id);
            index = group == lastGroup ? index + 1 : 1;
            lastGroup = group;
            Team t = team(id);
            out.add(obj("against", s[5], "draw", s[2], "dep_for", s[4], "dep_id", l.dep_id, "goals_diff", s[4] - s[5], "index", index,
                    "group_follow_group_no", 0, "points", s[1] * 3 + s[2], "lose", s[3], "play", s[0], "team_id", id, "win", s[1],
                    "dep_name", l.dep_name, "team_logo", img(q, "team", id), "team_name", t.team_name, "group_no", group,
                    "has_groups", l.has_groups, "is_champion", 0));
        }
        return out;
    }

    private static void add(int[] row, int scored, int conceded) {
        row[0]++;
        row[scored > conceded ? 1 : scored == conceded ? 2 : 3]++;
        row[4] += scored;
        row[5] += conceded;
    }

    /** goals, assists, yellow, red, penalties scored, penalties missed: seed base plus the minutes played so far (dep null = all leagues). */
    int[] stats(Player p, Integer dep) {
        int[] s = new int[6];
        p.base.forEach((d, v) -> {
            if (dep == null || d.equals(String.valueOf(dep))) for (int i = 0; i < 6; i++) s[i] += v[i];
        });
        for (Matches.Match m : matches.all()) {
            if (dep != null && m.dep_id != dep) continue;
            for (Matches.Event e : matches.visibleEvents(m)) {
                if (e.player == p.player_id) {
                    switch (e.kind) {
                        case "goal": s[0]++; break;
                        case "pen": s[0]++; s[4]++; break;
                        case "yellow": s[2]++; break;
                        case "red": s[3]++; break;
                        default: break;
                    }
                } else if (e.other == p.player_id && e.kind.equals("goal")) {
                    s[1]++;
                }
            }
        }
        return s;
    }

    /** The leagues a player has figures in. */
    private Set<Integer> depsOf(Player p) {
        Set<Integer> deps = new TreeSet<>();
        p.base.keySet().forEach(d -> deps.add(Integer.parseInt(d)));
        for (Matches.Match m : matches.all()) {
            for (Matches.Event e : matches.visibleEvents(m)) if (e.player == p.player_id || e.other == p.player_id) deps.add(m.dep_id);
        }
        return deps;
    }

    static String place(String pos) {
        switch (pos) {
            case "G": return "Goalkeeper";
            case "D": return "Defender";
            case "M": return "Midfielder";
            default: return "Forward";
        }
    }

    /** OrderPlayersDetailsObject for one league (dep) or for all (null); other_info holds one entry per league. */
    Map<String, Object> playerJson(Req q, Player p, Integer dep, boolean otherInfo) {
        int[] s = stats(p, dep);
        Team t = teams.get(p.team_id);
        Team nat = teams.get(p.nat);
        League l = dep != null ? leagues.get(dep) : leagues.get(t.dep_id);
        Map<String, Object> o = obj("count", p.searches, "default_dep_id", t.dep_id, "dep_id", l.dep_id, "player_id", p.player_id,
                "goals", String.valueOf(s[0]), "missed_penalty", String.valueOf(s[5]), "place", place(p.pos), "player_dep_notes", "",
                "scored_penalty", String.valueOf(s[4]), "team_id", p.team_id, "retired", 0, "player_no", p.no,
                "yellow_cards", String.valueOf(s[2]), "goals_against", "0", "num_assets", String.valueOf(s[1]), "red_cards", String.valueOf(s[3]),
                "name", p.name, "name_en", p.name, "player_image", img(q, "player", p.player_id),
                "national_team", nat == null ? "" : nat.team_name, "national_team_image", nat == null ? "" : img(q, "team", nat.team_id),
                "other_team_image", nat == null ? "" : img(q, "team", nat.team_id), "player_age", String.valueOf(p.age),
                "team_image", img(q, "team", p.team_id), "other_team_id", nat == null ? "" : String.valueOf(nat.team_id),
                "dep_image", img(q, "dep", l.dep_id), "dep_name", l.dep_name, "team_name", t.team_name);
        if (otherInfo) {
            o.put("other_info", depsOf(p).stream().map(d -> playerJson(q, p, d, false)).collect(Collectors.toList()));
        }
        return o;
    }

    // ---------------------------------------------------------------- endpoints

    private Object mostSearches(Req q) {
        String type = q.str("type", "");
        switch (type) {
            case "players":
                return ok(players.values().stream().sorted(Comparator.comparingInt((Player p) -> -p.searches)).limit(10)
                        .map(p -> playerJson(q, p, null, q.num("hide_other_info", 1) == 0)).collect(Collectors.toList()));
            case "teams":
                return ok(teams.values().stream().sorted(Comparator.comparingInt((Team t) -> -t.searches)).limit(10)
                        .map(t -> teamJson(q, t)).collect(Collectors.toList()));
            case "deps":
                return ok(leagues.values().stream().sorted(Comparator.comparingInt((League l) -> -l.searches))
                        .map(l -> leagueJson(q, l)).collect(Collectors.toList()));
            default:
                return StubServer.fail("type must be players, teams or deps");
        }
    }

    private Object searchPlayers(Req q) {
        String k = q.str("keyword", "").trim().toLowerCase();
        if (k.isEmpty()) return refuseSearch("Type a name to search");
        List<Player> hits = players.values().stream().filter(p -> p.name.toLowerCase().contains(k)
                || teams.get(p.team_id).team_name.toLowerCase().contains(k)).limit(30).collect(Collectors.toList());
        hits.forEach(p -> p.searches++);
        return ok(hits.stream().map(p -> playerJson(q, p, null, q.num("hide_other_info", 1) == 0)).collect(Collectors.toList()));
    }

    /** Scorers (or assist makers) of a league ("dep"), or a team's players ("team"), best first. */
    private Object itemPlayers(Req q, boolean assists) {
        int id = q.need("item_id");
        String type = q.str("item_type", "dep");
        boolean other = q.num("hide_other_info", 1) == 0;
        int key = assists ? 1 : 0;
        List<Map<String, Object>> out;
        if (type.equals("team")) {
            team(id);
            out = squad(id).stream().map(p -> new Object[]{p, stats(p, null)})
                    .sorted(Comparator.comparingInt((Object[] a) -> -((int[]) a[1])[key]).thenComparingInt(a -> -((int[]) a[1])[1 - key]))
                    .map(a -> playerJson(q, (Player) a[0], null, other)).collect(Collectors.toList());
        } else if (type.equals("dep")) {
            League l = league(id);
            out = players.values().stream().filter(p -> depsOf(p).contains(l.dep_id)).map(p -> new Object[]{p, stats(p, l.dep_id)})
                    .filter(a -> ((int[]) a[1])[key] > 0)
                    .sorted(Comparator.comparingInt((Object[] a) -> -((int[]) a[1])[key]).thenComparingInt(a -> -((int[]) a[1])[1 - key]))
                    .limit(30).map(a -> playerJson(q, (Player) a[0], l.dep_id, other)).collect(Collectors.toList());
        } else {
            return StubServer.fail("item_type must be dep or team");
        }
        return ok(out);
    }

    private Object depInfo(Req q) {
        League l = league(q.need("dep_id"));
        l.searches++;
        Map<String, Object> w = matches.window(q, matches.all().stream().filter(m -> m.dep_id == l.dep_id).collect(Collectors.toList()),
                q.num("use_autoload", 1) == 1);
        return ok(List.of(obj("dep_id", l.dep_id, "dep_name", l.dep_name, "dep_name_en", l.dep_name_en, "recent_matches", w.get("items"),
                "has_standings", hasStandings(l), "dep_logo", img(q, "dep", l.dep_id),
                "has_more_finished", w.get("has_more_finished"), "has_more_comming", w.get("has_more_comming"))));
    }

    private Object teamInfo(Req q) {
        Team t = team(q.need("team_id"));
        t.searches++;
        List<Matches.Match> list = matches.ofTeam(t.team_id);
        Map<String, Object> w = matches.window(q, list, q.num("use_autoload", 1) == 1);
        String coming = list.stream().filter(m -> matches.status(m) == 1).findFirst()
                .map(m -> matches.local(m, q.tz()).format(StubServer.DATE_TIME)).orElse("");
        Map<String, Object> o = obj("team_country", t.country, "team_logo", img(q, "team", t.team_id), "team_name_en", t.team_name,
                "coming_match_date", coming, "is_faved", users.favourites(q.device).contains(t.team_id) ? "1" : "0",
                "team_id", t.team_id, "team_name", t.team_name, "recent_matches", w.get("items"),
                "has_more_finished", w.get("has_more_finished"), "has_more_comming", w.get("has_more_comming"));
        if (q.num("with_deps", 1) == 1) o.put("team_deps_info", leaguesOf(t).stream().map(l -> leagueJson(q, l)).collect(Collectors.toList()));
        return ok(List.of(o));
    }
}
