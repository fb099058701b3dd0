// Stand-in for the app's REST backend: news (published by the clock, tagged with teams, leagues
// and matches, paged and searched), comments on news, goals, matches and videos (with replies,
// edit, delete and report), and the like/dislike counters of news, comments and videos. What the
// app posts is kept in memory and shows in the following answers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import stubserver.StubServer.Req;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubserver.StubServer.img;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.refuseSearch;
import static stubserver.StubServer.tell;

final class NewsComments {

    static final class News {
        int ID, day, important, likes, dislikes;
        String time, title, content;
        JsonArray tags;
        transient Instant published;
    }

    static final class Comment {
        int id, news_id, type, user_id, parent, minutes_ago, likes, dislikes;
        String comment;
        transient Instant created;
        transient boolean deleted;
        transient Set<String> reportedBy = new HashSet<>();
    }

    static final int PAGE = 10;
    static final int REPORTS_TO_HIDE = 3;
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Map<Integer, News> news = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    /** "type:id" (1 news, 2 comment, 4 video, as the app sends them) -> likes, dislikes. */
    private final Map<String, int[]> reactions = new HashMap<>();
    private final Football football;
    private final Matches matches;
    private final Users users;
    private int nextComment;

    NewsComments(File seed, Football football, Matches matches, Users users) {
        this.football = football;
        this.matches = matches;
        this.users = users;
        Instant start = Instant.now();
        List<News> list = StubServer.read(seed, "news.json", new TypeToken<List<News>>() {}.getType());
        for (News n : list) {
            n.published = n.time.startsWith("now") ? start.plusSeconds(60L * Integer.parseInt(n.time.substring(3).replace("+", "")))
                    : LocalDate.now(StubServer.DISPLAY_ZONE).plusDays(n.day).atTime(LocalTime.parse(n.time)).toInstant(StubServer.DISPLAY_ZONE);
            news.put(n.ID, n);
        }
        List<Comment> cs = StubServer.read(seed, "comments.json", new TypeToken<List<Comment>>() {}.getType());
        for (Comment c : cs) {
            c.created = start.minusSeconds(60L * c.minutes_ago);
            c.reportedBy = new HashSet<>();
            comments.add(c);
            nextComment = Math.max(nextComment, c.id);
        }
    }

    void routes(Map<String, Function<Req, Object>> r) {
        r.put("getLatestNews", q -> StubServer.page(published().stream().map(n -> newsJson(q, n)).collect(Collectors.toList()),
                q.num("required_page", 0), PAGE, q.num("get_all_count", 1) == 1));
        r.put("getImportantNews", q -> ok(published().stream().filter(n -> n.important == 1).map(n -> newsJson(q, n)).collect(Collectors.toList())));
        r.put("searchNews", q -> {
            String k = q.str("keyword", "").trim().toLowerCase();
            if (k.isEmpty()) return refuseSearch("Type a word to search");
            return ok(published().stream().filter(n -> n.title.toLowerCase().contains(k) || n.content.toLowerCase().contains(k)
                    || tagNames(n).stream().anyMatch(t -> t.toLowerCase().contains(k))).map(n -> newsJson(q, n)).collect(Collectors.toList()));
        });
        r.put("getNewsByID", q -> {
            News n = news.get(q.need("news_id"));
            if (n == null || n.published.isAfter(Instant.now())) return tell("This news item is not available");
            return ok(List.of(newsJson(q, n)));
        });
        r.put("getRelatedNews", q -> {
            News n = news.get(q.need("news_id"));
            if (n == null) return tell("This news item is not available");
            Set<String> tags = tagKeys(n);
            return ok(published().stream().filter(o -> o != n && tagKeys(o).stream().anyMatch(tags::contains)).limit(5)
                    .map(o -> newsJson(q, o)).collect(Collectors.toList()));
        });
        r.put("getItemNews", this::itemNews);
        r.put("addNewsLikeDislike", this::likeDislike);
        r.put("addNewsComment", this::addComment);
        r.put("getNewsComments", this::getComments);
        r.put("getCommentByID", q -> {
            Comment c = comment(q.need("comment_id"));
            if (c == null) return tell("This comment was removed");
            return ok(List.of(commentJson(q, c)));
        });
        r.put("performCommentAction", this::commentAction);
        r.put("getGoalComments", q -> {
            int goal = q.need("goal_id");
            return ok(shown(goal, 2).stream().map(c -> obj("id", c.id, "goal_id", String.valueOf(goal), "username", users.name(c.user_id),
                    "comment", c.comment, "date_created", LocalDateTime.ofInstant(c.created, StubServer.DISPLAY_ZONE).format(SHOWN)))
                    .collect(Collectors.toList()));
        });
    }

