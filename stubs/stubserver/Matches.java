// Stand-in for the app's REST backend: matches, timelines, line-ups, statistics and videos. Kick-off
// times come from the seed relative to the server's start (day offsets or "now+/-minutes"), so the
// status (upcoming 1, live 2, finished 0, postponed 3), the minute, the score, the visible events,
// the scaled statistics and the released goal clips all follow the clock; times are shifted to the
// time zone the app sends (using_timezone).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.io.File;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.StubServer.img;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.refuseSearch;
import static stubserver.StubServer.tell;

final class Matches {

    static final class Match {
        int live_id, dep_id, day, a, b, stad_id, channel_id, imp, status;
        String time, role, note;
        int[] comm = new int[0];
        JsonArray events;
        Map<String, int[]> stats;
        transient Instant kickoff;
        transient List<Event> timeline = new ArrayList<>();
    }

    static final class Event {
        int minute, side, player, other;
        String kind; // goal, pen, yellow, red, sub (player comes on, other goes off)
    }

    static final class Video {
        int video_id, live_id, minute, likes, dislikes;
        String title, code;
    }

    /** Order of the numbers in a match's seeded "stats" arrays. */
    static final String[] STAT_KEYS = {"total_shots", "shots_on_goal", "shots_off_goal", "blocked_shots", "shots_insidebox", "shots_outsidebox",
            "attacks", "dangerous_attacks", "corner_kicks", "fouls", "free_kick", "goal_kick", "offsides", "total_passes", "passes_accurate",
            "throw_in", "tackles", "goalkeeper_saves", "injuries", "ball_safe", "ball_possession"};
    static final int PAGE = 5;
    static final int AUTOLOAD = 3;

    private final Map<Integer, Match> matches = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<Integer, String> notifications = new HashMap<>();
    private final Football football;
    Users users;
    NewsComments news;

    Matches(File seed, Football football) {
        this.football = football;
        Instant start = Instant.now();
        LocalDate today = LocalDate.now(StubServer.DISPLAY_ZONE);
        List<Match> list = StubServer.read(seed, "matches.json", new TypeToken<List<Match>>() {}.getType());
        for (Match m : list) {
            m.kickoff = m.time.startsWith("now") ? start.plusSeconds(60L * Integer.parseInt(m.time.substring(3).replace("+", "")))
                    : today.plusDays(m.day).atTime(LocalTime.parse(m.time)).toInstant(StubServer.DISPLAY_ZONE);
            m.timeline = new ArrayList<>();
            if (m.events != null) {
                for (JsonElement el : m.events) {
                    JsonArray a = el.getAsJsonArray();
                    Event e = new Event();
                    e.minute = a.get(0).getAsInt();
                    e.kind = a.get(1).getAsString();
                    e.side = a.get(2).getAsInt();
                    e.player = a.get(3).getAsInt();
                    e.other = a.size() > 4 ? a.get(4).getAsInt() : 0;
                    m.timeline.add(e);
                }
            }
            matches.put(m.live_id, m);
        }
        List<Video> vs = StubServer.read(seed, "videos.json", new TypeToken<List<Video>>() {}.getType());
        vs.forEach(v -> videos.put(v.video_id, v));
    }

