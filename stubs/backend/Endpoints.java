/*
 * The 54 endpoints of the backend stand-in (see BackendServer), in the order of survey s6 §H.2.
 * Each reads the request (query, JSON body, bearer token), checks it against the Store and changes it,
 * and answers the envelope the app decodes: SuccessResponse {server_time, add_points, data} or
 * SuccessListResponse {total, has_noread, server_time, data}, paged by count and 1-based now_page.
 * Errors are ApiError codes of the app's ErrorCode (40302 insufficient items, 40312 booked, 40005 duplicate, ...).
 */
package backend;

import static backend.Store.bool;
import static backend.Store.dayOf;
import static backend.Store.dayStart;
import static backend.Store.integer;
import static backend.Store.list;
import static backend.Store.lng;
import static backend.Store.map;
import static backend.Store.now;
import static backend.Store.obj;
import static backend.Store.str;
import static backend.Store.today;

import backend.BackendServer.ApiError;
import backend.Store.Article;
import backend.Store.Comment;
import backend.Store.Message;
import backend.Store.Notice;
import backend.Store.Product;
import backend.Store.Question;
import backend.Store.Reservation;
import backend.Store.Txn;
import backend.Store.User;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

final class Endpoints {

    /** One request: query parameters, JSON body, the caller (null for guests) and the device id header. */
    record Req(Map<String, Object> q, Map<String, Object> body, User caller, String device) {
        User user() {
            if (caller == null) throw new ApiError(40301, "a signed-in user's bearer token is required");
            return caller;
        }

        User teacher() {
            if (user().teacher == null) throw new ApiError(40304, "only teachers may do this");
            return caller;
        }

        String need(Map<String, Object> from, String key) {
            String v = str(from, key);
            if (v == null || v.isBlank()) throw new ApiError(40003, key + " is required");
            return v;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();

    Endpoints(Store store) {
        this.s = store;
        // account and user
        on("POST", "/v1/account/firebaseLogin", this::firebaseLogin);
        on("POST", "/v1/account/logout", this::logout);
        on("GET", "/v1/user/getUserInfo", r -> ok(s.userInfo(r.user())));
        on("POST", "/v1/user/updateUserInfo", this::updateUserInfo);
        on("GET", "/v1/user/getUserTrans", this::transactions);
        on("GET", "/v1/user/getUserNotifications", this::notifications);
        on("GET", "/v1/user/getUserHoroscope", this::horoscope);
        on("POST", "/v1/user/signIn", this::signIn);
        on("POST", "/v1/user/deleteUserInfo", this::deleteUser);
        on("GET", "/v1/user/getTeacherInfo", r -> ok(s.teacherInfo(s.teacher(teacherId(r)))));
        on("GET", "/v1/system/getSystemVersion", r -> ok(s.seed.get("system")));
        // home
        on("GET", "/v1/promote/getFullBanner", this::fullBanner);
        on("GET", "/v1/promote/getBanners", r -> page(list(s.seed.get("banners")).stream().map(Store::map)
                .filter(b -> matches(r.q(), "board", b, "board")).toList(), r, this::banner));
        on("GET", "/v1/promote/getTeacherBanners", r -> ok(teachers(null).stream().map(t -> obj(
                "teacher_page_url", "https://app.example/#/modal-Intro/room_type="
                        + (t.teacher.rooms.isEmpty() ? "index" : t.teacher.rooms.get(0)) + "&teacher_id=" + t.id,
                "teacher_image_url", t.teacher.backgroundUrl, "rating_star_num", (int) Math.round(s.rating(t)),
                "teacher_nickname", t.nickname)).toList()));
        on("GET", "/v1/question/randomPush", this::randomPush);
        on("GET", "/v1/user/getTeachers", r -> page(teachers(str(r.q(), "room_type")), r, t -> obj(
                "teacher_id", t.id, "teacher_name", t.nickname, "avatar_url", t.avatarUrl,
                "info_data", List.of(s.teacherInfo(t)))));
        on("POST", "/v1/consult/getTeacherConsultProduct", this::consultProducts);
        // articles
        on("GET", "/v1/article/getTeacherArticles", this::articles);
        on("GET", "/v1/article/getTeacherArticleDetail", r -> ok(articleDetail(article(r.need(r.q(), "article_id")), r.caller())));
        on("GET", "/v1/article/getTeacherArticleMessages", this::articleMessages);
        on("POST", "/v1/article/addMessage", this::addMessage);
        on("POST", "/v1/article/changeViewsLikes", this::changeViewsLikes);
        on("POST", "/v1/article/reportMessage", this::reportMessage);
        // store and Play purchases
        on("GET", "/v1/charge/getProducts", r -> ok(storeProducts().stream()
                .filter(p -> matches(r.q(), "product_type", p, "product_type")).toList()));
        on("POST", "/v1/charge/iab/verifyPurchase", r -> verify(r, false));
        on("POST", "/v1/charge/iab/verifySubscribe", r -> verify(r, true));
        // consult: products, times, reservations, rooms
        on("GET", "/v1/consult/getTeacherRoomPeriods", r -> ok(roomPeriods(s.teacher(teacherId(r)))));
        on("GET", "/v1/consult/getTeacherProductInfo", this::productInfo);
        on("GET", "/v1/consult/getTeacherProductTimes", this::productTimes);
        on("POST", "/v1/consult/reserve", this::reserve);
        on("POST", "/v1/consult/confirmReserve", this::confirmReserve);
        on("GET", "/v1/consult/getCancelReserveRefund", r -> ok(refund(r, reservationFor(r, r.q()))));
        on("POST", "/v1/consult/cancelReserve", this::cancelReserve);
        on("GET", "/v1/consult/getClosestReserve", this::closestReserve);
        on("GET", "/v1/consult/getReserves", this::reserves);
        on("POST", "/v1/consult/enterRoom", this::enterRoom);
        on("POST", "/v1/consult/checkTargetEnterRoom", this::checkTargetEnterRoom);
        on("POST", "/v1/consult/quitRoom", this::quitRoom);
        on("POST", "/v1/consult/addReserveRating", this::addRating);
        on("POST", "/v1/consult/updateTeacherProducts", this::updateTeacherProducts);
        // psychological tests
        on("GET", "/v1/promote/getPsychologicalTestCover", r -> page(tests(), r, t -> obj(
                "psychological_id", str(t, "psychological_id"), "type", str(t, "type"), "price", str(t, "price"),
                "title", str(t, "title"), "image_url", str(t, "image_url"))));
        on("GET", "/v1/promote/getPsychologicalTest", this::testDetail);
        on("POST", "/v1/psychological/prepareBuy", r -> ok(testStatus(r, false)));
        on("POST", "/v1/psychological/buy", r -> ok(testStatus(r, true)));
        // questions and answers
        on("GET", "/v1/question/getQuestions", r -> questionPage(r, q -> true));
        on("GET", "/v1/question/getQuestionsByTeacher", r -> questionPage(r, openTo(r.teacher())));
        on("GET", "/v1/user/getUserQuestions", r -> {
            User u = r.user();
            return questionPage(r, q -> q.askerId.equals(u.id));
        });
        on("GET", "/v1/user/getUserQuestionsByTeacher", r -> r.caller() != null && r.caller().teacher != null
                ? questionPage(r, openTo(r.caller()).or(q -> q.teachers.containsKey(r.caller().id)))
                : questionPage(r, q -> !q.teachers.isEmpty()));
        on("GET", "/v1/user/getUserQuestionMessages", this::questionMessages);
        on("GET", "/v1/question/getTitles", r -> page(map(s.seed.get("titles")).entrySet().stream()
                .filter(e -> str(r.q(), "room_type") == null || e.getKey().equals(str(r.q(), "room_type")))
                .map(e -> (Object) obj("room_type", e.getKey(), "titles", e.getValue())).toList(), r, x -> x));
        on("POST", "/v1/question/confirmAsk", this::confirmAsk);
        on("POST", "/v1/question/reply", this::reply);
        on("POST", "/v1/question/close", this::closeQuestion);
        on("GET", "/v1/question/randomTaroCardImageUrl", r -> ok(taroCards()));
    }

    /** The open questions of the teacher's rooms, asked by others and not closed by the teacher: the square's for a teacher. */
    private static java.util.function.Predicate<Question> openTo(User t) {
        return q -> q.status.equals("questioning") && !q.askerId.equals(t.id)
                && t.teacher.rooms.contains(q.roomType) && !"finish".equals(q.teachers.get(t.id));
    }

    private void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    /** Answers one request; called by BackendServer with the route "METHOD /v1/...". */
    synchronized Object call(String route, Map<String, Object> query, Map<String, Object> body, String authorization, String device) {
        Handler h = routes.get(route);
        if (h == null) throw new ApiError(40006, 404, "no such endpoint: " + route);
        User caller = null;
        if (authorization != null && authorization.startsWith("Bearer ")) {
            String id = s.tokens.get(authorization.substring("Bearer ".length()).trim());
            caller = id == null ? null : s.users.get(id);
        }
        return h.handle(new Req(query, body, caller, device));
    }

    // ---- envelopes ---------------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        return obj("server_time", now(), "data", data);
    }

