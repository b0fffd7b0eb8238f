package com.drateno.stubs.backend;

import static com.drateno.stubs.backend.AccountsAndAds.contains;
import static com.drateno.stubs.backend.AccountsAndAds.isBlank;
import static com.drateno.stubs.backend.AccountsAndAds.page;
import static com.drateno.stubs.backend.Backend.error;
import static com.drateno.stubs.backend.Backend.json;
import static com.drateno.stubs.backend.Backend.obj;
import static com.drateno.stubs.backend.Backend.ok;
import static com.drateno.stubs.backend.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

/** Chat, support messages and feedback, discussions, the daily quiz and the selfie contest. */
class Community {
    private static final int RECENT_QUIZ_DAYS = 3;
    private final Backend backend;
    private final Store store;

    Community(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.route("POST", "chat/send-message", true, this::sendMessage);
        backend.route("GET", "chat/my-chat", true, c -> {
            Store.Ad ad = store.ads.get(c.query("adId"));
            if (ad == null) return error(404, "ad-not-found");
            // Opened from an ad, the other side is the ad's owner.
            Store.User other = store.users.get(c.query("userId") != null ? c.query("userId") : ad.userId);
            if (other == null || other == c.user) return error(400, "no-other-user");
            long after = c.query("lastMessageId") != null ? Long.parseLong(c.query("lastMessageId")) : 0;
            List<Object> messages = new ArrayList<>();
            for (Store.ChatMessage m : thread(ad.id, c.user.id, other.id))
                if (m.id > after) messages.add(obj("id", m.id, "type", m.type, "message", m.message, "sentOn", m.sentOn,
                        "read", m.read, "sentByMe", m.senderId.equals(c.user.id)));
            return json(obj("userId", other.id, "userName", other.name, "userPhoto", other.picture, "userBlocked", other.blocked,
                    "adId", ad.id, "adTitle", ad.title, "adPhoto", firstPhoto(ad), "adRemoved", !"live".equals(ad.status),
                    "shareNumber", c.user.mobile, "messages", messages, "myAd", ad.userId.equals(c.user.id)));
        });
        backend.route("GET", "chat/all-chats", true, c -> {
            Map<String, List<Store.ChatMessage>> threads = new LinkedHashMap<>();
            for (Store.ChatMessage m : store.chatMessages) {
                String other = m.senderId.equals(c.user.id) ? m.receiverId : m.receiverId.equals(c.user.id) ? m.senderId : null;
                if (other != null) threads.computeIfAbsent(m.adId + "\n" + other, k -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> chats = new ArrayList<>();
            for (Map.Entry<String, List<Store.ChatMessage>> thread : threads.entrySet()) {
                Store.Ad ad = store.ads.get(thread.getKey().split("\n")[0]);
                Store.User other = store.users.get(thread.getKey().split("\n")[1]);
                int unread = 0;
                for (Store.ChatMessage m : thread.getValue()) if (!m.read && m.receiverId.equals(c.user.id)) unread++;
                chats.add(obj("adId", ad.id, "adTitle", ad.title, "adImage", firstPhoto(ad), "userId", other.id,
                        "userName", other.name, "userImage", other.picture, "countAll", thread.getValue().size(),
                        "countUnread", unread, "lastMessageTime", thread.getValue().get(thread.getValue().size() - 1).sentOn));
            }
            chats.sort(Comparator.comparing((Map<String, Object> chat) -> (Date) chat.get("lastMessageTime")).reversed());
            return json(obj("chats", chats));
        });
        backend.route("POST", "chat/mark-seen", true, c -> {
            JsonObject req = c.json();
            String adId = str(req, "adId"), other = str(req, "otherUserId");
            long last = req.has("lastMessageId") && !req.get("lastMessageId").isJsonNull() ? req.get("lastMessageId").getAsLong() : Long.MAX_VALUE;
            for (Store.ChatMessage m : store.chatMessages)
                if (m.adId.equals(adId) && m.senderId.equals(other) && m.receiverId.equals(c.user.id) && m.id <= last) m.read = true;
            return ok();
        });

        backend.route("GET", "message/messages", true, c -> {
            List<Object> thread = new ArrayList<>();
            for (Store.SupportMessage m : store.supportMessages)
                if (m.userId.equals(c.user.id)) thread.add(obj("id", m.id, "type", m.type, "message", m.message, "sentOn", m.sentOn, "replies", new ArrayList<>()));
            return json(thread);
        });
        // Support messages (type "message") and feedback (type Suggestion or Complaint) share this path.
        backend.route("POST", "message/messages", true, c -> {
            JsonObject req = c.json();
            if (isBlank(str(req, "message"))) return error(400, "message-required");
            Store.SupportMessage m = new Store.SupportMessage();
            m.id = store.newNumber();
            m.userId = c.user.id;
            m.type = str(req, "type");
            m.message = str(req, "message");
            m.appVersion = str(req, "appVersion");
            m.callback = req.has("callback") && req.get("callback").getAsBoolean();
            m.mobile = req.has("mobile") && !req.get("mobile").isJsonNull() ? req.get("mobile").getAsLong() : null;
            m.sentOn = new Date();
            store.supportMessages.add(m);
            return ok();
        });

        registerDiscussions();
        registerQuiz();
        registerContests();
    }

    private MockResponse sendMessage(Backend.Call c) {
        JsonObject req = c.json();
        Store.Ad ad = store.ads.get(str(req, "adId"));
        if (ad == null) return error(404, "ad-not-found");
        if (!"live".equals(ad.status)) return error(400, "ad-removed");
        Store.User receiver = store.users.get(str(req, "replyTo") != null ? str(req, "replyTo") : ad.userId);
        if (receiver == null || receiver == c.user || !ad.userId.equals(c.user.id) && !ad.userId.equals(receiver.id))
            return error(400, "no-receiver");
        String code = str(req, "type"), text = str(req, "message");
        if (code != null) {
            JsonObject template = null;
            for (JsonElement e : store.seed.getAsJsonArray("chatTemplates"))
                if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) template = e.getAsJsonObject();
            if (template == null) return error(400, "unknown-template");
            if (isBlank(str(template, "inputMessage"))) {
                text = str(template, "label");
            } else {
                if (isBlank(text) || !Pattern.compile(str(template, "validation")).matcher(text.trim()).find())
                    return error(400, "invalid-input");
                text = str(template, "label") + ": " + text.trim();
            }
        } else if (isBlank(text)) {
            return error(400, "message-required");
        }
        Store.ChatMessage m = new Store.ChatMessage();
        m.id = store.newNumber();
        m.adId = ad.id;
        m.senderId = c.user.id;
        m.receiverId = receiver.id;
        m.type = code != null ? code.toUpperCase() : "TEXT";
        m.message = text;
        m.sentOn = new Date();
        store.chatMessages.add(m);
        for (Store.User to : new Store.User[]{c.user, receiver}) {
            backend.push(to.id, "CHAT", obj("id", m.id, "adId", ad.id, "adTitle", ad.title, "message", m.message,
                    "senderId", c.user.id, "senderName", c.user.name, "receiverId", receiver.id, "receiverName", receiver.name,
                    "sentOn", m.sentOn, "unreadMessagesCount", store.unread(to.id, null)));
        }
        return ok();
    }

    private List<Store.ChatMessage> thread(String adId, String me, String other) {
        List<Store.ChatMessage> thread = new ArrayList<>();
        for (Store.ChatMessage m : store.chatMessages)
            if (m.adId.equals(adId) && (m.senderId.equals(me) && m.receiverId.equals(other) || m.senderId.equals(other) && m.receiverId.equals(me)))
                thread.add(m);
        return thread;
    }

    private static String firstPhoto(Store.Ad ad) {
        return ad.photos.isEmpty() ? null : ad.photos.get(0);
    }

    private void registerDiscussions() {
        backend.route("PUT", "discussions", true, c -> {
            JsonObject req = c.json();
            if (isBlank(str(req, "message")) || !store.categoryParents.containsKey(str(req, "category")))
                return error(400, "message-and-category-required");
            Store.Discussion d = new Store.Discussion();
            d.id = store.newId("d");
            d.userId = c.user.id;
            d.message = str(req, "message").trim();
            d.category = str(req, "category");
            d.photo = backend.storeDataUrl(str(req, "photo"));
            d.postedOn = new Date();
            store.discussions.put(d.id, d);
            return ok();
        });
        backend.route("GET", "discussions/search", true, c -> {
            String category = c.query("category"), text = c.query("text");
            List<Store.Discussion> found = new ArrayList<>();
            for (Store.Discussion d : store.discussions.values()) {
                if (!store.inCategory(d.category, category)) continue;
                boolean match = true;
                if (!isBlank(text)) for (String word : text.trim().split("\\s+")) match &= contains(d.message, word);
                if (match) found.add(d);
            }
            found.sort(Comparator.comparing((Store.Discussion d) -> d.postedOn).reversed());
            return json(discussionInfos(page(found, Integer.parseInt(c.query("page")))));
        });
        backend.route("GET", "discussions/trending", true, c -> {
            List<Store.Discussion> all = new ArrayList<>(store.discussions.values());
            all.sort(Comparator.comparingInt((Store.Discussion d) -> d.likes.size())
                    .thenComparingInt(d -> d.comments.size()).thenComparing(d -> d.postedOn).reversed());
            return json(discussionInfos(page(all, Integer.parseInt(c.query("page")))));
        });
        backend.route("GET", "discussions", true, c -> {
            List<Store.Discussion> mine = new ArrayList<>();
            for (Store.Discussion d : store.discussions.values()) if (d.userId.equals(c.user.id)) mine.add(d);
            mine.sort(Comparator.comparing((Store.Discussion d) -> d.postedOn).reversed());
            return json(discussionInfos(mine));
        });
        backend.route("GET", "discussions/([^/]+)", true, c -> {
            Store.Discussion d = store.discussions.get(c.path(1));
            if (d == null) return error(404, "discussion-not-found");
            List<Object> comments = new ArrayList<>();
            for (Store.Comment comment : d.comments) comments.add(commentInfo(comment, c.user));
            return json(obj("id", d.id, "message", d.message, "category", d.category, "photo", d.photo, "likes", d.likes.size(),
                    "postedBy", nameOf(d.userId), "postedOn", d.postedOn, "mine", d.userId.equals(c.user.id),
                    "liked", d.likes.contains(c.user.id), "comments", comments));
        });
        backend.route("PUT", "discussions/comment/([^/]+)/like", true, c -> like(commentLikes(c.path(1)), c.user, true));
        backend.route("DELETE", "discussions/comment/([^/]+)/like", true, c -> like(commentLikes(c.path(1)), c.user, false));
        backend.route("PUT", "discussions/([^/]+)/like", true, c -> like(discussionLikes(c.path(1)), c.user, true));
        backend.route("DELETE", "discussions/([^/]+)/like", true, c -> like(discussionLikes(c.path(1)), c.user, false));
        backend.route("PUT", "discussions/([^/]+)/comment", true, c -> {
            Store.Discussion d = store.discussions.get(c.path(1));
            if (d == null) return error(404, "discussion-not-found");
            JsonObject req = c.json();
            String photo = backend.storeDataUrl(str(req, "photo"));
            if (isBlank(str(req, "comment")) && photo == null) return error(400, "comment-required");
            Store.Comment comment = new Store.Comment();
            comment.id = store.newId("c");
            comment.discussionId = d.id;
            comment.userId = c.user.id;
            comment.comment = str(req, "comment");
            comment.photo = photo;
            comment.commentedOn = new Date();
            d.comments.add(comment);
            return json(commentInfo(comment, c.user));
        });
        backend.route("DELETE", "discussions/comment/([^/]+)", true, c -> {
            Store.Comment comment = comment(c.path(1));
            if (comment == null) return error(404, "comment-not-found");
            if (!comment.userId.equals(c.user.id) && !c.user.admin) return error(403, "not-allowed");
            store.discussions.get(comment.discussionId).comments.remove(comment);
            return ok();
        });
        backend.route("DELETE", "discussions/([^/]+)", true, c -> {
            Store.Discussion d = store.discussions.get(c.path(1));
            if (d == null) return error(404, "discussion-not-found");
            if (!d.userId.equals(c.user.id) && !c.user.admin) return error(403, "not-allowed");
            store.discussions.remove(d.id);
            return ok();
        });
    }

    private Set<String> discussionLikes(String id) {
        Store.Discussion d = store.discussions.get(id);
        return d == null ? null : d.likes;
    }

    private Set<String> commentLikes(String id) {
        Store.Comment comment = comment(id);
        return comment == null ? null : comment.likes;
    }

    /** Adds or removes the user's like and answers the new total. */
    private static MockResponse like(Set<String> likes, Store.User user, boolean add) {
        if (likes == null) return error(404, "not-found");
        if (add) likes.add(user.id);
        else likes.remove(user.id);
        return json(likes.size());
    }

    private Store.Comment comment(String id) {
        for (Store.Discussion d : store.discussions.values())
            for (Store.Comment comment : d.comments) if (comment.id.equals(id)) return comment;
        return null;
    }

    private List<Object> discussionInfos(List<Store.Discussion> discussions) {
        List<Object> infos = new ArrayList<>();
        for (Store.Discussion d : discussions)
            infos.add(obj("id", d.id, "message", d.message, "category", d.category, "photo", d.photo,
                    "likes", d.likes.size(), "comments", d.comments.size()));
        return infos;
    }

    private Map<String, Object> commentInfo(Store.Comment comment, Store.User me) {
        return obj("id", comment.id, "discussionId", comment.discussionId, "comment", comment.comment, "photo", comment.photo,
                "likes", comment.likes.size(), "commentedBy", nameOf(comment.userId), "commentedOn", comment.commentedOn,
                "mine", comment.userId.equals(me.id), "liked", comment.likes.contains(me.id));
    }

    private String nameOf(String userId) {
        Store.User user = store.users.get(userId);
        return user != null ? user.name : null;
    }

    private void registerQuiz() {
        backend.route("GET", "quiz/quiz-for-today", true, c -> json(quizInfo(LocalDate.now(), c.user, false)));
        backend.route("POST", "quiz/submit", true, c -> {
            LocalDate today = LocalDate.now();
            if (entry(today, c.user.id) != null) return error(409, "already-submitted");
            Map<Long, Integer> answers = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : c.json().getAsJsonObject("answers").entrySet())
                answers.put(Long.parseLong(e.getKey()), e.getValue().getAsInt());
            for (Store.Question q : store.quiz(today))
                if (answers.get(q.id) == null || answers.get(q.id) < 1 || answers.get(q.id) > 4) return error(400, "answer-every-question");
            Store.QuizEntry entry = new Store.QuizEntry();
            entry.userId = c.user.id;
            entry.day = today;
            entry.answers = answers;
            entry.submittedOn = new Date();
            store.quizEntries.add(entry);
            return ok();
        });
        backend.route("GET", "quiz/recent-quizzes", true, c -> {
            List<Object> quizzes = new ArrayList<>();
            for (int i = 1; i <= RECENT_QUIZ_DAYS; i++) quizzes.add(quizInfo(LocalDate.now().minusDays(i), c.user, true));
            return json(quizzes);
        });
    }

