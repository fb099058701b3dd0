// Stand-in for the app's REST backend: users (register, sign up, edit, look up, profile images on
// the profileimg. host), match predictions with their shares and the points they earn once a match
// is over, favourite teams and push subscriptions per device (the accessToken's issuer), and notes.
// Everything the app posts is kept in memory for the following answers.
package stubserver;

import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.Req;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.StubServer.img;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.tell;

final class Users {

    static final class Part {
        final String filename, contentType;
        final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class User {
        int id;
        String username, email, signup_type, fcm = "", unique_id = "", phone = "", password = "", image;
        List<int[]> predictions = new ArrayList<>();
        transient Instant edited = Instant.now();
    }

    static final class Prediction {
        int id, liveId, userId, a, b;
        String key, username;
        Instant created;
    }

    static final int PAGE = 20;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    /** live_id -> (user or device key -> prediction). */
    private final Map<Integer, Map<String, Prediction>> predictions = new HashMap<>();
    private final Map<String, Set<Integer>> favourites = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final Map<String, Part> images = new HashMap<>();
    private final List<Map<String, Object>> notes = new ArrayList<>();
    private final Football football;
    private final Matches matches;
    private int nextPrediction;

    Users(File seed, Football football, Matches matches) {
        this.football = football;
        this.matches = matches;
        List<User> list = StubServer.read(seed, "users.json", new TypeToken<List<User>>() {}.getType());
        for (User u : list) {
            u.edited = Instant.now();
            users.put(u.id, u);
            for (int[] p : u.predictions) {
                Matches.Match m = matches.match(p[0]);
                store(m.live_id, "user:" + u.id, u.id, u.username, p[1], p[2], m.kickoff.minusSeconds(3600L * (1 + p[0] % 20)));
            }
        }
    }