    /** One page of items (count per page, now_page from 1); total counts all items. */
    static <T> Map<String, Object> page(List<T> items, Req r, Function<T, Object> view) {
        int count = integer(r.q(), "count", 30), pageNo = integer(r.q(), "now_page", 1);
        if (count < 1 || pageNo < 1) throw new ApiError(40002, "count and now_page start at 1");
        long from = (long) (pageNo - 1) * count;
        List<Object> data = new ArrayList<>();
        for (long i = from; i < Math.min(items.size(), from + count); i++) data.add(view.apply(items.get((int) i)));
        return obj("total", items.size(), "server_time", now(), "data", data);
    }

    /** True when the query leaves the filter out or it equals the record's field. */
    static boolean matches(Map<String, Object> q, String param, Map<String, Object> record, String field) {
        String want = str(q, param);
        return want == null || want.isEmpty() || want.equals(str(record, field));
    }

    // ---- account and user ----------------------------------------------------------------------------

    private Object firebaseLogin(Req r) {
        String token = r.need(r.body(), "firebase_token");
        String prefix = "stub-id-token:";
        // Any token with this prefix and a non-empty rest is accepted, and the rest is used as the
        // uid as it stands. A real Firebase ID token is a signed JWT. The Firebase Admin SDK
        // checks its signature, issuer, audience and expiry before it yields a uid, so nothing
        // like that is checked here.
        if (!token.startsWith(prefix) || token.length() == prefix.length()) {
            throw new ApiError(40101, "not a sign-in token of the Firebase Auth stand-in");
        }
        String uid = token.substring(prefix.length());
        User u = s.byUid.get(uid) == null ? null : s.users.get(s.byUid.get(uid));
        if (u == null || u.status.equals("DELETED")) {
            u = new User();
            u.id = uid;
            for (int n = 2; s.users.containsKey(u.id); n++) u.id = uid + "~" + n;
            u.code = String.format("SL%05d", s.users.size() + 1);
            u.nickname = null;
            u.diamond = s.rule("new_user_diamonds");
            u.freeQuestions = s.rule("new_user_free_questions");
            s.users.put(u.id, u);
            s.byUid.put(uid, u.id);
        }
        String bearer = "tok-" + UUID.randomUUID();
        s.tokens.put(bearer, u.id);
        return ok(obj("user_id", u.id, "token", bearer, "account_status", u.status));
    }