    void routes(Map<String, Function<Req, Object>> r) {
        r.put("getMatches", this::getMatches);
        r.put("getMoreRecentMatches", this::moreRecent);
        r.put("getPlayerMatches", q -> {
            Football.Player p = football.player(q.need("player_id"));
            List<Match> list = all().stream().filter(m -> m.a == p.team_id || m.b == p.team_id || m.a == p.nat || m.b == p.nat)
                    .collect(Collectors.toList());
            return window(q, list, q.num("use_autoload", 1) == 1);
        });
        r.put("getMatchInfo", q -> ok(List.of(matchJson(q, match(q.need("live_id")), true))));
        r.put("getTimeline", q -> {
            Match m = match(q.need("live_id"));
            return ok(timelineJson(q, m, q.num("with_subst", 1) == 1));
        });
        r.put("getMatchStatistics", this::statistics);
        r.put("getVideos", q -> {
            Match m = match(q.need("live_id"));
            return ok(videos.values().stream().filter(v -> v.live_id == m.live_id && visible(v)).map(v -> videoJson(q, v)).collect(Collectors.toList()));
        });
        r.put("searchVideos", q -> {
            String k = q.str("keyword", "").trim().toLowerCase();
            if (k.isEmpty()) return refuseSearch("Type a word to search");
            List<Video> hits = videos.values().stream().filter(v -> visible(v) && v.title.toLowerCase().contains(k)).collect(Collectors.toList());
            java.util.Collections.reverse(hits);
            return ok(hits.stream().map(v -> videoJson(q, v)).collect(Collectors.toList()));
        });
        r.put("getVideoByID", q -> {
            Video v = videos.get(q.need("video_id"));
            if (v == null || !visible(v)) return tell("This video is not available");
            return ok(List.of(videoJson(q, v)));
        });
        r.put("addNotification", q -> {
            Match m = match(q.need("live_id"));
            String text = q.str("notification_text", "").trim();
            if (text.isEmpty()) return StubServer.fail("notification_text is empty");
            notifications.put(m.live_id, text);
            return ok(obj("live_id", m.live_id, "notification_text", text));
        });
    }

    // ---------------------------------------------------------------- the clock

    List<Match> all() {
        return new ArrayList<>(matches.values());
    }

    Match match(int id) {
        Match m = matches.get(id);
        if (m == null) throw new ApiError(200, "unknown match " + id);
        return m;
    }

    List<Match> ofTeam(int teamId) {
        return matches.values().stream().filter(m -> m.a == teamId || m.b == teamId).sorted(Comparator.comparing(m -> m.kickoff))
                .collect(Collectors.toList());
    }

    /** Whole minutes since kick-off (negative before it). */
    long elapsed(Match m) {
        return Math.floorDiv(Duration.between(m.kickoff, Instant.now()).getSeconds(), 60);
    }

    /** 1 upcoming, 2 live, 0 finished, or the seeded status (3 postponed, 4 cancelled). */
    int status(Match m) {
        if (m.status != 0) return m.status;
        long e = elapsed(m);
        return e < 0 ? 1 : e < 110 ? 2 : 0;
    }

    /** The match minute reached: 45 during the 15-minute break, 90 once finished. */
    int minute(Match m) {
        if (status(m) == 0) return 90;
        if (status(m) != 2) return 0;
        long e = elapsed(m);
        return (int) (e < 45 ? e + 1 : e < 60 ? 45 : Math.min(90, e - 14));
    }

    List<Event> visibleEvents(Match m) {
        int minute = minute(m);
        return m.timeline.stream().filter(e -> e.minute <= minute).collect(Collectors.toList());
    }

    int[] score(Match m) {
        int[] s = new int[2];
        for (Event e : visibleEvents(m)) if (e.kind.equals("goal") || e.kind.equals("pen")) s[e.side - 1]++;
        return s;
    }

    LocalDateTime local(Match m, double tz) {
        return LocalDateTime.ofInstant(m.kickoff, ZoneOffset.UTC).plusMinutes(Math.round(tz * 60));
    }

    boolean visible(Video v) {
        if (v.live_id == 0) return true;
        Match m = matches.get(v.live_id);
        return m != null && (status(m) == 0 || status(m) == 2 && v.minute <= minute(m));
    }

