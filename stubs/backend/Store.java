/*
 * State of the backend stand-in (see BackendServer): accounts, wallets, questions, articles, consult products,
 * reservations, notifications and transactions, all in memory, loaded from stubs/backend/seed.json, plus the
 * JSON views the app's adapters read (field names as in the app's *JsonAdapter classes). Times are epoch ms.
 * Seed times are relative to the start ("minutes_ago", "start_in_minutes", "start_day"/"start_hour"), and
 * "{base}" in seed strings becomes the server's base URL.
 */
package backend;

import backend.BackendServer.ApiError;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        String id, code, nickname, status = "PENDING_ACTIVATION", fcmToken, avatarUrl;
        Long birthday, vipUntil;
        int diamond, points, freeQuestions;
        Map<String, Object> avatarFile;
        LocalDate signedIn;
        Teacher teacher;
    }

    static final class Teacher {
        String introduction, backgroundUrl;
        List<String> rooms = new ArrayList<>();
        List<Integer> hours = new ArrayList<>();
        double ratingSum;
        int ratingCount, consultCount;
    }

    static final class Product {
        String id, teacherId, roomType, name, wording, formType, imageUrl;
        int period, price;
    }

    static final class Reservation {
        String id, roomId, userId, teacherId, productId, cancelledBy, ratingTags, commentary;
        long start, end, holdUntil;
        int price;
        Integer rating;
        boolean confirmed, finished, form;
        final Set<String> entered = new LinkedHashSet<>(), quit = new LinkedHashSet<>();

        String other(String userId) {
            return userId.equals(this.userId) ? teacherId : this.userId;
        }
    }

    static final class Question {
        String id, askerId, payment, roomType, title, wording, status = "questioning";
        long date;
        int paid;
        final Map<String, String> teachers = new LinkedHashMap<>(); // teacher id → reply status (null or "finish")
    }

    static final class Message {
        String id, questionId, teacherId, senderId, receiverId, type, body, photoUrl, videoPreviewUrl, videoUrl;
        long date;
        boolean read;
    }

    static final class Article {
        String id, teacherId, roomType, type, title, introduction, imageUrl;
        long date;
        int views, likesBase;
        boolean exclusive;
        final Set<String> likedBy = new LinkedHashSet<>();
    }

    static final class Comment {
        String id, articleId, userId, parentId, text;
        long date;
        final Set<String> reporters = new LinkedHashSet<>();
    }

    static final class Notice {
        String id, userId, title, message, deeplink; // userId null: for everyone
        long date;
        final Set<String> readBy = new LinkedHashSet<>();
    }

    static final class Txn {
        String id, userId, kind, name; // kind "diamond" or "point"
        long date;
        int amount;
    }

    final String baseUrl;
    final Map<String, Object> seed;
    final Map<String, Object> rules;
    final long startedAt = System.currentTimeMillis();

    final Map<String, User> users = new LinkedHashMap<>();       // by user id
    final Map<String, String> byUid = new HashMap<>();           // sign-in uid → live user id
    final Map<String, String> tokens = new HashMap<>();          // bearer token → user id
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Reservation> reservations = new LinkedHashMap<>();
    final Map<String, Question> questions = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Article> articles = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Txn> txns = new ArrayList<>();
    final Set<String> purchaseTokens = new LinkedHashSet<>();
    final Map<String, Set<String>> testBuyers = new HashMap<>();  // psychological id → buyers
    final Map<String, LocalDate> fullBannerSeen = new HashMap<>(); // user or device → day last shown
    private int nextId = 1000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            seed = map(whole(BackendServer.JSON.fromJson(text)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        rules = map(seed.get("rules"));
        load();
    }

    // ---- small helpers -------------------------------------------------------------------------

    static long now() {
        return System.currentTimeMillis();
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static long dayStart(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static LocalDate dayOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    /** Seed numbers as written: whole numbers become Integer or Long (JSON parsing gives Double). */
    private static Object whole(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) {
            return d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE ? (Object) d.intValue() : (Object) d.longValue();
        }
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, whole(v)));
            return out;
        }
        if (o instanceof List<?> l) return new ArrayList<>(l.stream().map(Store::whole).toList());
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return v.toString();
    }

    static Long lng(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Number n) return n.longValue();
        if (v instanceof String s && !s.isBlank()) {
            try {
                return Long.parseLong(s.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(40002, k + " is not a number: " + s);
            }
        }
        return null;
    }

    static Integer integer(Map<String, Object> m, String k) {
        Long v = lng(m, k);
        return v == null ? null : v.intValue();
    }

    static int integer(Map<String, Object> m, String k, int dflt) {
        Integer v = integer(m, k);
        return v == null ? dflt : v;
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return Boolean.TRUE.equals(v) || "true".equals(v);
    }

    /** A JSON object from key/value pairs; null values are left out (as Moshi does for the app). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    int rule(String k) {
        return integer(rules, k, 0);
    }

    /** Minutes before now given by a seed record's "minutes_ago" (or "days_ago"). */
    long seedTime(Map<String, Object> m) {
        long minutes = integer(m, "minutes_ago", 0) + 1440L * integer(m, "days_ago", 0);
        return startedAt - minutes * 60_000L;
    }

    // ---- seed ----------------------------------------------------------------------------------

    private void load() {
        for (Object o : list(seed.get("accounts"))) {
            Map<String, Object> a = map(o);
            User u = new User();
            u.id = str(a, "uid");
            u.code = str(a, "user_code");
            u.nickname = str(a, "nickname");
            u.status = "ACTIVE";
            u.avatarUrl = str(a, "avatar_url");
            u.birthday = a.get("birthday") == null ? null : dayStart(LocalDate.parse(str(a, "birthday")));
            u.diamond = integer(a, "diamond", 0);
            u.points = integer(a, "points", 0);
            u.freeQuestions = integer(a, "question_free_times", 0);
            if (a.get("vip_days") != null) u.vipUntil = startedAt + integer(a, "vip_days", 0) * 86_400_000L;
            Map<String, Object> t = map(a.get("teacher"));
            if (!t.isEmpty()) {
                u.teacher = new Teacher();
                u.teacher.introduction = str(t, "introduction");
                u.teacher.backgroundUrl = str(t, "background_url");
                for (Object r : list(t.get("rooms"))) u.teacher.rooms.add((String) r);
                for (Object h : list(t.get("hours"))) u.teacher.hours.add(((Number) h).intValue());
                u.teacher.ratingCount = integer(t, "rating_count", 0);
                u.teacher.ratingSum = ((Number) t.getOrDefault("rating_average", 5.0)).doubleValue() * u.teacher.ratingCount;
                u.teacher.consultCount = integer(t, "consult_count", 0);
            }
            users.put(u.id, u);
            byUid.put(u.id, u.id);
        }
        for (Object o : list(seed.get("consult_products"))) {
            Map<String, Object> m = map(o);
            Product p = new Product();
            p.id = str(m, "product_id");
            p.teacherId = str(m, "teacher_id");
            p.roomType = str(m, "room_type");
            p.name = str(m, "product_name");
            p.wording = str(m, "wording");
            p.formType = str(m, "form_type");
            p.imageUrl = str(m, "image_url");
            p.period = integer(m, "period_code", 30);
            p.price = integer(m, "diamond_amount", 0);
            products.put(p.id, p);
        }
        for (Object o : list(seed.get("reservations"))) reservation(map(o));
        for (Object o : list(seed.get("questions"))) {
            Map<String, Object> m = map(o);
            Question q = new Question();
            q.id = str(m, "question_id");
            q.askerId = str(m, "user");
            q.payment = str(m, "payment_method");
            q.roomType = str(m, "room_type");
            q.title = str(m, "title");
            q.wording = str(m, "wording");
            q.status = str(m, "status");
            q.date = seedTime(m);
            questions.put(q.id, q);
            for (Object mo : list(m.get("messages"))) {
                Map<String, Object> mm = map(mo);
                String from = str(mm, "from"), teacher = from.equals(q.askerId) ? str(mm, "to") : from;
                q.teachers.putIfAbsent(teacher, null);
                Message msg = new Message();
                msg.id = newId("m");
                msg.questionId = q.id;
                msg.teacherId = teacher;
                msg.senderId = from;
                msg.receiverId = from.equals(q.askerId) ? teacher : q.askerId;
                msg.type = str(mm, "message_type");
                msg.body = str(mm, "body");
                msg.date = seedTime(mm);
                msg.read = bool(mm, "read");
                messages.add(msg);
            }
        }
        for (Object o : list(seed.get("articles"))) {
            Map<String, Object> m = map(o);
            Article a = new Article();
            a.id = str(m, "article_id");
            a.teacherId = str(m, "teacher_id");
            a.roomType = str(m, "room_type");
            a.type = str(m, "article_type");
            a.title = str(m, "title");
            a.introduction = str(m, "introduction");
            a.imageUrl = str(m, "image_url");
            a.date = seedTime(m);
            a.views = integer(m, "views", 0);
            a.likesBase = integer(m, "likes", 0);
            a.exclusive = bool(m, "is_exclusive");
            articles.put(a.id, a);
        }
        for (Object o : list(seed.get("comments"))) {
            Map<String, Object> m = map(o);
            Comment c = new Comment();
            c.id = str(m, "message_id");
            c.articleId = str(m, "article_id");
            c.userId = str(m, "user");
            c.parentId = str(m, "reply_to");
            c.text = str(m, "message");
            c.date = seedTime(m);
            comments.put(c.id, c);
        }
        for (Object o : list(seed.get("notifications"))) {
            Map<String, Object> m = map(o);
            notice(str(m, "user"), str(m, "title"), str(m, "message"), str(m, "deeplink")).date = seedTime(m);
        }
        for (Object o : list(seed.get("transactions"))) {
            Map<String, Object> m = map(o);
            txn(str(m, "user"), str(m, "kind"), str(m, "name"), integer(m, "amount", 0)).date = seedTime(m);
        }
    }

    /** A confirmed reservation from a seed-style record ("reserve_id", "user", "product_id", start, "entered", "is_form"). */
    Reservation reservation(Map<String, Object> m) {
        Product p = products.get(str(m, "product_id"));
        Reservation r = new Reservation();
        r.id = str(m, "reserve_id");
        r.roomId = "room-" + r.id;
        r.userId = str(m, "user");
        r.teacherId = p.teacherId;
        r.productId = p.id;
        r.price = p.price;
        r.start = m.get("start_day") != null
                ? dayStart(dayOf(startedAt).plusDays(integer(m, "start_day", 0))) + integer(m, "start_hour", 0) * 3_600_000L
                : startedAt + integer(m, "start_in_minutes", 0) * 60_000L;
        r.end = r.start + p.period * 60_000L;
        r.confirmed = true;
        r.form = bool(m, "is_form");
        for (Object e : list(m.get("entered"))) r.entered.add((String) e);
        reservations.put(r.id, r);
        return r;
    }

    // ---- state changes shared by endpoints -------------------------------------------------------

    Notice notice(String userId, String title, String message, String deeplink) {
        Notice n = new Notice();
        n.id = newId("n");
        n.userId = userId;
        n.title = title;
        n.message = message;
        n.deeplink = deeplink;
        n.date = now();
        notices.add(n);
        return n;
    }

    Txn txn(String userId, String kind, String name, int amount) {
        Txn t = new Txn();
        t.id = newId("tx");
        t.userId = userId;
        t.kind = kind;
        t.name = name;
        t.amount = amount;
        t.date = now();
        txns.add(t);
        return t;
    }

    /** Spends diamonds ("diamond") or points ("point"); 40302 when the balance is short. */
    void spend(User u, String kind, int amount, String what) {
        if (amount <= 0) return;
        int balance = kind.equals("point") ? u.points : u.diamond;
        if (balance < amount) throw new ApiError(40302, "insufficient " + kind + ": " + balance + " < " + amount);
        if (kind.equals("point")) u.points -= amount;
        else u.diamond -= amount;
        txn(u.id, kind, what, -amount);
    }

    void credit(User u, String kind, int amount, String what) {
        if (amount <= 0) return;
        if (kind.equals("point")) u.points += amount;
        else u.diamond += amount;
        txn(u.id, kind, what, amount);
    }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(40006, "no such user: " + id);
        return u;
    }

    User teacher(String id) {
        User u = users.get(id);
        if (u == null || u.teacher == null) throw new ApiError(40006, "no such teacher: " + id);
        return u;
    }

    String name(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.nickname;
    }

    String avatar(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.avatarUrl;
    }

    /** Where the Storage stand-in's object folder/file is served (PUT|GET /storage/...). */
    String storageUrl(Map<String, Object> file) {
        if (file.isEmpty() || str(file, "file_name") == null) return null;
        String folder = str(file, "folder_path");
        String path = (folder == null ? "" : folder.replaceAll("^/+|/+$", "") + "/") + str(file, "file_name");
        return baseUrl + "storage/" + path;
    }

    // ---- computed values --------------------------------------------------------------------

    String role(User u) {
        if (u.teacher != null) return "teacher";
        return u.vipUntil != null && u.vipUntil > now() ? "vip" : "member";
    }

    boolean vip(User u) {
        return role(u).equals("vip");
    }

    double rating(User t) {
        return t.teacher.ratingCount == 0 ? 5.0 : t.teacher.ratingSum / t.teacher.ratingCount;
    }

    /** Held (unconfirmed, not expired) or confirmed, and not cancelled. */
    boolean live(Reservation r) {
        return r.cancelledBy == null && (r.confirmed || r.holdUntil > now());
    }

    boolean over(Reservation r) {
        return r.finished || now() >= r.end;
    }

    /** The reservation's status for one party, as ConsultType names it. */
    String status(Reservation r, String viewerId) {
        long now = now();
        if (r.cancelledBy != null) return r.cancelledBy.equals(viewerId) ? "cancelled" : "target_cancelled";
        if (over(r)) {
            boolean me = r.entered.contains(viewerId), other = r.entered.contains(r.other(viewerId));
            return me && other ? "completed" : me ? "target_absent" : "absent";
        }
        if (now >= r.start - rule("open_minutes") * 60_000L) return "opened";
        if (now >= r.start - rule("waiting_minutes") * 60_000L) return "waiting";
        return "prepare";
    }

    /** Free start times of a product on one day: the teacher's hours, past the lead time, not overlapping. */
    List<Long> freeTimes(Product p, LocalDate day) {
        User t = teacher(p.teacherId);
        List<Long> times = new ArrayList<>();
        long earliest = now() + rule("lead_minutes") * 60_000L;
        for (int hour : t.teacher.hours) {
            long start = dayStart(day) + hour * 3_600_000L, end = start + p.period * 60_000L;
            if (start >= earliest && reservations.values().stream().noneMatch(r -> live(r)
                    && (r.teacherId.equals(t.id) || r.userId.equals(t.id)) && r.start < end && start < r.end)) {
                times.add(start);
            }
        }
        return times;
    }

    List<Long> reserveDates(Product p) {
        List<Long> dates = new ArrayList<>();
        for (int d = 0; d <= rule("booking_days"); d++) {
            LocalDate day = today().plusDays(d);
            if (!freeTimes(p, day).isEmpty()) dates.add(dayStart(day));
        }
        return dates;
    }

    // ---- views (JSON shapes of the app's adapters) ------------------------------------------------

    Map<String, Object> userInfo(User u) {
        return obj("nickname", u.nickname, "birthday", u.birthday, "user_id", u.id, "user_code", u.code,
                "subscribe_expire_time", u.vipUntil, "user_role", role(u), "diamond", u.diamond, "points", u.points,
                "account_status", u.status, "fcm_token", u.fcmToken, "avatar_url", u.avatarUrl,
                "is_teacher", u.teacher != null, "question_free_times", u.freeQuestions,
                "avatar_file", u.avatarFile, "has_sign_in", today().equals(u.signedIn),
                "show_taro_button", u.teacher != null);
    }

    Map<String, Object> teacherInfo(User t) {
        List<Product> own = products.values().stream().filter(p -> p.teacherId.equals(t.id)).toList();
        long done = reservations.values().stream().filter(r -> r.teacherId.equals(t.id) && over(r)
                && r.cancelledBy == null && r.entered.size() == 2).count();
        return obj("avatar_url", t.avatarUrl, "teacher_name", t.nickname, "introduction", t.teacher.introduction,
                "background_url", t.teacher.backgroundUrl, "rating_star_num", (int) Math.round(rating(t)),
                "diamond", own.stream().mapToInt(p -> p.price).min().orElse(0),
                "rooms", t.teacher.rooms, "room_type", t.teacher.rooms.isEmpty() ? null : t.teacher.rooms.get(0),
                "consult_count", t.teacher.consultCount + (int) done,
                "rating_text", String.format(java.util.Locale.US, "%.1f", rating(t)));
    }

    Map<String, Object> product(Product p) {
        User t = users.get(p.teacherId);
        Map<String, Object> m = obj("product_id", p.id, "product_name", p.name, "room_name", p.name, "room_type", p.roomType,
                "form_type", p.formType, "teacher_id", p.teacherId, "teacher_name", t == null ? null : t.nickname,
                "avatar_url", t == null ? null : t.avatarUrl, "period_code", p.period, "diamond_amount", p.price,
                "wording", p.wording, "image_url", p.imageUrl);
        // A product has no start: null, where an absent start_time reads as 0 (1970) in the app.
        m.put("start_time", null);
        return m;
    }

    Map<String, Object> reservation(Reservation r, String viewerId) {
        Product p = products.get(r.productId);
        Map<String, Object> m = product(p);
        m.putAll(obj("reserve_id", r.id, "room_id", r.roomId, "start_time", r.start, "end_time", r.end,
                "user_name", name(r.userId), "avatar_url", avatar(r.other(viewerId)), "diamond_amount", r.price,
                "room_status", status(r, viewerId), "is_form", r.form, "is_rating", r.rating != null,
                "server_time", now()));
        return m;
    }

    Map<String, Object> qaData(Question q, User viewer) {
        String me = viewer == null ? null : viewer.id;
        List<Object> teachers = new ArrayList<>();
        for (Map.Entry<String, String> e : q.teachers.entrySet()) {
            String t = e.getKey();
            boolean unread = me != null && me.equals(q.askerId) && messages.stream().anyMatch(m ->
                    m.questionId.equals(q.id) && t.equals(m.teacherId) && me.equals(m.receiverId) && !m.read);
            teachers.add(obj("teacher_id", t, "teacher_name", name(t), "avatar_url", avatar(t),
                    "has_noread", unread, "teacher_reply_status", e.getValue()));
        }
        boolean asTeacher = me != null && q.teachers.containsKey(me);
        return obj("question_id", q.id, "payment_method", q.payment, "room_type", q.roomType, "title", q.title,
                "wording", q.wording, "question_date", q.date, "server_time", now(), "status", q.status,
                "reply_teacher", teachers, "has_noread", me != null && unread(q, me),
                "teacher_reply_status", asTeacher ? q.teachers.get(me) : null, "teacher_id", asTeacher ? me : null,
                "user_name", name(q.askerId), "user_avatar_url", avatar(q.askerId));
    }

    boolean unread(Question q, String userId) {
        return messages.stream().anyMatch(m -> m.questionId.equals(q.id) && userId.equals(m.receiverId) && !m.read);
    }

    Map<String, Object> reply(Message m) {
        return obj("message_id", m.id, "sender_user_id", m.senderId, "receiver_user_id", m.receiverId,
                "message_type", m.type, "body", m.body, "photo_url", m.photoUrl, "message_date", m.date,
                "video_preview_url", m.videoPreviewUrl, "video_url", m.videoUrl);
    }

    int likes(Article a) {
        return a.likesBase + a.likedBy.size();
    }

    boolean hidden(Comment c) {
        return c.reporters.size() >= rule("report_hide_count");
    }

    List<Comment> commentsOf(String articleId, String parentId) {
        return comments.values().stream().filter(c -> c.articleId.equals(articleId)
                && (parentId == null ? c.parentId == null : parentId.equals(c.parentId))).toList();
    }

    Map<String, Object> article(Article a) {
        User t = users.get(a.teacherId);
        return obj("article_id", a.id, "room_type", a.roomType, "publish_date", a.date, "title", a.title,
                "introduction", a.introduction, "avatar_url", a.imageUrl, "views", a.views, "likes", likes(a),
                "messageTotal", (int) comments.values().stream().filter(c -> c.articleId.equals(a.id) && !hidden(c)).count(),
                "is_exclusive", a.exclusive, "teacher_name", t == null ? null : t.nickname,
                "teacher_avatar_url", t == null ? null : t.avatarUrl);
    }

    Map<String, Object> comment(Comment c, boolean withReplies) {
        User u = users.get(c.userId);
        Map<String, Object> m = obj("message_id", c.id, "user_id", c.userId, "avatar_url", avatar(c.userId),
                "user_name", name(c.userId), "is_teacher", u != null && u.teacher != null,
                "message", hidden(c) ? "" : c.text, "message_date", c.date, "is_deleted", hidden(c));
        if (withReplies) {
            List<Object> replies = new ArrayList<>();
            for (Comment r : commentsOf(c.articleId, c.id)) replies.add(comment(r, false));
            m.put("second_messages", replies);
        }
        return m;
    }
}