    /** A day's quiz; past days show the right answers and the winners (all answers right, first submitted first). */
    private Map<String, Object> quizInfo(LocalDate day, Store.User user, boolean past) {
        List<Store.Question> questions = store.quiz(day);
        Store.QuizEntry mine = entry(day, user.id);
        List<Object> infos = new ArrayList<>();
        for (Store.Question q : questions)
            infos.add(obj("id", q.id, "question", q.question, "option1", q.option1, "option2", q.option2, "option3", q.option3,
                    "option4", q.option4, "answer", past ? q.answer : null, "answerGiven", mine != null ? mine.answers.get(q.id) : null));
        List<Object> winners = new ArrayList<>();
        if (past) {
            List<Store.QuizEntry> entries = new ArrayList<>(store.quizEntries);
            entries.sort(Comparator.comparing(e -> e.submittedOn));
            for (Store.QuizEntry e : entries) {
                if (!e.day.equals(day)) continue;
                boolean allRight = true;
                for (Store.Question q : questions) allRight &= Integer.valueOf(q.answer).equals(e.answers.get(q.id));
                Store.User winner = store.users.get(e.userId);
                if (allRight && winner != null) {
                    Store.Location l = store.locations.get(winner.location);
                    winners.add(obj("id", winner.id, "name", winner.name, "photo", winner.picture, "location", l != null ? l.name : null,
                            "mobile", winner.mobile, "position", winners.size() + 1));
                }
            }
        }
        return obj("day", day.toString(), "questions", infos, "winners", winners.isEmpty() ? null : winners);
    }