    private Object logout(Req r) {
        if (r.caller() != null) s.tokens.values().removeIf(id -> id.equals(r.caller().id));
        return ok(null);
    }

    private Object updateUserInfo(Req r) {
        User u = r.user();
        Map<String, Object> b = r.body();
        if (b.containsKey("nickname")) {
            String nickname = str(b, "nickname").trim();
            if (nickname.isEmpty()) throw new ApiError(40002, "nickname is empty");
            u.nickname = nickname;
        }
        if (b.get("birthday") != null) u.birthday = lng(b, "birthday");
        if (b.get("fcm_token") != null) u.fcmToken = str(b, "fcm_token");
        if (b.get("avatar_file") != null) {
            u.avatarFile = map(b.get("avatar_file"));
            u.avatarUrl = s.storageUrl(u.avatarFile);
        }
        if (u.status.equals("PENDING_ACTIVATION") && u.nickname != null && u.birthday != null) u.status = "ACTIVE";
        return ok(s.userInfo(u));
    }

    private Object transactions(Req r) {
        User u = r.user();
        String type = str(r.q(), "amount_type");
        String kind = type == null ? null : type.toLowerCase().startsWith("diamond") ? "diamond"
                : type.toLowerCase().startsWith("point") ? "point" : null;
        List<Txn> mine = s.txns.stream().filter(t -> t.userId.equals(u.id) && (kind == null || kind.equals(t.kind)))
                .sorted(Comparator.comparingLong((Txn t) -> t.date).reversed()).toList();
        return page(mine, r, t -> obj("transaction_id", t.id, "transaction_name", t.name,
                "transaction_date", t.date, "amount", t.amount));
    }

    /** A page of the caller's notifications, newest first; the page read is marked read. */
    private Object notifications(Req r) {
        User u = r.user();
        List<Notice> mine = s.notices.stream().filter(n -> n.userId == null || n.userId.equals(u.id))
                .sorted(Comparator.comparingLong((Notice n) -> n.date).reversed()).toList();
        boolean unread = mine.stream().anyMatch(n -> !n.readBy.contains(u.id));
        Map<String, Object> page = page(mine, r, n -> {
            n.readBy.add(u.id);
            return obj("notification_id", n.id, "title", n.title == null ? "" : n.title,
                    "message", n.message == null ? "" : n.message, "deeplink", n.deeplink, "notification_date", n.date);
        });
        page.put("has_noread", unread);
        return page;
    }

    private static final String[] SIGNS = {"capricorn", "aquarius", "pisces", "aries", "taurus", "gemini",
            "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn"};
    private static final int[] SIGN_STARTS = {101, 120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};

    /** Today's horoscope for the caller's sign (from the birthday), drawn from the seed texts by sign and day. */
    private Object horoscope(Req r) {
        User u = r.user();
        if (u.birthday == null) throw new ApiError(40006, "no birthday set");
        LocalDate b = dayOf(u.birthday);
        int md = b.getMonthValue() * 100 + b.getDayOfMonth(), i = SIGN_STARTS.length - 1;
        while (md < SIGN_STARTS[i]) i--;
        String sign = SIGNS[i];
        Map<String, Object> texts = map(s.seed.get("horoscope"));
        Random day = new Random((sign + today()).hashCode());
        Function<String, String> pick = k -> {
            List<Object> options = list(texts.get(k));
            return options.isEmpty() ? null : (String) options.get(day.nextInt(options.size()));
        };
        return ok(obj("sign", sign, "note", pick.apply("notes"), "lucky_num", day.nextInt(10),
                "lucky_color", pick.apply("colors"), "lucky_position", pick.apply("positions"),
                "total_rate", 1 + day.nextInt(5), "total_detail", pick.apply("total"),
                "love_rate", 1 + day.nextInt(5), "love_detail", pick.apply("love"),
                "work_rate", 1 + day.nextInt(5), "work_detail", pick.apply("work"),
                "money_rate", 1 + day.nextInt(5), "money_detail", pick.apply("money"),
                "today_date", dayStart(today())));
    }

    private Object signIn(Req r) {
        User u = r.user();
        if (today().equals(u.signedIn)) throw new ApiError(40005, "already signed in today");
        u.signedIn = today();
        int points = s.rule("sign_in_points");
        s.credit(u, "point", points, "Daily sign-in");
        return obj("server_time", now(), "add_points", points, "data", s.userInfo(u));
    }

    private Object deleteUser(Req r) {
        User u = r.user();
        u.status = "DELETED";
        s.tokens.values().removeIf(id -> id.equals(u.id));
        return ok(null);
    }

    /** teacher_id from the query; a teacher asking without one means themself. */
    private String teacherId(Req r) {
        String id = str(r.q(), "teacher_id");
        if ((id == null || id.isEmpty()) && r.caller() != null && r.caller().teacher != null) return r.caller().id;
        return r.need(r.q(), "teacher_id");
    }