    // ---------------------------------------------------------------- news

    /** News already published, newest first. */
    private List<News> published() {
        Instant now = Instant.now();
        return news.values().stream().filter(n -> !n.published.isAfter(now)).sorted(Comparator.comparing((News n) -> n.published).reversed())
                .collect(Collectors.toList());
    }

    private Set<String> tagKeys(News n) {
        Set<String> keys = new HashSet<>();
        for (JsonElement t : n.tags) keys.add(t.getAsJsonArray().get(0).getAsString() + ":" + t.getAsJsonArray().get(1).getAsInt());
        return keys;
    }

    private List<String> tagNames(News n) {
        List<String> names = new ArrayList<>();
        for (JsonElement t : n.tags) names.add(tagName(t.getAsJsonArray().get(0).getAsString(), t.getAsJsonArray().get(1).getAsInt()));
        return names;
    }

    private String tagName(String type, int id) {
        if (type.equals("team") && football.teams.containsKey(id)) return football.teams.get(id).team_name;
        if (type.equals("dep") && football.leagues.containsKey(id)) return football.leagues.get(id).dep_name;
        return "";
    }

    /** NewsObject (ID is a String in the app's AdapterModelMaster); tags is an extra list the app's class ignores. */
    private Map<String, Object> newsJson(Req q, News n) {
        int[] counts = reactions(1, n.ID, n.likes, n.dislikes);
        Map<String, Object> o = obj("ID", String.valueOf(n.ID), "id", n.ID, "guid", "https://news." + q.base + "/news/" + n.ID,
                "post_date", LocalDateTime.ofInstant(n.published, StubServer.DISPLAY_ZONE).format(SHOWN), "post_title", n.title);
        if (q.num("title_only", 0) != 1) o.put("post_content", n.content);
        o.put("post_image", img(q, "news", n.ID));
        o.put("image_thumb", img(q, "news", n.ID));
        o.put("likes_count", counts[0]);
        o.put("dislikes_count", counts[1]);
        o.put("comments_count", commentCount(n.ID, 1));
        if (q.num("with_tags", 0) == 1) {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (JsonElement t : n.tags) {
                String type = t.getAsJsonArray().get(0).getAsString();
                int id = t.getAsJsonArray().get(1).getAsInt();
                tags.add(obj("type", type, "id", id, "name", tagName(type, id)));
            }
            o.put("tags", tags);
        }
        return o;
    }

    /** News of a team, league ("dep"), match (its teams and league) or player (his club and country); "news" means all. */
    private Object itemNews(Req q) {
        String type = q.str("type", "news");
        int id = q.num("item_id", 0);
        Set<String> wanted = new HashSet<>();
        switch (type) {
            case "team":
            case "dep":
                wanted.add(type + ":" + id);
                break;
            case "match": {
                Matches.Match m = matches.match(id);
                wanted.add("team:" + m.a);
                wanted.add("team:" + m.b);
                break;
            }
            case "player": {
                Football.Player p = football.player(id);
                wanted.add("team:" + p.team_id);
                wanted.add("team:" + p.nat);
                break;
            }
            case "news":
                break;
            default:
                return StubServer.fail("type must be news, team, dep, match or player");
        }
        List<Map<String, Object>> list = published().stream().filter(n -> wanted.isEmpty() || tagKeys(n).stream().anyMatch(wanted::contains))
                .map(n -> newsJson(q, n)).collect(Collectors.toList());
        return StubServer.page(list, q.num("required_page", 0), PAGE, q.num("get_all_count", 1) == 1);
    }

    // ---------------------------------------------------------------- reactions

    /** Current likes and dislikes of an item, starting from its seeded counts. */
    int[] reactions(int type, int id, int likes, int dislikes) {
        return reactions.computeIfAbsent(type + ":" + id, k -> new int[]{likes, dislikes});
    }

    /** is_like: 1 like, 2 dislike, 3 take a like back, 4 take a dislike back; type: 1 news, 2 comment, 4 video. */
    private Object likeDislike(Req q) {
        int id = q.need("item_id");
        int type = q.num("type", 1);
        int[] counts;
        if (type == 1 && news.containsKey(id)) counts = reactions(1, id, news.get(id).likes, news.get(id).dislikes);
        else if (type == 2 && comment(id) != null) counts = reactions(2, id, comment(id).likes, comment(id).dislikes);
        else if (type == 4 && matches.videos.containsKey(id)) counts = reactions(4, id, matches.videos.get(id).likes, matches.videos.get(id).dislikes);
        else return StubServer.fail("no item " + id + " of type " + type);
        switch (q.need("is_like")) {
            case 1: counts[0]++; break;
            case 2: counts[1]++; break;
            case 3: counts[0] = Math.max(0, counts[0] - 1); break;
            case 4: counts[1] = Math.max(0, counts[1] - 1); break;
            default: return StubServer.fail("is_like must be 1 to 4");
        }
        Map<String, Object> o = ok(new ArrayList<>());
        o.put("message", "likes " + counts[0] + ", dislikes " + counts[1]);
        o.put("count", counts[0]);
        return o;
    }