    void routes(Map<String, Function<Req, Object>> r) {
        r.put("users/registerUser", q -> {
            String email = q.any("user_email", "email").trim().toLowerCase();
            if (email.isEmpty() || !email.contains("@")) return tell("Enter a valid email address");
            if (byEmail(email) != null) return tell("This email is already registered");
            return ok(userIdJson(q, save(q, newUser(email))));
        });
        r.put("users/signupUser", q -> {
            String email = q.any("user_email", "email").trim().toLowerCase();
            if (email.isEmpty()) return tell("Enter a valid email address");
            User u = byEmail(email);
            return ok(userIdJson(q, save(q, u != null ? u : newUser(email))));
        });
        r.put("users/editUser", q -> {
            User u = users.get(parse(q.any("user_id", "current_id")));
            if (u == null) return tell("Sign in again to edit your profile");
            String email = q.any("user_email", "email").trim().toLowerCase();
            User other = email.isEmpty() ? null : byEmail(email);
            if (other != null && other != u) return tell("This email is already registered");
            return ok(userIdJson(q, save(q, u)));
        });
        r.put("users/getUserInfo", q -> {
            String field = q.str("field", "email");
            String value = q.any("user_email", "email", "value").trim();
            User u = field.equals("id") || field.equals("user_id") ? users.get(parse(value))
                    : field.equals("username") ? users.values().stream().filter(x -> x.username.equalsIgnoreCase(value)).findFirst().orElse(null)
                    : byEmail(value.toLowerCase());
            if (u == null) return tell("No account with these details");
            String token = q.any("user_token", "fcm_token");
            if (!token.isEmpty()) u.fcm = token;
            return ok(userIdJson(q, u));
        });
        r.put("getAllUsers", q -> {
            List<Map<String, Object>> list = users.values().stream().sorted(Comparator.comparingInt((User u) -> -points(u.id)).thenComparing(u -> u.username))
                    .map(u -> obj("id", u.id, "username", u.username, "user_image", imageUrl(q, u.id), "points", String.valueOf(points(u.id)),
                            "last_edited", LocalDateTime.ofInstant(u.edited, StubServer.DISPLAY_ZONE).format(StubServer.DATE_TIME)))
                    .collect(Collectors.toList());
            return StubServer.page(list, q.num("page_num", 0), PAGE, true);
        });
        r.put("getUserPredictions", q -> {
            int id = q.need("user_id");
            if (!users.containsKey(id)) return tell("Unknown user");
            List<Map<String, Object>> list = predictions.values().stream().flatMap(m -> m.values().stream()).filter(p -> p.userId == id)
                    .sorted(Comparator.comparing((Prediction p) -> p.created).reversed()).map(p -> pointsJson(q, p)).collect(Collectors.toList());
            Map<String, Object> o = StubServer.page(list, q.num("page_num", 0), PAGE, true);
            o.put("message", "points " + points(id));
            return o;
        });
        r.put("predictMatch", q -> {
            String token = q.str("fcm_token", "");
            User u = users.values().stream().filter(x -> !token.isEmpty() && token.equals(x.fcm)).findFirst().orElse(null);
            String key = u != null ? "user:" + u.id : "device:" + (token.isEmpty() ? q.device : token);
            return predict(q, key, u == null ? 0 : u.id, u != null ? u.username : q.str("username", "guest"));
        });
        r.put("predictions/predictMatch", q -> {
            User u = users.get(q.num("user_id", 0));
            return predict(q, u != null ? "user:" + u.id : "device:" + q.device, u == null ? 0 : u.id, u == null ? "guest" : u.username);
        });
        r.put("predictions/getMatchPredictions", q -> {
            Matches.Match m = matches.match(q.need("live_id"));
            int a = 0, b = 0, d = 0;
            for (Prediction p : predictions.getOrDefault(m.live_id, Map.of()).values()) {
                if (p.a > p.b) a++;
                else if (p.a < p.b) b++;
                else d++;
            }
            return ok(obj("live_id", m.live_id, "team_a_count", a, "total_count", a + b + d, "team_b_count", b, "draw_count", d));
        });
        r.put("favATeam", q -> {
            int team = football.team(q.need("team_id")).team_id;
            rememberToken(q);
            Set<Integer> set = favourites(q.device);
            boolean now = !set.remove(team);
            if (now) set.add(team);
            return ok(now);
        });
        r.put("getMySubscribtions", q -> ok(favourites(q.device).stream().map(id -> football.teamJson(q, football.team(id))).collect(Collectors.toList())));
        r.put("resetMySubscribtions", q -> {
            favourites(q.device).clear();
            return ok(new ArrayList<>());
        });
        r.put("push_notification/subscribeToItems", q -> {
            Set<Integer> set = favourites(q.device);
            set.clear();
            for (String s : q.str("team_ids", "").split(",")) {
                int id = parse(s.trim());
                if (football.teams.containsKey(id)) set.add(id);
            }
            rememberToken(q);
            return ok(new ArrayList<>(set));
        });
        r.put("saveNote", q -> {
            String note = q.str("user_note", "").trim();
            if (note.isEmpty()) return tell("Write a note first");
            notes.add(obj("user_email", q.str("user_email", ""), "user_note", note, "device", q.device, "date", Instant.now().toString()));
            Map<String, Object> o = ok(new ArrayList<>());
            o.put("count", notes.size());
            return o;
        });
    }

    // ---------------------------------------------------------------- users

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private User newUser(String email) {
        User u = new User();
        u.id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        u.email = email;
        u.username = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        users.put(u.id, u);
        return u;
    }

    /** Copies the posted fields (the app's names and the ones in Common.kt) and any uploaded image into the user. */
    private User save(Req q, User u) {
        String v;
        if (!(v = q.any("username", "name")).isEmpty()) u.username = v.trim();
        if (!(v = q.any("user_email", "email")).isEmpty()) u.email = v.trim().toLowerCase();
        if (!(v = q.any("user_token", "fcm_token")).isEmpty()) u.fcm = v;
        if (!(v = q.any("signup_type", "platform")).isEmpty()) u.signup_type = v;
        if (!(v = q.any("user_unique_id")).isEmpty()) u.unique_id = v;
        if (!(v = q.any("phone_number")).isEmpty()) u.phone = v;
        if (!(v = q.any("password")).isEmpty()) u.password = v;
        Part image = q.files.getOrDefault("user_image", q.files.getOrDefault("newImage", q.files.get("image")));
        if (image != null && image.bytes.length > 0) {
            String ext = image.filename.contains(".") ? image.filename.substring(image.filename.lastIndexOf('.')) : ".jpg";
            u.image = "user_" + u.id + "_" + System.currentTimeMillis() + ext;
            images.put(u.image, image);
        }
        u.edited = Instant.now();
        return u;
    }