    private Store.QuizEntry entry(LocalDate day, String userId) {
        for (Store.QuizEntry e : store.quizEntries) if (e.day.equals(day) && e.userId.equals(userId)) return e;
        return null;
    }

    private void registerContests() {
        JsonObject contest = store.seed.getAsJsonObject("contest");
        backend.route("GET", "contests/current", true, c -> json(str(contest, "name")));
        backend.route("GET", "contests/me", true, c -> {
            Store.Contestant me = store.contestants.get(c.user.id);
            if (me != null) return json(contestantInfo(me));
            return store.contestants.size() >= store.contestLimit ? error(410, "contest-full") : new MockResponse().setResponseCode(204);
        });
        backend.route("PUT", "contests/register", true, c -> {
            Store.Contestant me = store.contestants.get(c.user.id);
            if (me == null && store.contestants.size() >= store.contestLimit) return error(410, "contest-full");
            String image = c.string();
            if (!image.startsWith("data:")) return error(400, "selfie-required");
            if (me == null) {
                me = new Store.Contestant();
                me.userId = c.user.id;
                me.createdOn = new Date();
                store.contestants.put(me.userId, me);
            }
            me.imageUrl = backend.storeDataUrl(image);
            return json(contestantInfo(me));
        });
        backend.route("POST", "contests/posted", true, c -> {
            Store.Contestant me = store.contestants.get(c.user.id);
            if (me == null) return error(404, "not-registered");
            if (me.postedOn == null) me.postedOn = new Date();
            return json(contestantInfo(me));
        });
        backend.route("GET", "contests/last-winners", false, c -> json(contest.get("lastWinners")));
    }

    private Map<String, Object> contestantInfo(Store.Contestant contestant) {
        Store.User user = store.users.get(contestant.userId);
        return obj("userId", user.id, "userName", user.name, "userMobile", user.mobile, "imageUrl", contestant.imageUrl,
                "reactions", contestant.reactions, "shares", contestant.shares, "comments", contestant.comments,
                "createdOn", contestant.createdOn, "postedOn", contestant.postedOn);
    }
}
