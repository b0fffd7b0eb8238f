package com.drateno.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The backend's in-memory state, filled from /seed.json. Fields are public so tests can read and
 * change them; the server holds this object's lock while it handles a request.
 */
public class Store {

    public static class User {
        public String id, type, email, name, picture, language, refCode, referredBy, deviceToken;
        public Long mobile;
        public boolean admin;
        /** Blocked by staff: chats with this user show as blocked. */
        public boolean blocked;
        /** Location id of the profile address. */
        public String location;
        public Double lat, lon;
        public final Set<String> favorites = new HashSet<>();
    }

    /** Field names are those of the app's LocationInfo, so it is written out as it is. */
    public static class Location {
        public String id, name, district, state;
        public int pin;
        public Double geocodeLat, geocodeLon;
    }

    public static class Ad {
        public String id, userId, category, title, description, priceType, type, name, location;
        public String videoUrl, status, adminMessage, hideReason;
        public long price, views;
        public boolean displayMobile;
        public Double userLat, userLon;
        public List<String> photos = new ArrayList<>();
        /** custom1..custom10 by name. */
        public final Map<String, String> custom = new HashMap<>();
        public Date postedOn, updatedOn;
    }

    public static class ChatMessage {
        public long id;
        public String adId, senderId, receiverId, type, message;
        public Date sentOn;
        public boolean read;
    }

    /** A support message, a feedback (type Suggestion or Complaint) or a staff reply (type admin). */
    public static class SupportMessage {
        public long id;
        public String userId, type, message, appVersion;
        public boolean callback;
        public Long mobile;
        public Date sentOn;
    }

    public static class Discussion {
        public String id, userId, message, category, photo;
        public Date postedOn;
        public final Set<String> likes = new HashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    public static class Comment {
        public String id, discussionId, userId, comment, photo;
        public Date commentedOn;
        public final Set<String> likes = new HashSet<>();
    }

    public static class Question {
        public long id;
        public String question, option1, option2, option3, option4;
        public int answer;
    }

    public static class QuizEntry {
        public String userId;
        public LocalDate day;
        public Map<Long, Integer> answers;
        public Date submittedOn;
    }

    public static class Contestant {
        public String userId, imageUrl;
        public int reactions, shares, comments;
        public Date createdOn, postedOn;
    }

    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final JsonObject seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Auth token -> user id. */
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, Location> locations = new LinkedHashMap<>();
    /** Category code -> parent code (null for a top category). */
    public final Map<String, String> categoryParents = new LinkedHashMap<>();
    public final Map<String, Ad> ads = new LinkedHashMap<>();
    public final List<ChatMessage> chatMessages = new ArrayList<>();
    public final List<SupportMessage> supportMessages = new ArrayList<>();
    public final Map<String, Discussion> discussions = new LinkedHashMap<>();
    public final List<QuizEntry> quizEntries = new ArrayList<>();
    public final Map<String, Contestant> contestants = new LinkedHashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    public int contestLimit;
    private long nextId = 1;

    Store(String baseUrl) {
        seed = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // CategoryInfo carries its parent code and each attribute's category, and reads an
        // attribute's extraInfo as a JSON string.
        for (JsonElement top : seed.getAsJsonArray("categories")) {
            categoryParents.put(top.getAsJsonObject().get("code").getAsString(), null);
            for (JsonElement child : optArray(top.getAsJsonObject(), "children")) {
                JsonObject c = child.getAsJsonObject();
                c.addProperty("parent", top.getAsJsonObject().get("code").getAsString());
                categoryParents.put(c.get("code").getAsString(), c.get("parent").getAsString());
                for (JsonElement attr : optArray(c, "customAttrs")) {
                    JsonObject a = attr.getAsJsonObject();
                    a.addProperty("category", c.get("code").getAsString());
                    a.addProperty("extraInfo", a.get("extraInfo").toString());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            Location l = Backend.GSON.fromJson(e, Location.class);
            locations.put(l.id, l);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = Backend.GSON.fromJson(e, User.class);
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject o = e.getAsJsonObject();
            Ad ad = Backend.GSON.fromJson(o, Ad.class);
            ad.id = newId("ad");
            ad.type = ad.type != null ? ad.type : "PERSONAL";
            ad.name = users.get(ad.userId).name;
            ad.status = "live";
            ad.postedOn = ad.updatedOn = daysAgo(o.get("daysAgo").getAsInt());
            ad.photos.add(baseUrl + "files/" + putFile("image/jpeg", solidJpeg(o.get("color").getAsString())) + ".jpg");
            ads.put(ad.id, ad);
        }
        for (JsonElement e : seed.getAsJsonArray("discussions")) {
            JsonObject o = e.getAsJsonObject();
            Discussion d = Backend.GSON.fromJson(o, Discussion.class);
            d.id = newId("d");
            d.postedOn = daysAgo(o.get("daysAgo").getAsInt());
            for (Comment c : d.comments) {
                c.id = newId("c");
                c.discussionId = d.id;
                c.commentedOn = d.postedOn;
            }
            discussions.put(d.id, d);
        }
        contestLimit = seed.getAsJsonObject("contest").get("limit").getAsInt();
        for (JsonElement e : seed.getAsJsonObject("contest").getAsJsonArray("lastWinners")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("photo", baseUrl + "files/" + putFile("image/jpeg", solidJpeg(o.remove("color").getAsString())) + ".jpg");
        }
    }

    public synchronized String newId(String prefix) {
        return prefix + "-" + nextId++;
    }

    public synchronized long newNumber() {
        return nextId++;
    }

    /** Stores the bytes and returns the file id the server serves them under. */
    public String putFile(String contentType, byte[] bytes) {
        String id = newId("f");
        files.put(id, new StoredFile(contentType, bytes));
        return id;
    }

    /** The quiz of a day: the seeded question sets take turns, ids are made unique per day. */
    public List<Question> quiz(LocalDate day) {
        JsonArray sets = seed.getAsJsonArray("quizzes");
        JsonArray set = sets.get((int) (day.toEpochDay() % sets.size())).getAsJsonArray();
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            Question q = Backend.GSON.fromJson(set.get(i), Question.class);
            q.id = day.toEpochDay() * 100 + i + 1;
            questions.add(q);
        }
        return questions;
    }

    /** Unread chat messages sent to the user, for one ad or (adId null) all. */
    public int unread(String userId, String adId) {
        int count = 0;
        for (ChatMessage m : chatMessages)
            if (!m.read && m.receiverId.equals(userId) && (adId == null || adId.equals(m.adId))) count++;
        return count;
    }

    public User userOf(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    /** The seeded category and its sub-categories match a category filter. */
    boolean inCategory(String code, String filter) {
        return filter == null || filter.equalsIgnoreCase(code) || filter.equalsIgnoreCase(categoryParents.get(code));
    }

    static JsonArray optArray(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static Date daysAgo(int days) {
        return new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
    }

    private static byte[] solidJpeg(String color) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 64, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