    // ---- home ------------------------------------------------------------------------------------------

    private Object banner(Map<String, Object> b) {
        return obj("promote_id", str(b, "promote_id"), "name", str(b, "name"), "action_type", str(b, "action_type"),
                "url", str(b, "url"), "image_url", str(b, "image_url"));
    }

    /** The "full" board's banner; first_time_today is true once a day per user (or device for guests). */
    private Object fullBanner(Req r) {
        Map<String, Object> b = list(s.seed.get("banners")).stream().map(Store::map)
                .filter(x -> "full".equals(str(x, "board"))).findFirst()
                .orElseThrow(() -> new ApiError(40006, "no full banner"));
        String who = r.caller() != null ? r.caller().id : "device:" + r.device();
        boolean first = !today().equals(s.fullBannerSeen.put(who, today()));
        @SuppressWarnings("unchecked") Map<String, Object> view = (Map<String, Object>) banner(b);
        view.put("first_time_today", first);
        return ok(view);
    }

    private Object randomPush(Req r) {
        List<Question> all = new ArrayList<>(s.questions.values());
        Collections.shuffle(all, random);
        return ok(all.stream().limit(3).map(q -> obj("type", q.roomType,
                "question", q.title != null ? q.title : q.wording)).toList());
    }

    private List<User> teachers(String roomType) {
        return s.users.values().stream().filter(u -> u.teacher != null && !u.status.equals("DELETED")
                && (roomType == null || roomType.isEmpty() || u.teacher.rooms.contains(roomType))).toList();
    }

    private Object consultProducts(Req r) {
        String teacher = str(r.body(), "teacher_id"), room = str(r.body(), "room_type");
        List<Product> found = new ArrayList<>(s.products.values().stream()
                .filter(p -> (teacher == null || teacher.equals(p.teacherId)) && (room == null || room.equals(p.roomType)))
                .toList());
        if (bool(r.body(), "random")) Collections.shuffle(found, random);
        return page(found, r, s::product);
    }

    // ---- articles ----------------------------------------------------------------------------------------

    private Article article(String id) {
        Article a = s.articles.get(id);
        if (a == null) throw new ApiError(40006, "no such article: " + id);
        return a;
    }

    private Object articles(Req r) {
        Map<String, Object> q = r.q();
        List<Article> found = s.articles.values().stream()
                .filter(a -> matchesValue(q, "article_type", a.type) && matchesValue(q, "room_type", a.roomType)
                        && matchesValue(q, "teacher_id", a.teacherId))
                .sorted(Comparator.comparingLong((Article a) -> a.date).reversed()).toList();
        return page(found, r, s::article);
    }

    private static boolean matchesValue(Map<String, Object> q, String param, String value) {
        String want = str(q, param);
        return want == null || want.isEmpty() || want.equals(value);
    }

    private Map<String, Object> articleDetail(Article a, User viewer) {
        boolean unlocked = !a.exclusive || viewer != null && (s.vip(viewer) || viewer.teacher != null);
        return obj("title", a.title, "views", a.views, "likes", s.likes(a), "has_unlock", unlocked,
                "has_liked", viewer != null && a.likedBy.contains(viewer.id), "is_exclusive", a.exclusive,
                "message_total", s.article(a).get("messageTotal"));
    }

    private Object articleMessages(Req r) {
        Article a = article(r.need(r.q(), "article_id"));
        List<Comment> top = s.commentsOf(a.id, null).stream()
                .sorted(Comparator.comparingLong((Comment c) -> c.date).reversed()).toList();
        Map<String, Object> page = page(top, r, c -> s.comment(c, true));
        page.put("total", s.article(a).get("messageTotal"));
        return page;
    }

    private Object addMessage(Req r) {
        User u = r.user();
        Article a = article(r.need(r.body(), "article_id"));
        String text = r.need(r.body(), "message");
        Comment c = new Comment();
        c.id = s.newId("c");
        c.articleId = a.id;
        c.userId = u.id;
        c.text = text;
        c.date = now();
        String replyTo = str(r.body(), "reply_message_id");
        if (replyTo != null) {
            Comment target = s.comments.get(replyTo);
            if (target == null || !target.articleId.equals(a.id)) throw new ApiError(40006, "no such comment: " + replyTo);
            c.parentId = target.parentId != null ? target.parentId : target.id;
            String tagged = str(r.body(), "tag_user_id") != null ? str(r.body(), "tag_user_id") : target.userId;
            if (!tagged.equals(u.id)) {
                s.notice(tagged, "New reply", (u.nickname == null ? "Someone" : u.nickname) + " replied to your comment on "
                        + a.title, "selvolor://article_detail?article_id=" + a.id);
            }
        }
        s.comments.put(c.id, c);
        return ok(s.comment(c, false));
    }

    private Object changeViewsLikes(Req r) {
        Article a = article(r.need(r.body(), "article_id"));
        switch (r.need(r.body(), "action_type")) {
            case "views" -> a.views++;
            case "likes" -> {
                String me = r.user().id;
                if (!a.likedBy.remove(me)) a.likedBy.add(me);
            }
            default -> throw new ApiError(40002, "action_type is views or likes");
        }
        return ok(articleDetail(a, r.caller()));
    }