    // ---------------------------------------------------------------- comments

    private Comment comment(int id) {
        return comments.stream().filter(c -> c.id == id && !c.deleted && c.reportedBy.size() < REPORTS_TO_HIDE).findFirst().orElse(null);
    }

    /** Comments shown under an item (type 1 news, 2 goal, 3 match, 4 video: the app's CommentFragment types), newest first. */
    private List<Comment> shown(int itemId, int type) {
        return comments.stream().filter(c -> c.news_id == itemId && c.type == type && !c.deleted && c.reportedBy.size() < REPORTS_TO_HIDE)
                .sorted(Comparator.comparing((Comment c) -> c.created).reversed().thenComparing(c -> -c.id)).collect(Collectors.toList());
    }

    int commentCount(int itemId, int type) {
        return shown(itemId, type).size();
    }

    /** CommentObject (no "type": the app's CommentObject.type is its own row kind, 1 an ad slot). */
    private Map<String, Object> commentJson(Req q, Comment c) {
        int[] counts = reactions(2, c.id, c.likes, c.dislikes);
        long replies = comments.stream().filter(r -> r.parent == c.id && !r.deleted && r.reportedBy.size() < REPORTS_TO_HIDE).count();
        return obj("id", c.id, "ID", String.valueOf(c.id), "user_id", c.user_id, "username", users.name(c.user_id),
                "date_created", LocalDateTime.ofInstant(c.created, StubServer.DISPLAY_ZONE).format(SHOWN), "user_image", users.imageUrl(q, c.user_id),
                "comment", c.comment, "likes_count", counts[0], "dislikes_count", counts[1], "replies_count", (int) replies,
                "parent", c.parent);
    }

    private Object getComments(Req q) {
        int item = q.need("news_id");
        int type = q.num("comment_type", 1);
        int parent = q.num("parent", 0);
        boolean all = q.num("all_comments", 0) == 1;
        List<Map<String, Object>> list = shown(item, type).stream().filter(c -> all || c.parent == parent)
                .map(c -> commentJson(q, c)).collect(Collectors.toList());
        return StubServer.page(list, q.num("required_page", 0), PAGE, q.num("get_all_count", 1) == 1);
    }

    private Object addComment(Req q) {
        String text = q.str("comment", "").trim();
        if (text.isEmpty()) return tell("Write a comment first");
        int parent = q.num("parent", 0);
        int type = q.num("comment_type", 1);
        int item = q.need("news_id");
        if (parent > 0) {
            Comment p = comment(parent);
            if (p == null) return tell("The comment you answer was removed");
            item = p.news_id;
            type = p.type;
        }
        Comment c = new Comment();
        c.id = ++nextComment;
        c.news_id = item;
        c.type = type;
        c.user_id = q.num("user_id", 0);
        c.parent = parent;
        c.comment = text;
        c.created = Instant.now();
        c.reportedBy = new HashSet<>();
        comments.add(c);
        Map<String, Object> o = ok(c.id);
        o.put("count", commentCount(item, type));
        o.put("is_blocked", 0);
        return o;
    }

    /** action: edit (new text in comment), delete (both by the author), report (hidden after three devices report it). */
    private Object commentAction(Req q) {
        Comment c = comment(q.need("comment_id"));
        if (c == null) return tell("This comment was removed");
        int user = q.num("user_id", 0);
        switch (q.str("action", "")) {
            case "edit": {
                String text = q.str("comment", "").trim();
                if (c.user_id != user) return tell("You can only edit your own comments");
                if (text.isEmpty()) return tell("Write a comment first");
                c.comment = text;
                return ok(commentJson(q, c));
            }
            case "delete":
                if (c.user_id != user) return tell("You can only delete your own comments");
                c.deleted = true;
                return ok(obj("comment_id", c.id, "deleted", true));
            case "report":
                c.reportedBy.add(q.device + "/" + user);
                return ok(obj("comment_id", c.id, "reports", c.reportedBy.size()));
            default:
                return StubServer.fail("action must be edit, delete or report");
        }
    }
}