    Video videoByCode(String code) {
        return videos.values().stream().filter(v -> v.code.equals(code) && visible(v)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- JSON shapes

    /** MatchObject; full adds the timeline and statistics. */
    Map<String, Object> matchJson(Req q, Match m, boolean full) {
        double tz = q.tz();
        LocalDateTime t = local(m, tz);
        Football.Team ta = football.team(m.a), tb = football.team(m.b);
        Football.League l = football.league(m.dep_id);
        int status = status(m);
        int[] score = score(m);
        long e = elapsed(m);
        JsonObject channel = football.channel(m.channel_id);
        JsonObject stadium = football.stadium(m.stad_id);
        List<Map<String, Object>> comm = new ArrayList<>();
        List<String> commNames = new ArrayList<>();
        for (int c : m.comm) {
            JsonObject co = football.commentator(c);
            if (co == null) continue;
            commNames.add(co.get("com_name").getAsString());
            comm.add(obj("id_channel", m.channel_id, "id_comm", c, "channel_comm", channel == null ? "" : channel.get("name").getAsString(),
                    "name_comm", co.get("com_name").getAsString(), "sound_channel_id", m.channel_id));
        }
        boolean lineupA = lineupAvailable(m, m.a), lineupB = lineupAvailable(m, m.b);
        boolean played = status == 0 || status == 2;
        String note = notifications.getOrDefault(m.live_id, m.note == null ? "" : m.note);
        // live_date, live_h (12-hour), live_m and live_pam join into the "dd/MM/yyyy hh:mm aa" that
        // the app's match checker parses.
        Map<String, Object> o = obj("live_id", m.live_id, "live_h", t.format(DateTimeFormatter.ofPattern("hh")), "live_m", String.format("%02d", t.getMinute()),
                "live_title", ta.team_name + " v " + tb.team_name, "live_team1", ta.team_name, "live_team2", tb.team_name,
                "live_date", t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "live_dep", l.dep_name, "live_comm", String.join(", ", commNames), "comm", comm,
                "live_tv", channel == null ? "" : channel.get("name").getAsString(),
                "live_stad", stadium == null ? "" : stadium.get("stad_name").getAsString(), "live_stu", String.valueOf(status),
                "live_re1", String.valueOf(score[0]), "live_re2", String.valueOf(score[1]), "live_pe1", "0", "live_pe2", "0", "live_pam", t.getHour() < 12 ? " AM" : " PM",
                "team_logo_a", img(q, "team", m.a), "team_logo_b", img(q, "team", m.b), "team_a_isNational", ta.is_national,
                "team_b_isNational", tb.is_national, "team_id_a", String.valueOf(m.a), "team_id_b", String.valueOf(m.b),
                "full_time", t.format(DateTimeFormatter.ofPattern("HH:mm")),
                "full_datetime", LocalDateTime.ofInstant(m.kickoff, ZoneOffset.UTC).format(StubServer.DATE_TIME),
                "full_datetime_spaces", t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
                "timezone_datetime", t.format(StubServer.DATE_TIME), "live_role", m.role, "live_m3", "0",
                "has_team_a_formation", q.num("with_formation", 1) == 1 && lineupA ? 1 : 0,
                "has_team_b_formation", q.num("with_formation", 1) == 1 && lineupB ? 1 : 0,
                "has_stats", m.stats != null && played ? 1 : 0, "dep_id", String.valueOf(m.dep_id),
                "has_standings", String.valueOf(football.hasStandings(l)), "live_home", "", "live_home_2", "", "live_home_id", "",
                "channel_id", String.valueOf(m.channel_id), "live_note", note, "live_islive", status == 2 || channel != null ? "1" : "0",
                "has_players", String.valueOf(football.hasPlayers(l)),
                "team_a_hasPlayers", football.squad(m.a).isEmpty() ? "0" : "1", "team_b_hasPlayers", football.squad(m.b).isEmpty() ? "0" : "1",
                "live_stad_id", String.valueOf(m.stad_id),
                "has_videos", videos.values().stream().anyMatch(v -> v.live_id == m.live_id && visible(v)) ? "1" : "0",
                "extra_time", status == 2 && e >= 104 ? (int) (e - 103) : 0, "dep_logo", img(q, "dep", m.dep_id),
                "live_imp", String.valueOf(m.imp), "has_timeline", played && !m.timeline.isEmpty() ? "1" : "0",
                "actual_minutes", status == 2 ? (int) e : 0, "remaining_seconds", String.valueOf(status == 1 ? Math.max(0, -Duration.between(m.kickoff, Instant.now()).getSeconds()) : 0),
                "dep_order", String.valueOf(l.order));
        if (full) {
            o.put("timeline", timelineJson(q, m, true));
            if (m.stats != null && played) o.put("stats", statsJson(m));
        }
        return o;
    }

    /** TimelineObject list, oldest first (the app adds the half-time and full-time rows itself). */
    List<Map<String, Object>> timelineJson(Req q, Match m, boolean withSubst) {
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Event e : visibleEvents(m)) {
            i++;
            if (e.kind.equals("sub") && !withSubst) continue;
            int type = e.kind.equals("goal") ? 1 : e.kind.equals("yellow") ? 3 : e.kind.equals("red") ? 5 : e.kind.equals("pen") ? 9 : 10;
            Football.Player p = football.players.get(e.player);
            Football.Player o = e.other == 0 ? null : football.players.get(e.other);
            Map<String, Object> row = obj("id", m.live_id * 100 + i, "type", type, "team", e.side, "text", p == null ? "" : p.name, "time", e.minute,
                    "date_added", local(m, q.tz()).plusMinutes(e.minute > 45 ? e.minute + 15 : e.minute).format(StubServer.DATE_TIME),
                    "player_id", String.valueOf(e.player), "player_image", img(q, "player", e.player), "player_status", "",
                    "other_player_id", o == null ? "" : String.valueOf(o.player_id), "other_player_name", o == null ? "" : o.name,
                    "other_player_image", o == null ? "" : img(q, "player", o.player_id));
            if (type == 1 || type == 9) {
                videos.values().stream().filter(v -> v.live_id == m.live_id && v.minute == e.minute && visible(v)).findFirst()
                        .ifPresent(v -> row.put("video_item", videoJson(q, v)));
            }
            out.add(row);
        }
        return out;
    }

    /** VideoObject; video_code is the clip's link, whose host picks the app's player (the seed holds YouTube ids). */
    Map<String, Object> videoJson(Req q, Video v) {
        int[] counts = news.reactions(4, v.video_id, v.likes, v.dislikes);
        return obj("video_id", v.video_id, "video_title", v.title, "video_code", "https://www.youtube.com/watch?v=" + v.code, "video_image", img(q, "video", v.video_id),
                "likes_count", counts[0], "dislikes_count", counts[1], "replies_count", news.commentCount(v.video_id, 4));
    }

    /** Two StatisticsObject (team A, team B): the seeded full-time figures scaled to the minute reached, cards and changes from the events. */
    List<Map<String, Object>> statsJson(Match m) {
        double f = status(m) == 0 ? 1.0 : minute(m) / 90.0;
        List<Event> ev = visibleEvents(m);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int side = 1; side <= 2; side++) {
            int[] v = m.stats.get(side == 1 ? "a" : "b");
            Map<String, Object> o = new LinkedHashMap<>();
            for (int i = 0; i < STAT_KEYS.length; i++) {
                if (STAT_KEYS[i].equals("ball_possession")) o.put(STAT_KEYS[i], v[i]);
                else o.put(STAT_KEYS[i], String.valueOf(Math.round(v[i] * f)));
            }
            // shot counts are scaled one by one, so the totals are summed again to stay consistent
            long shots = Long.parseLong((String) o.get("shots_on_goal")) + Long.parseLong((String) o.get("shots_off_goal"))
                    + Long.parseLong((String) o.get("blocked_shots"));
            long inside = Math.min(shots, Long.parseLong((String) o.get("shots_insidebox")));
            o.put("total_shots", String.valueOf(shots));
            o.put("shots_insidebox", String.valueOf(inside));
            o.put("shots_outsidebox", String.valueOf(shots - inside));
            long total = Math.round(v[13] * f), accurate = Math.round(v[14] * f);
            o.put("passes_percentage", String.valueOf(total == 0 ? 0 : accurate * 100 / total));
            final int s = side;
            o.put("penalties", String.valueOf(ev.stream().filter(e -> e.side == s && e.kind.equals("pen")).count()));
            o.put("yellow_cards", String.valueOf(ev.stream().filter(e -> e.side == s && e.kind.equals("yellow")).count()));
            o.put("red_cards", String.valueOf(ev.stream().filter(e -> e.side == s && e.kind.equals("red")).count()));
            o.put("yellowredcards", "0");
            o.put("substitutions", String.valueOf(ev.stream().filter(e -> e.side == s && e.kind.equals("sub")).count()));
            o.put("stats_id", m.live_id + (side == 1 ? "a" : "b"));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- line-ups

    /** Line-ups are out an hour before kick-off, for sides with eleven fit players including a goalkeeper. */
    boolean lineupAvailable(Match m, int teamId) {
        int st = status(m);
        if (st == 3 || st == 4) return false;
        if (st == 1 && Duration.between(Instant.now(), m.kickoff).toMinutes() > 60) return false;
        List<Football.Player> fit = football.squad(teamId).stream().filter(p -> p.injury == null).collect(Collectors.toList());
        return fit.size() >= 11 && fit.stream().anyMatch(p -> p.pos.equals("G"));
    }

    /** Starting eleven by the team's formation ("1-4-3-3": keeper, defenders, midfield lines, forwards), squad order within a position. */
    List<Football.Player> starters(int teamId) {
        Football.Team t = football.team(teamId);
        String[] parts = t.formation.split("-");
        int d = Integer.parseInt(parts[1]), f = Integer.parseInt(parts[parts.length - 1]), mid = 0;
        for (int i = 2; i < parts.length - 1; i++) mid += Integer.parseInt(parts[i]);
        Map<String, Integer> need = Map.of("G", 1, "D", d, "M", mid, "F", f);
        List<Football.Player> fit = football.squad(teamId).stream().filter(p -> p.injury == null).collect(Collectors.toList());
        List<Football.Player> st = new ArrayList<>();
        for (String pos : new String[]{"G", "D", "M", "F"}) {
            st.addAll(fit.stream().filter(p -> p.pos.equals(pos)).limit(need.get(pos)).collect(Collectors.toList()));
        }
        for (Football.Player p : fit) {
            if (st.size() >= 11) break;
            if (!st.contains(p) && !p.pos.equals("G")) st.add(p);
        }
        return st;
    }

    /** Match rating: 6.5, plus goals and assists, minus cards, plus a little for the result. */
    double rating(Match m, Football.Player p, int side) {
        double r = 6.5;
        for (Event e : visibleEvents(m)) {
            if (e.player == p.player_id) {
                if (e.kind.equals("goal") || e.kind.equals("pen")) r += 0.8;
                if (e.kind.equals("yellow")) r -= 0.3;
                if (e.kind.equals("red")) r -= 1.5;
            } else if (e.other == p.player_id && e.kind.equals("goal")) {
                r += 0.5;
            }
        }
        int[] s = score(m);
        int diff = side == 1 ? s[0] - s[1] : s[1] - s[0];
        r += diff > 0 ? 0.3 : diff < 0 ? -0.2 : 0;
        return Math.max(3, Math.min(10, r));
    }

    /** LineupObject for one side of a match. */
    Map<String, Object> lineupJson(Req q, Match m, int teamId) {
        int side = teamId == m.a ? 1 : 2;
        Football.Team t = football.team(teamId);
        List<Football.Player> st = starters(teamId);
        boolean played = status(m) == 0 || status(m) == 2;
        List<Event> ev = visibleEvents(m);
        String[] parts = t.formation.split("-");
        int row = 1, col = 0, left = Integer.parseInt(parts[0]);
        Map<Integer, String> grid = new HashMap<>();
        for (Football.Player p : st) {
            if (left == 0) {
                row++;
                col = 0;
                left = Integer.parseInt(parts[row - 1]);
            }
            grid.put(p.player_id, row + ":" + (++col));
            left--;
        }
        // man of the match: best rating among the fit squads of both sides once the match is over
        int king = 0;
        if (status(m) == 0) {
            double best = -1;
            for (int s = 1; s <= 2; s++) {
                for (Football.Player p : football.squad(s == 1 ? m.a : m.b)) {
                    double r = rating(m, p, s);
                    if (r > best) {
                        best = r;
                        king = p.player_id;
                    }
                }
            }
        }
        int[] score = score(m);
        List<Map<String, Object>> lineup = new ArrayList<>(), subs = new ArrayList<>(), injured = new ArrayList<>();
        for (Football.Player p : football.squad(teamId)) {
            if (p.injury != null) {
                injured.add(obj("name", p.name, "number", String.valueOf(p.no), "player_id", String.valueOf(p.player_id),
                        "player_image", img(q, "player", p.player_id), "pos", Football.place(p.pos), "rating", "0",
                        "reason", p.injury, "reason_icon", p.injury_icon, "type", "injury"));
                continue;
            }
            Event in = ev.stream().filter(e -> e.kind.equals("sub") && e.player == p.player_id).findFirst().orElse(null);
            Map<String, Object> o = playerInMatch(q, m, p, side, played && (grid.containsKey(p.player_id) || in != null), king, score);
            o.put("grid", grid.getOrDefault(p.player_id, ""));
            o.put("is_subst", in != null ? 1 : 0);
            lineup.add(o);
            if (in != null) {
                Football.Player off = football.players.get(in.other);
                Map<String, Object> s = playerInMatch(q, m, p, side, played, king, score);
                s.put("elapsed", in.minute);
                s.put("is_subst", 1);
                s.put("other_player_id", String.valueOf(off.player_id));
                s.put("other_player_image", img(q, "player", off.player_id));
                s.put("other_player_name", off.name);
                subs.add(s);
            }
        }
        // The app lays the formation out from the front line back to the keeper (its last player): starters in that order, then the rest.
        lineup.sort(Comparator.comparingInt((Map<String, Object> o) -> o.get("grid").toString().isEmpty() ? 0 : -Integer.parseInt(o.get("grid").toString().split(":")[0])));
        Map<String, Object> info = obj("coach_name", t.coach, "coach_image", img(q, "coach", t.coach_id), "coach_id", String.valueOf(t.coach_id),
                "formation", t.formation, "live_id", m.live_id, "team_id", teamId);
        return obj("team_info", info, "lineups_info", lineup, "bench_info", new ArrayList<>(), "substitution_info", subs, "injured_players", injured);
    }

    private Map<String, Object> playerInMatch(Req q, Match m, Football.Player p, int side, boolean played, int king, int[] score) {
        List<Event> ev = visibleEvents(m);
        long goals = ev.stream().filter(e -> e.player == p.player_id && (e.kind.equals("goal") || e.kind.equals("pen"))).count();
        boolean yellow = ev.stream().anyMatch(e -> e.player == p.player_id && e.kind.equals("yellow"));
        boolean red = ev.stream().anyMatch(e -> e.player == p.player_id && e.kind.equals("red"));
        return obj("card", red && yellow ? "yellowred" : red ? "red" : yellow ? "yellow" : "", "name", p.name, "number", String.valueOf(p.no),
                "player_id", String.valueOf(p.player_id), "player_image", img(q, "player", p.player_id), "pos", Football.place(p.pos),
                "rating", played ? String.format(java.util.Locale.US, "%.1f", rating(m, p, side)) : "", "goals", (int) goals,
                "goals_against", p.pos.equals("G") ? score[side == 1 ? 1 : 0] : 0, "kingOfMatch", p.player_id == king ? 1 : 0);
    }

    // ---------------------------------------------------------------- endpoints

    private Object getMatches(Req q) {
        double tz = q.tz();
        String d = q.str("date", "").trim();
        LocalDate date;
        try {
            date = d.isEmpty() ? LocalDateTime.now(ZoneOffset.UTC).plusMinutes(Math.round(tz * 60)).toLocalDate()
                    : d.contains("/") ? LocalDate.parse(d, DateTimeFormatter.ofPattern("dd/MM/yyyy")) : LocalDate.parse(d);
        } catch (Exception e) {
            return StubServer.fail("date must be dd/MM/yyyy");
        }
        LocalDate last = q.num("with_tomorrow", 0) == 1 ? date.plusDays(1) : date;
        List<Map<String, Object>> out = matches.values().stream()
                .filter(m -> !local(m, tz).toLocalDate().isBefore(date) && !local(m, tz).toLocalDate().isAfter(last))
                .sorted(Comparator.comparing((Match m) -> m.kickoff).thenComparingInt(m -> m.live_id))
                .map(m -> matchJson(q, m, false)).collect(Collectors.toList());
        return ok(out);
    }

    /** A team's, league's or player's matches: with autoload, the last three results, the live ones and the next three. */
    Map<String, Object> window(Req q, List<Match> list, boolean autoload) {
        List<Match> done = list.stream().filter(m -> status(m) == 0).sorted(Comparator.comparing((Match m) -> m.kickoff).reversed()).collect(Collectors.toList());
        List<Match> live = list.stream().filter(m -> status(m) == 2).collect(Collectors.toList());
        List<Match> next = list.stream().filter(m -> status(m) != 0 && status(m) != 2).sorted(Comparator.comparing(m -> m.kickoff)).collect(Collectors.toList());
        List<Match> shown = new ArrayList<>();
        List<Match> recent = new ArrayList<>(autoload ? done.subList(0, Math.min(AUTOLOAD, done.size())) : done);
        java.util.Collections.reverse(recent);
        shown.addAll(recent);
        shown.addAll(live);
        shown.addAll(autoload ? next.subList(0, Math.min(AUTOLOAD, next.size())) : next);
        Map<String, Object> o = ok(shown.stream().map(m -> matchJson(q, m, false)).collect(Collectors.toList()));
        o.put("has_more_finished", autoload && done.size() > AUTOLOAD);
        o.put("has_more_comming", autoload && next.size() > AUTOLOAD);
        return o;
    }

    private Object moreRecent(Req q) {
        int id = q.need("item_id");
        int type = q.num("item_type", 1);
        List<Match> list;
        if (type == 2) {
            football.league(id);
            list = all().stream().filter(m -> m.dep_id == id).collect(Collectors.toList());
        } else if (type == 3) {
            Football.Player p = football.player(id);
            list = all().stream().filter(m -> m.a == p.team_id || m.b == p.team_id || m.a == p.nat || m.b == p.nat).collect(Collectors.toList());
        } else {
            football.team(id);
            list = ofTeam(id);
        }
        boolean coming = q.num("live_stu", 1) == 1;
        List<Match> done = list.stream().filter(m -> status(m) == 0).sorted(Comparator.comparing((Match m) -> m.kickoff).reversed()).collect(Collectors.toList());
        List<Match> next = list.stream().filter(m -> status(m) != 0 && status(m) != 2).sorted(Comparator.comparing(m -> m.kickoff)).collect(Collectors.toList());
        List<Match> from = coming ? next : done;
        int skip = q.num("fetched_count", 0) > 0 ? q.num("fetched_count", 0) : q.num("required_page", 0) * PAGE;
        skip = Math.min(skip, from.size());
        List<Match> pageList = from.subList(skip, Math.min(skip + PAGE, from.size()));
        Map<String, Object> o = ok(pageList.stream().map(m -> matchJson(q, m, false)).collect(Collectors.toList()));
        o.put("pages_count", (from.size() + PAGE - 1) / PAGE);
        o.put("has_more_finished", coming ? done.size() > AUTOLOAD : skip + PAGE < done.size());
        o.put("has_more_comming", coming ? skip + PAGE < next.size() : next.size() > AUTOLOAD);
        return o;
    }

    private Object statistics(Req q) {
        Match m = match(q.need("live_id"));
        String type = q.str("item_type", "stats");
        if (type.equals("lineups")) {
            int team = q.num("team_id", m.a);
            if (team == 0) team = m.a;
            if (team == 1 && m.a != 1 && m.b != 1) team = m.b;
            if (team != m.a && team != m.b) return StubServer.fail("team " + team + " does not play in match " + m.live_id);
            if (!lineupAvailable(m, team)) return tell("Line-ups are not available for this match yet");
            return ok(List.of(lineupJson(q, m, team)));
        }
        if (!type.equals("stats")) return StubServer.fail("item_type must be stats or lineups");
        if (m.stats == null) return tell("No statistics for this match");
        if (status(m) != 0 && status(m) != 2) return tell("The match has not started");
        return ok(statsJson(m));
    }
}