    private Object reportMessage(Req r) {
        User u = r.user();
        Comment c = s.comments.get(r.need(r.body(), "message_id"));
        if (c == null) throw new ApiError(40006, "no such comment");
        Integer reason = integer(r.body(), "reason_type");
        if (reason == null || reason < 0 || reason > 3) throw new ApiError(40002, "reason_type is 0 to 3");
        if (!c.reporters.add(u.id)) throw new ApiError(40005, "already reported");
        return ok(null);
    }

    // ---- store and Play purchases ---------------------------------------------------------------------

    private List<Map<String, Object>> storeProducts() {
        return list(s.seed.get("store_products")).stream().map(Store::map).toList();
    }

    /** Credits a verified Play purchase once per purchase token (40005 for a repeat). */
    private Object verify(Req r, boolean subscription) {
        User u = r.user();
        String token = r.need(r.body(), "purchase_token"), productId = r.need(r.body(), "product_id");
        Map<String, Object> p = storeProducts().stream().filter(x -> productId.equals(str(x, "product_id")))
                .findFirst().orElseThrow(() -> new ApiError(40006, "no such product: " + productId));
        if (subscription != "subscribe_vip".equals(str(p, "product_type"))) {
            throw new ApiError(40004, productId + (subscription ? " is not a subscription" : " is a subscription"));
        }
        // No call goes to the Google Play Developer API. A purchase token is accepted the first
        // time it is seen, whatever its content, and a repeat gives 40005. Google Play reports
        // each token's purchase state, and a subscription's expiry. Here the expiry is computed
        // from the vip_days rule instead.
        if (!s.purchaseTokens.add(token)) throw new ApiError(40005, "purchase token already used");
        String what = str(p, "display_name");
        s.credit(u, "diamond", integer(p, "diamond_amount", 0), "Purchase: " + what);
        s.credit(u, "point", integer(p, "points_amount", 0), "Purchase: " + what);
        if (subscription) {
            long from = Math.max(now(), u.vipUntil == null ? 0 : u.vipUntil);
            u.vipUntil = from + s.rule("vip_days") * 86_400_000L;
        }
        s.notice(u.id, "Purchase complete", what, "selvolor://transaction_records");
        return ok(obj("user_id", u.id, "user_code", u.code, "nickname", u.nickname, "birthday", u.birthday,
                "user_role", s.role(u), "subscribe_expire_time", u.vipUntil, "diamond", u.diamond, "points", u.points,
                "account_status", u.status, "product_type", str(p, "product_type")));
    }

    // ---- consult -----------------------------------------------------------------------------------------

    private Product product(String id) {
        Product p = s.products.get(id);
        if (p == null) throw new ApiError(40006, "no such product: " + id);
        return p;
    }

    /** The teacher's rooms, each with its periods (product id, minutes, price). */
    private Map<String, Object> roomPeriods(User t) {
        List<Object> rooms = new ArrayList<>();
        for (String room : t.teacher.rooms) {
            List<Object> periods = s.products.values().stream()
                    .filter(p -> p.teacherId.equals(t.id) && room.equals(p.roomType))
                    .sorted(Comparator.comparingInt((Product p) -> p.period))
                    .map(p -> (Object) obj("product_id", p.id, "period_code", p.period, "diamond_amount", p.price,
                            "form_type", p.formType)).toList();
            rooms.add(obj("room_type", room, "periods", periods));
        }
        return obj("teacher_id", t.id, "teacher_name", t.nickname, "avatar_url", t.avatarUrl, "rooms", rooms);
    }

    private Object productInfo(Req r) {
        Product p = product(r.need(r.q(), "product_id"));
        Map<String, Object> m = s.product(p);
        m.put("reserve_dates", s.reserveDates(p));
        m.put("server_time", now());
        return ok(m);
    }

    private Object productTimes(Req r) {
        Product p = product(r.need(r.q(), "product_id"));
        Long date = lng(r.q(), "reserve_date");
        if (date == null) throw new ApiError(40003, "reserve_date is required");
        Map<String, Object> m = s.product(p);
        m.put("reserve_date", date);
        m.put("times", s.freeTimes(p, dayOf(date)));
        m.put("reserve_dates", s.reserveDates(p));
        m.put("server_time", now());
        return ok(m);
    }

    /** Holds a free slot for the caller (confirmReserve pays for it); 40312 when the time is taken. */
    private Object reserve(Req r) {
        User u = r.user();
        String productId = str(r.body(), "product_id") != null ? str(r.body(), "product_id") : str(r.body(), "reserve_product_id");
        if (productId == null) throw new ApiError(40003, "product_id is required");
        Product p = product(productId);
        Long start = lng(r.body(), "start_time");
        if (start == null) throw new ApiError(40003, "start_time is required");
        if (p.teacherId.equals(u.id)) throw new ApiError(40304, "teachers cannot book themselves");
        long end = start + p.period * 60_000L;
        // A restarted booking drops the caller's earlier unconfirmed hold.
        s.reservations.values().removeIf(x -> !x.confirmed && x.userId.equals(u.id));
        boolean taken = s.reservations.values().stream().anyMatch(x -> s.live(x) && x.start < end && start < x.end
                && (x.teacherId.equals(p.teacherId) || x.userId.equals(u.id)));
        if (taken) throw new ApiError(40312, "this time is already booked");
        if (!s.freeTimes(p, dayOf(start)).contains(start)) throw new ApiError(40004, "not a bookable time");
        if (u.diamond < p.price) throw new ApiError(40302, "insufficient diamond: " + u.diamond + " < " + p.price);
        Reservation x = new Reservation();
        x.id = s.newId("r");
        x.roomId = "room-" + x.id;
        x.userId = u.id;
        x.teacherId = p.teacherId;
        x.productId = p.id;
        x.price = p.price;
        x.start = start;
        x.end = end;
        x.holdUntil = now() + s.rule("hold_minutes") * 60_000L;
        s.reservations.put(x.id, x);
        return ok(obj("reserve_id", x.id, "diamond_amount", x.price));
    }