    Part image(String name) {
        return images.get(name);
    }

    String name(int id) {
        User u = users.get(id);
        return u == null ? "user" + id : u.username;
    }

    String imageUrl(Req q, int id) {
        User u = users.get(id);
        return u == null || u.image == null ? img(q, "user", id) : "https://profileimg." + q.base + "/api/" + u.image;
    }

    /** UserIdObject. */
    private Map<String, Object> userIdJson(Req q, User u) {
        return obj("user_id", u.id, "user", obj("user_id", u.id, "username", u.username, "user_email", u.email,
                "user_image", imageUrl(q, u.id), "user_token", u.fcm));
    }

    // ---------------------------------------------------------------- favourites

    Set<Integer> favourites(String device) {
        return favourites.computeIfAbsent(device, k -> new LinkedHashSet<>());
    }

    int fans(int teamId) {
        return (int) favourites.values().stream().filter(s -> s.contains(teamId)).count();
    }

    private void rememberToken(Req q) {
        String token = q.str("fcm_token", "");
        if (!token.isEmpty()) pushTokens.put(q.device, token);
    }

    // ---------------------------------------------------------------- predictions

    private void store(int liveId, String key, int userId, String username, int a, int b, Instant when) {
        Prediction p = new Prediction();
        p.id = ++nextPrediction;
        p.liveId = liveId;
        p.key = key;
        p.userId = userId;
        p.username = username;
        p.a = a;
        p.b = b;
        p.created = when;
        predictions.computeIfAbsent(liveId, k -> new LinkedHashMap<>()).put(key, p);
    }

    /** Predictions are taken until kick-off; a second one from the same user replaces the first. */
    private Object predict(Req q, String key, int userId, String username) {
        Matches.Match m = matches.match(q.need("live_id"));
        int a = q.num("team_a", -1), b = q.num("team_b", -1);
        if (a < 0 || b < 0 || a > 20 || b > 20) return tell("Enter a score for both teams");
        if (matches.status(m) != 1) return tell("Predictions are closed for this match");
        store(m.live_id, key, userId, username, a, b, Instant.now());
        return ok(obj("live_id", m.live_id, "team_a", a, "team_b", b));
    }

    /** 3 points for the exact score, 1 for the right outcome, once the match is over. */
    private int pointsOf(Prediction p) {
        Matches.Match m = matches.match(p.liveId);
        if (matches.status(m) != 0) return 0;
        int[] s = matches.score(m);
        if (s[0] == p.a && s[1] == p.b) return 3;
        return Integer.signum(s[0] - s[1]) == Integer.signum(p.a - p.b) ? 1 : 0;
    }

    int points(int userId) {
        return predictions.values().stream().flatMap(m -> m.values().stream()).filter(p -> p.userId == userId).mapToInt(this::pointsOf).sum();
    }

    /** UserPointsObject; prediction_status uses the values the app's adapter colours: success, almost, fail (else pending). */
    private Map<String, Object> pointsJson(Req q, Prediction p) {
        Matches.Match m = matches.match(p.liveId);
        int status = matches.status(m);
        int[] s = matches.score(m);
        int pts = pointsOf(p);
        String result = status != 0 ? "pending" : pts == 3 ? "success" : pts == 1 ? "almost" : "fail";
        boolean started = status == 0 || status == 2;
        return obj("id", p.id, "live_id", p.liveId, "username", p.username, "team_a", String.valueOf(p.a), "team_b", String.valueOf(p.b),
                "date_created", LocalDateTime.ofInstant(p.created, StubServer.DISPLAY_ZONE).format(StubServer.DATE_TIME),
                "live_team1", football.team(m.a).team_name, "live_team2", football.team(m.b).team_name,
                "live_re1", started ? String.valueOf(s[0]) : "-", "live_re2", started ? String.valueOf(s[1]) : "-",
                "team_logo_a", img(q, "team", m.a), "team_logo_b", img(q, "team", m.b), "prediction_status", result);
    }
}