    /** The caller's reservation named by reserve_id or room_id in the map. */
    private Reservation reservationFor(Req r, Map<String, Object> from) {
        User u = r.user();
        String id = str(from, "reserve_id") != null ? str(from, "reserve_id") : str(from, "room_id");
        if (id == null) throw new ApiError(40003, "reserve_id or room_id is required");
        Reservation x = s.reservations.get(id);
        if (x == null) x = s.reservations.values().stream().filter(y -> id.equals(y.roomId)).findFirst().orElse(null);
        if (x == null) throw new ApiError(40006, "no such reservation: " + id);
        if (!x.userId.equals(u.id) && !x.teacherId.equals(u.id)) throw new ApiError(40304, "not your reservation");
        return x;
    }

    private Object confirmReserve(Req r) {
        Reservation x = reservationFor(r, r.body());
        User u = r.user();
        if (!x.userId.equals(u.id)) throw new ApiError(40304, "only the booking user confirms");
        if (x.confirmed) throw new ApiError(40005, "already confirmed");
        if (x.holdUntil <= now()) throw new ApiError(40006, "the hold on this time has expired");
        s.spend(u, "diamond", x.price, "Booking: " + s.products.get(x.productId).name + " with " + s.name(x.teacherId));
        x.confirmed = true;
        s.notice(x.teacherId, "New booking", s.name(u.id) + " booked " + s.products.get(x.productId).name,
                "selvolor://consult_reserve");
        return ok(obj("reserve_id", x.id, "room_id", x.roomId));
    }

    /** The refund a cancel would give now: all, part (before the cut-off) or none; teachers always refund all. */
    private Map<String, Object> refund(Req r, Reservation x) {
        if (!x.confirmed || !s.status(x, r.user().id).equals("prepare")) {
            throw new ApiError(40304, "this reservation can no longer be cancelled");
        }
        long left = x.start - now();
        String status;
        int amount;
        if (x.teacherId.equals(r.user().id) || left >= s.rule("full_refund_hours") * 3_600_000L) {
            status = "all_refund";
            amount = x.price;
        } else {
            status = "part_refund";
            amount = x.price * s.rule("part_refund_percent") / 100;
        }
        return obj("reserve_id", x.id, "refund_status", status, "diamond_amount", amount);
    }

    private Object cancelReserve(Req r) {
        Reservation x = reservationFor(r, r.body());
        Map<String, Object> quote = refund(r, x);
        User u = r.user();
        x.cancelledBy = u.id;
        s.credit(s.users.get(x.userId), "diamond", integer(quote, "diamond_amount", 0),
                "Refund: " + s.products.get(x.productId).name);
        s.notice(x.other(u.id), "Booking cancelled", s.name(u.id) + " cancelled the booking of "
                + s.products.get(x.productId).name, "selvolor://consult_reserve/completed");
        return ok(quote);
    }

    private Object closestReserve(Req r) {
        User u = r.user();
        return ok(s.reservations.values().stream()
                .filter(x -> x.confirmed && x.cancelledBy == null && !s.over(x) && (x.userId.equals(u.id) || x.teacherId.equals(u.id)))
                .min(Comparator.comparingLong(x -> x.start)).map(x -> s.reservation(x, u.id)).orElse(null));
    }

    /** "prepare" lists the coming ones (prepare, waiting, opened), "completed" the rest; another value one status. */
    private Object reserves(Req r) {
        User u = r.user();
        String want = str(r.q(), "status");
        List<String> coming = List.of("prepare", "waiting", "opened");
        List<Reservation> mine = s.reservations.values().stream()
                .filter(x -> x.confirmed && (x.userId.equals(u.id) || x.teacherId.equals(u.id)))
                .filter(x -> {
                    String st = s.status(x, u.id);
                    return want == null || want.isEmpty() || want.equals(st)
                            || want.equals("prepare") && coming.contains(st)
                            || want.equals("completed") && !coming.contains(st);
                })
                .sorted("prepare".equals(want) ? Comparator.comparingLong((Reservation x) -> x.start)
                        : Comparator.comparingLong((Reservation x) -> x.start).reversed())
                .toList();
        return page(mine, r, x -> s.reservation(x, u.id));
    }

    /** room_status "active" (entered, with RTM/RTC tokens), "waiting" (not open yet), "finish" or "cancelled". */
    private Object enterRoom(Req r) {
        Reservation x = reservationFor(r, r.body());
        User u = r.user();
        if (!x.confirmed) throw new ApiError(40304, "the booking is not confirmed");
        Map<String, Object> m = s.reservation(x, u.id);
        String room;
        if (x.cancelledBy != null) room = "cancelled";
        else if (s.over(x)) room = "finish";
        else if (now() < x.start - s.rule("open_minutes") * 60_000L) room = "waiting";
        else {
            room = "active";
            x.entered.add(u.id);
            x.quit.remove(u.id);
            // These token strings only join a fixed prefix, the room id and the user id. Real
            // Agora RTM and RTC tokens are signed with the project's app certificate and carry an
            // expiry. The Agora SDKs reject unsigned strings like these when token authentication
            // is enabled for the project.
            m.put("agora_token", "rtm:" + x.roomId + ":" + u.id);
            m.put("agora_rtc_token", "rtc:" + x.roomId + ":" + u.id);
        }
        m.put("room_status", room);
        return ok(m);
    }

    private Object checkTargetEnterRoom(Req r) {
        Reservation x = reservationFor(r, r.body());
        String other = x.other(r.user().id);
        return ok(obj("reserve_id", x.id, "has_enter_room", x.entered.contains(other) && !x.quit.contains(other)));
    }

    /** Leaving the room; once both parties have been in, it ends the session. */
    private Object quitRoom(Req r) {
        Reservation x = reservationFor(r, r.body());
        x.quit.add(r.user().id);
        if (x.entered.size() == 2) x.finished = true;
        return ok(obj("reserve_id", x.id, "room_status", s.status(x, r.user().id)));
    }

    private Object addRating(Req r) {
        Reservation x = reservationFor(r, r.body());
        User u = r.user();
        if (!x.userId.equals(u.id) || !s.status(x, u.id).equals("completed")) {
            throw new ApiError(40304, "only the user of a completed session rates it");
        }
        if (x.rating != null) throw new ApiError(40005, "already rated");
        Integer stars = integer(r.body(), "rating_star_num");
        if (stars == null || stars < 1 || stars > 5) throw new ApiError(40002, "rating_star_num is 1 to 5");
        x.rating = stars;
        x.ratingTags = str(r.body(), "tag_array");
        x.commentary = str(r.body(), "commentary");
        User t = s.users.get(x.teacherId);
        t.teacher.ratingSum += stars;
        t.teacher.ratingCount++;
        return ok(obj("reserve_id", x.id, "rating_star_num", stars));
    }

    /** A teacher sets prices of their periods: periods[], rooms[].periods[] (or one product) by product id or room + minutes. */
    private Object updateTeacherProducts(Req r) {
        User t = r.teacher();
        List<Map<String, Object>> changes = new ArrayList<>();
        if (str(r.body(), "product_id") != null) changes.add(r.body());
        for (Object period : list(r.body().get("periods"))) changes.add(map(period));
        for (Object room : list(r.body().get("rooms"))) {
            for (Object period : list(map(room).get("periods"))) {
                Map<String, Object> c = new HashMap<>(map(period));
                c.putIfAbsent("room_type", str(map(room), "room_type"));
                changes.add(c);
            }
        }
        for (Map<String, Object> c : changes) {
            Integer price = integer(c, "diamond_amount"), period = integer(c, "period_code");
            String id = str(c, "product_id"), room = str(c, "room_type");
            Product p = id != null ? product(id) : s.products.values().stream().filter(x -> x.teacherId.equals(t.id)
                    && x.roomType.equals(room) && period != null && x.period == period).findFirst().orElse(null);
            if (p != null && !p.teacherId.equals(t.id)) throw new ApiError(40304, "not your product: " + id);
            if (p == null) {
                if (room == null || period == null || !t.teacher.rooms.contains(room)) {
                    throw new ApiError(40002, "a new period needs one of the teacher's room types and period_code");
                }
                p = new Product();
                p.id = s.newId("p");
                p.teacherId = t.id;
                p.roomType = room;
                p.name = room + " " + period;
                s.products.put(p.id, p);
            }
            if (period != null) p.period = period;
            if (price != null) p.price = price;
        }
        return ok(roomPeriods(t));
    }

    // ---- psychological tests -------------------------------------------------------------------------

    private List<Map<String, Object>> tests() {
        return list(s.seed.get("psychological_tests")).stream().map(Store::map).toList();
    }

    private Map<String, Object> test(String id) {
        return tests().stream().filter(t -> id.equals(str(t, "psychological_id"))).findFirst()
                .orElseThrow(() -> new ApiError(40006, "no such test: " + id));
    }

    private boolean paid(Map<String, Object> test, User u) {
        return integer(test, "price", 0) == 0 || u != null
                && s.testBuyers.getOrDefault(str(test, "psychological_id"), java.util.Set.of()).contains(u.id);
    }

    private Object testDetail(Req r) {
        Map<String, Object> t = test(r.need(r.q(), "psychological_id"));
        return ok(obj("status", true, "title", str(t, "title"), "title_img", str(t, "title_img"), "type", str(t, "type"),
                "price", integer(t, "price", 0), "body", str(t, "body"), "body_img_array", list(t.get("body_img_array")),
                "answer", list(t.get("answer")), "payment_completed", paid(t, r.caller())));
    }

    /** The price still due (0 once bought), the points balance and the VIP/teacher flags; buy pays it in points. */
    private Map<String, Object> testStatus(Req r, boolean buy) {
        User u = r.user();
        Map<String, Object> t = test(r.need(r.body(), "psychological_id"));
        boolean free = s.vip(u) || u.teacher != null;
        int due = paid(t, u) ? 0 : integer(t, "price", 0);
        if (buy) {
            if (!free) s.spend(u, "point", due, "Psychological test: " + str(t, "title"));
            s.testBuyers.computeIfAbsent(str(t, "psychological_id"), k -> new java.util.HashSet<>()).add(u.id);
            due = 0;
        }
        return obj("price", due, "balance", u.points, "is_vip", s.vip(u), "is_teacher", u.teacher != null);
    }

    // ---- questions and answers ----------------------------------------------------------------------

    private Question question(String id) {
        Question q = s.questions.get(id);
        if (q == null) throw new ApiError(40006, "no such question: " + id);
        return q;
    }

    private Object questionPage(Req r, java.util.function.Predicate<Question> filter) {
        User viewer = r.caller();
        List<Question> found = s.questions.values().stream().filter(filter)
                .sorted(Comparator.comparingLong((Question q) -> q.date).reversed()).toList();
        Map<String, Object> page = page(found, r, q -> s.qaData(q, viewer));
        page.put("has_noread", viewer != null && found.stream().anyMatch(q -> s.unread(q, viewer.id)));
        return page;
    }

    /** payment_method names the currency: free question, points or (otherwise) diamonds. */
    private Object confirmAsk(Req r) {
        User u = r.user();
        String wording = r.need(r.body(), "wording");
        String method = str(r.body(), "payment_method") == null ? "diamond" : str(r.body(), "payment_method");
        Map<String, Object> prices = map(s.rules.get("question_price"));
        Question q = new Question();
        String lower = method.toLowerCase();
        if (lower.contains("free")) {
            if (u.freeQuestions < 1) throw new ApiError(40302, "no free questions left");
            u.freeQuestions--;
        } else {
            String kind = lower.contains("point") ? "point" : "diamond";
            q.paid = integer(prices, kind, 0);
            s.spend(u, kind, q.paid, "Question");
        }
        q.id = s.newId("q");
        q.askerId = u.id;
        q.payment = method;
        q.roomType = str(r.body(), "room_type");
        q.title = str(r.body(), "title");
        q.wording = wording;
        q.date = now();
        s.questions.put(q.id, q);
        return ok(s.qaData(q, u));
    }

    /** A message in one asker–teacher thread; a teacher's first reply joins the question. */
    private Object reply(Req r) {
        User u = r.user();
        Question q = question(r.need(r.body(), "question_id"));
        if (!q.status.equals("questioning")) throw new ApiError(40304, "the question is closed");
        String teacher;
        if (u.id.equals(q.askerId)) {
            teacher = str(r.body(), "teacher_id");
            if (teacher == null && q.teachers.size() == 1) teacher = q.teachers.keySet().iterator().next();
            if (teacher == null || !q.teachers.containsKey(teacher)) throw new ApiError(40003, "teacher_id of a replying teacher is required");
        } else {
            if (u.teacher == null) throw new ApiError(40304, "only the asker and teachers reply");
            teacher = u.id;
            q.teachers.putIfAbsent(teacher, null);
        }
        if ("finish".equals(q.teachers.get(teacher))) throw new ApiError(40304, "this teacher has finished the thread");
        Message m = new Message();
        m.id = s.newId("m");
        m.questionId = q.id;
        m.teacherId = teacher;
        m.senderId = u.id;
        m.receiverId = u.id.equals(q.askerId) ? teacher : q.askerId;
        m.type = str(r.body(), "message_type");
        m.body = str(r.body(), "body");
        m.photoUrl = s.storageUrl(map(r.body().get("photo_file")));
        m.videoPreviewUrl = s.storageUrl(map(r.body().get("video_preview_file")));
        m.videoUrl = s.storageUrl(map(r.body().get("video_file")));
        m.date = now();
        s.messages.add(m);
        boolean toAsker = m.receiverId.equals(q.askerId);
        s.notice(m.receiverId, "New reply", s.name(u.id) + " replied: " + (q.title != null ? q.title : q.wording),
                toAsker ? "selvolor://my_questions" : "selvolor://my_answers");
        return ok(s.qaData(q, u));
    }

    /** The asker closes the question; a teacher finishes only their own thread. */
    private Object closeQuestion(Req r) {
        User u = r.user();
        Question q = question(r.need(r.body(), "question_id"));
        if (u.id.equals(q.askerId)) q.status = "finish";
        else if (q.teachers.containsKey(u.id)) q.teachers.put(u.id, "finish");
        else throw new ApiError(40304, "not your question");
        return ok(s.qaData(q, u));
    }

    /** One asker–teacher thread, oldest first; the messages to the caller on the page are marked read. */
    private Object questionMessages(Req r) {
        User u = r.user();
        Question q = question(r.need(r.q(), "question_id"));
        String teacher = str(r.q(), "teacher_id");
        if (!u.id.equals(q.askerId)) {
            if (u.teacher == null) throw new ApiError(40304, "not your question");
            teacher = u.id;
        }
        String t = teacher;
        List<Message> thread = s.messages.stream().filter(m -> m.questionId.equals(q.id)
                && (t == null || t.isEmpty() || t.equals(m.teacherId))).sorted(Comparator.comparingLong(m -> m.date)).toList();
        Map<String, Object> page = page(thread, r, m -> {
            if (u.id.equals(m.receiverId)) m.read = true;
            return s.reply(m);
        });
        page.put("has_noread", s.unread(q, u.id));
        return page;
    }

    /** Three different cards of the seed deck, each upright or reversed at random. */
    private Map<String, Object> taroCards() {
        Map<String, Object> taro = map(s.seed.get("taro"));
        List<Object> deck = new ArrayList<>(list(taro.get("cards")));
        Collections.shuffle(deck, random);
        return obj("back_card_url", str(taro, "back_card_url"), "front_card", deck.stream().limit(3)
                .map(c -> obj("image_url", c, "direction", random.nextBoolean())).toList());
    }
}
