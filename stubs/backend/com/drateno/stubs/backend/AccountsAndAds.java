/*
 * Answers the stub backend's account, profile, location and ad calls by registering handlers on a
 * Backend and working on its in-memory Store. register() adds each route as a method, a path
 * pattern, a flag and a handler that turns the Backend.Call into a MockResponse. Handlers read and
 * change the shared Store directly: users, ads, locations, uploaded files and seed data. Ad lists
 * go through liveAds, sorting and page, then through builders such as publicAdInfo, myAdInfo and
 * adSearchResult that shape each ad into the map sent as JSON. km supplies distances for
 * nearest-location and search.
 */
package com.drateno.stubs.backend;

import static com.drateno.stubs.backend.Backend.PAGE_SIZE;
import static com.drateno.stubs.backend.Backend.error;
import static com.drateno.stubs.backend.Backend.json;
import static com.drateno.stubs.backend.Backend.obj;
import static com.drateno.stubs.backend.Backend.ok;
import static com.drateno.stubs.backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/** Sign-in, profile, reference data, ads and their videos. */
class AccountsAndAds {
    /**
     * Cap on the latest and trending lists, applied by publicAds after sorting; those lists have
     * no paging.
     */
    private static final int LIST_SIZE = 10;
    private final Backend backend;
    /**
     * Same object as backend.store, kept under a shorter name; every handler reads and changes
     * this shared state directly.
     */
    private final Store store;

    AccountsAndAds(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        // Handlers of routes flagged true use c.user with no null check, while the false-flagged
        // nearest-location handler checks it first. A bad token gives 401 here but 400 in
        // validate-firebase-otp.
        backend.route("POST", "login/firebase", false, c -> {
            JsonObject req = c.json();
            String[] idToken = idToken(str(req, "token"));
            if (idToken == null) return error(401, "bad-id-token");
            // idToken[0] is the uid and idToken[1] the phone part, empty when the token carries
            // none.
            return json(backend.signIn(idToken[0], idToken[1], str(req, "language"), str(req, "deviceToken"), str(req, "referralCode")));
        });
        backend.route("GET", "profile/user", true, c -> json(userInfoResponse(c.user)));
        backend.route("POST", "profile/update-name", true, c -> {
            c.user.name = str(c.json(), "name");
            return ok();
        });
        backend.route("POST", "profile/update-email", true, c -> {
            c.user.email = str(c.json(), "email");
            return ok();
        });
        backend.route("POST", "profile/update-address", true, c -> {
            String location = str(c.json(), "location");
            // Only ids already in store.locations are accepted, so userInfoResponse can look the
            // location up later.
            if (!store.locations.containsKey(location)) return error(400, "unknown-location");
            c.user.location = location;
            return ok();
        });
        backend.route("POST", "profile/update-language", true, c -> {
            c.user.language = str(c.json(), "code");
            return ok();
        });
        backend.route("POST", "profile/validate-firebase-otp", true, c -> {
            String[] idToken = idToken(str(c.json(), "token"));
            if (idToken == null) return error(400, "bad-id-token");
            // The phone part of the token, turned into a number by mobileOf, replaces the user's
            // mobile; a null result leaves the mobile unchanged and answers 400.
            Long mobile = Backend.mobileOf(idToken[1]);
            if (mobile == null) return error(400, "no-phone-number");
            c.user.mobile = mobile;
            return ok();
        });
        backend.route("PUT", "device-token", true, c -> {
            // The raw request body, not JSON, is stored as the device token.
            c.user.deviceToken = c.string();
            return ok();
        });
        backend.route("PUT", "profile/favorite/([^/]+)", true, c -> {
            // Adding checks that the ad exists, but removing does not, so removing an unknown id
            // still answers ok.
            if (!store.ads.containsKey(c.path(1))) return error(404, "ad-not-found");
            c.user.favorites.add(c.path(1));
            return ok();
        });
        backend.route("DELETE", "profile/favorite/([^/]+)", true, c -> {
            c.user.favorites.remove(c.path(1));
            return ok();
        });
        backend.route("GET", "profile/favorites", true, c -> {
            List<Object> results = new ArrayList<>();
            // Ids whose ad is no longer stored are skipped; hidden ads are still listed because
            // only presence is checked.
            for (String id : c.user.favorites)
                if (store.ads.containsKey(id)) results.add(adSearchResult(store.ads.get(id), null));
            return json(results);
        });
        backend.route("PUT", "profile/geo-location", true, c -> {
            JsonObject req = c.json();
            c.user.lat = req.get("lat").getAsDouble();
            c.user.lon = req.get("lon").getAsDouble();
            return ok();
        });

        backend.route("GET", "common/context/([^/]+)", false, c -> json(context(c.path(1))));
        backend.route("GET", "promo-videos/([^/]+)", false, c -> {
            List<Object> videos = new ArrayList<>();
            // The path segment is ignored; each seed promo id becomes an object with a youtubeId
            // field.
            for (JsonElement id : store.seed.getAsJsonArray("promoVideos")) videos.add(obj("youtubeId", id.getAsString()));
            return json(videos);
        });
        backend.route("GET", "refdata/find-location/([^/]+)", false, c -> {
            // Both filters are optional: a missing query parameter skips that filter, so no
            // parameters lists every location.
            String state = c.query("state"), text = c.query("text");
            List<Store.Location> found = new ArrayList<>();
            for (Store.Location l : store.locations.values()) {
                if (state != null && !state.equalsIgnoreCase(l.state)) continue;
                // Text matches a name or district substring, ignoring case, or the start of the
                // PIN; for example, text 56 keeps a location whose pin begins with 56.
                if (text != null && !contains(l.name, text) && !contains(l.district, text) && !String.valueOf(l.pin).startsWith(text.trim())) continue;
                found.add(l);
            }
            found.sort(Comparator.comparing(l -> l.name));
            return json(found);
        });
        backend.route("GET", "refdata/nearest-location/([^/]+)", false, c -> {
            double lat = Double.parseDouble(c.query("lat")), lon = Double.parseDouble(c.query("lon"));
            Store.Location nearest = null;
            // Linear scan for the smallest haversine distance; on a tie, the location seen first
            // stays.
            for (Store.Location l : store.locations.values())
                if (nearest == null || km(lat, lon, l) < km(lat, lon, nearest)) nearest = l;
            // Side effect: a signed-in caller's saved location becomes the nearest one.
            if (c.user != null) c.user.location = nearest.id;
            return json(nearest);
        });
        backend.route("GET", "refdata/get-location/([^/]+)/([^/]+)", false, c -> {
            Store.Location l = store.locations.get(c.path(1));
            return l == null ? error(404, "location-not-found") : json(l);
        });

        backend.route("POST", "ads/post", true, this::postAd);
        backend.route("GET", "ads/latest-ads/([^/]+)", false, c -> {
            // Only live ads count; they are sorted newest first, then publicAds keeps the first
            // LIST_SIZE.
            List<Store.Ad> ads = liveAds(null);
            ads.sort(Comparator.comparing((Store.Ad a) -> a.postedOn).reversed());
            return json(publicAds(ads));
        });
        backend.route("GET", "ads/trending-ads/([^/]+)", false, c -> {
            List<Store.Ad> ads = liveAds(null);
            // Views grow on each details fetch, so the trending order follows how often detail
            // pages are opened.
            ads.sort(Comparator.comparingLong((Store.Ad a) -> a.views).reversed());
            return json(publicAds(ads));
        });
        backend.route("GET", "ads/details/([^/]+)/([^/]+)", false, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            // Non-live ads answer 404 here, though their owner still sees them through my-ad.
            if (ad == null || !"live".equals(ad.status)) return error(404, "ad-not-found");
            // Every successful fetch counts a view, including repeats by the same caller.
            ad.views++;
            return json(publicAdInfo(ad));
        });
        backend.route("GET", "ads/user/([^/]+)/([^/]+)", false, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            if (ad == null) return error(404, "ad-not-found");
            List<Object> results = new ArrayList<>();
            // The ad in the path need not be live; it only names the seller whose other live ads
            // are listed. lastPage is always true since nothing is paged.
            for (Store.Ad other : liveAds(null))
                if (other.userId.equals(ad.userId) && !other.id.equals(ad.id)) results.add(adSearchResult(other, null));
            return json(obj("results", results, "lastPage", true, "distance", 0));
        });
        backend.route("GET", "ads/my-ads", true, c -> {
            int page = Integer.parseInt(c.query("page"));
            List<Store.Ad> mine = new ArrayList<>();
            // The owner sees every status, unlike the public lists, which take only live ads.
            for (Store.Ad ad : store.ads.values()) if (ad.userId.equals(c.user.id)) mine.add(ad);
            mine.sort(Comparator.comparing((Store.Ad a) -> a.postedOn).reversed());
            List<Object> results = new ArrayList<>();
            for (Store.Ad ad : page(mine, page)) results.add(myAdResult(ad));
            // With a page size of 10 and 25 ads, page 2 holds ads 20 to 24, and (2+1)*10 = 30 >=
            // 25 marks it last; for page 1, 20 < 25, so it is not last.
            return json(obj("results", results, "lastPage", (page + 1) * PAGE_SIZE >= mine.size()));
        });
        backend.route("GET", "ads/my-ad/([^/]+)", true, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            if (ad == null) return error(404, "ad-not-found");
            // A missing ad gives 404 but someone else's gives 403, unlike hide and resubmit, which
            // answer 404 for both.
            return ad.userId.equals(c.user.id) ? json(myAdInfo(ad)) : error(403, "not-your-ad");
        });
        backend.route("GET", "ads/mobile-number/([^/]+)", true, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            if (ad == null || !"live".equals(ad.status)) return error(404, "ad-not-found");
            Long mobile = store.users.get(ad.userId).mobile;
            // The number is the owner's stored mobile, sent as a JSON string, and only when the ad
            // allows it and a mobile is on file.
            return ad.displayMobile && mobile != null ? json(String.valueOf(mobile)) : error(403, "number-not-shown");
        });
        backend.route("POST", "ads/hide", true, c -> {
            JsonObject req = c.json();
            Store.Ad ad = store.ads.get(str(req, "adId"));
            if (ad == null || !ad.userId.equals(c.user.id)) return error(404, "ad-not-found");
            // A hidden ad leaves every liveAds-based list and search but stays in the owner's
            // my-ads with its status.
            ad.status = "hidden";
            ad.hideReason = str(req, "reason");
            ad.updatedOn = new Date();
            return ok();
        });
        backend.route("POST", "ads/resubmit", true, c -> {
            // This request names the ad by id, where hide uses adId.
            Store.Ad ad = store.ads.get(str(c.json(), "id"));
            if (ad == null || !ad.userId.equals(c.user.id)) return error(404, "ad-not-found");
            // Nobody reviews ads here, so a resubmitted ad is live again at once.
            ad.status = "live";
            // The hide reason is cleared, and the ad rejoins the public lists and search at once.
            ad.hideReason = null;
            ad.updatedOn = new Date();
            return ok();
        });
        backend.route("GET", "ads/latest-categories-ads/([^/]+)", false, c -> {
            List<Object> result = new ArrayList<>();
            for (Map.Entry<String, String> category : store.categoryParents.entrySet()) {
                // Only categories whose parent is null get a row; each row holds the first page of
                // that category's live ads, newest first.
                if (category.getValue() != null) continue;
                List<Store.Ad> ads = liveAds(category.getKey());
                ads.sort(Comparator.comparing((Store.Ad a) -> a.postedOn).reversed());
                List<Object> first = new ArrayList<>();
                for (Store.Ad ad : page(ads, 0)) first.add(adSearchResult(ad, null));
                // noMoreAds is true when the whole list fits in that first page, so exactly
                // PAGE_SIZE ads still counts as complete.
                result.add(obj("category", category.getKey(), "ads", first, "noMoreAds", ads.size() <= PAGE_SIZE));
            }
            return json(result);
        });
        backend.route("POST", "ads/search/([^/]+)", false, this::search);

        // The upload URL points back at this backend's PUT route below, so the client uploads the
        // video here.
        backend.route("GET", "videos/ad/upload-url/([^/]+)", true, c -> json(backend.baseUrl() + "videos/ad/" + c.path(1)));
        backend.route("PUT", "videos/ad/([^/]+)", true, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            if (ad == null || !ad.userId.equals(c.user.id)) return error(404, "ad-not-found");
            // The request body is kept as a video/mp4 file, and videoUrl becomes a link to it that
            // the files route serves.
            ad.videoUrl = backend.fileUrl(store.putFile("video/mp4", c.body), ".mp4");
            return ok();
        });
        backend.route("DELETE", "videos/ad/([^/]+)", true, c -> {
            Store.Ad ad = store.ads.get(c.path(1));
            if (ad == null || !ad.userId.equals(c.user.id)) return error(404, "ad-not-found");
            // The file id is pulled out of the URL: for .../files/ab12.mp4 the pattern keeps ab12.
            // A URL of another shape is left whole and looked up as the id.
            if (ad.videoUrl != null) store.files.remove(ad.videoUrl.replaceAll(".*/files/([^.]+)\\..*", "$1"));
            ad.videoUrl = null;
            return ok();
        });
        // The extension in the path is ignored; the file's own stored content type is sent.
        backend.route("GET", "files/([^/.]+)\\.\\w+", false, c -> {
            Store.StoredFile file = store.files.get(c.path(1));
            return file == null ? error(404, "file-not-found") : Backend.bytes(file.contentType, file.bytes);
        });
    }

    /** {uid, phone} from "stub-id-token:<uid>:<phone>", or null. */
    private static String[] idToken(String token) {
        if (token == null || !token.startsWith(Backend.TOKEN_PREFIX)) return null;
        String[] parts = token.substring(Backend.TOKEN_PREFIX.length()).split(":", 2);
        // Splitting with limit 2 keeps any further colons in the phone part. u1 gives {u1, ""},
        // u1:555 gives {u1, 555}, and :555 gives null because the uid is empty.
        return parts[0].isEmpty() ? null : new String[]{parts[0], parts.length > 1 ? parts[1] : ""};
    }

    private MockResponse postAd(Backend.Call c) {
        JsonObject req = c.json();
        String id = str(req, "id");
        // A request with an id edits that ad; without one, a fresh Ad is built, which is stored
        // only after all checks pass.
        Store.Ad ad = id != null ? store.ads.get(id) : new Store.Ad();
        // && binds tighter than ||, so ownership is checked only for edits; a missing ad and a
        // foreign ad both answer 404.
        if (ad == null || id != null && !ad.userId.equals(c.user.id)) return error(404, "ad-not-found");
        // Category may be any key of categoryParents. All checks run before any field is written,
        // so a rejected edit leaves the ad untouched.
        if (isBlank(str(req, "title")) || !store.categoryParents.containsKey(str(req, "category"))) return error(400, "title-and-category-required");
        if (!store.locations.containsKey(str(req, "location"))) return error(400, "unknown-location");
        ad.title = str(req, "title");
        ad.description = str(req, "description");
        ad.name = str(req, "name") != null ? str(req, "name") : c.user.name;
        ad.category = str(req, "category");
        ad.location = str(req, "location");
        // Absent fields take defaults: price 0, type PERSONAL, displayMobile false, user
        // coordinates null, and name from the account.
        ad.price = req.has("price") ? req.get("price").getAsLong() : 0;
        ad.priceType = str(req, "priceType");
        ad.type = str(req, "type") != null ? str(req, "type") : "PERSONAL";
        ad.displayMobile = req.has("displayMobile") && req.get("displayMobile").getAsBoolean();
        ad.userLat = req.has("userLat") ? req.get("userLat").getAsDouble() : null;
        ad.userLon = req.has("userLon") ? req.get("userLon").getAsDouble() : null;
        // Photos are replaced, not merged: each entry goes through backend.storeDataUrl, so an
        // edit must resend every photo.
        ad.photos = new ArrayList<>();
        for (JsonElement photo : Store.optArray(req, "photos")) ad.photos.add(backend.storeDataUrl(photo.getAsString()));
        // All ten custom slots are written, so a slot left out of an edit becomes null and then
        // fails any search that filters on it.
        for (int i = 1; i <= 10; i++) ad.custom.put("custom" + i, str(req, "custom" + i));
        ad.updatedOn = new Date();
        // Only new ads get an id, owner and postedOn; an edit keeps postedOn and moves only
        // updatedOn.
        if (id == null) {
            ad.id = store.newId("ad");
            ad.userId = c.user.id;
            ad.postedOn = ad.updatedOn;
            store.ads.put(ad.id, ad);
        }
        // Nobody reviews ads here, so a posted ad goes live at once.
        ad.status = "live";
        return json(myAdInfo(ad));
    }

    private MockResponse search(Backend.Call c) {
        JsonObject req = c.json();
        String state = str(req, "state"), location = str(req, "location"), text = str(req, "text");
        // page and distance default to 0 when absent; distance 0 turns the radius filter off.
        int page = req.has("page") ? req.get("page").getAsInt() : 0;
        int distance = req.has("distance") ? req.get("distance").getAsInt() : 0;
        // The point searched from: the request's geo-location object (found by its lat/lon), else
        // the chosen location when a distance is asked for.
        double[] point = null;
        // Any top-level object field holding lat and lon counts, whatever its key; if several do,
        // the last one iterated wins.
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("lat") && e.getValue().getAsJsonObject().has("lon"))
                point = new double[]{e.getValue().getAsJsonObject().get("lat").getAsDouble(), e.getValue().getAsJsonObject().get("lon").getAsDouble()};
        // Without such an object, a known location with distance above 0 supplies its geocode as
        // the point.
        if (point == null && distance > 0 && store.locations.containsKey(location)) {
            Store.Location l = store.locations.get(location);
            point = new double[]{l.geocodeLat, l.geocodeLon};
        }
        List<Store.Ad> found = new ArrayList<>();
        for (Store.Ad ad : liveAds(str(req, "category"))) {
            Store.Location l = store.locations.get(ad.location);
            // The location lookup relies on every ad's location being stored, which postAd checks
            // when the ad is saved.
            if (state != null && !state.equalsIgnoreCase(l.state)) continue;
            // With a radius and a point, ads farther than distance km are dropped; otherwise a
            // given location must equal the ad's exactly. For example, distance 25 with an ad 30.2
            // km away drops the ad.
            if (distance > 0 && point != null ? km(point[0], point[1], l) > distance : location != null && !location.equals(ad.location)) continue;
            if (text != null && !matches(ad, text)) continue;
            // Each customN in the request must equal the ad's value, ignoring case; an ad lacking
            // that value never matches.
            boolean customMatch = true;
            for (int i = 1; i <= 10; i++) {
                String value = str(req, "custom" + i);
                if (value != null && !value.equalsIgnoreCase(ad.custom.get("custom" + i))) customMatch = false;
            }
            if (customMatch) found.add(ad);
        }
        final double[] from = point;
        // A point sorts nearest first even when distance is 0; with no point, the newest ads come
        // first.
        if (from != null) found.sort(Comparator.comparingDouble(a -> km(from[0], from[1], store.locations.get(a.location))));
        else found.sort(Comparator.comparing((Store.Ad a) -> a.postedOn).reversed());
        List<Object> results = new ArrayList<>();
        // The reported distance is rounded to two places: 12.3456 km becomes round(1234.56) =
        // 1235, then 12.35. It is null without a point.
        for (Store.Ad ad : page(found, page))
            results.add(adSearchResult(ad, from == null ? null : Math.round(km(from[0], from[1], store.locations.get(ad.location)) * 100) / 100.0));
        // distance echoes the request value, not a computed one; lastPage uses the same rule as
        // my-ads.
        return json(obj("results", results, "lastPage", (page + 1) * PAGE_SIZE >= found.size(), "distance", distance));
    }

    /** Every word of the text in the title or description, ignoring case. */
    private static boolean matches(Store.Ad ad, String text) {
        // Words may match in different fields: red bike matches a title with red and a description
        // with bike. Blank text leaves one empty word, which any non-null title or description
        // contains.
        for (String word : text.trim().split("\\s+"))
            if (!contains(ad.title, word) && !contains(ad.description, word)) return false;
        return true;
    }

    /**
     * Filters on status live and on store.inCategory; callers pass null for the lists that are not
     * narrowed to a category.
     */
    private List<Store.Ad> liveAds(String category) {
        List<Store.Ad> ads = new ArrayList<>();
        for (Store.Ad ad : store.ads.values())
            if ("live".equals(ad.status) && store.inCategory(ad.category, category)) ads.add(ad);
        return ads;
    }

    private List<Object> publicAds(List<Store.Ad> ads) {
        List<Object> result = new ArrayList<>();
        // subList keeps only the first LIST_SIZE ads; a shorter list is returned whole.
        for (Store.Ad ad : ads.subList(0, Math.min(LIST_SIZE, ads.size()))) result.add(publicAdInfo(ad));
        return result;
    }

    static <T> List<T> page(List<T> items, int page) {
        // from is clamped to the size, so a page past the end gives an empty list instead of
        // throwing. With 25 items and a page size of 10, page 2 is items 20 to 24 and page 3 is
        // empty.
        int from = Math.min(items.size(), page * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    private JsonObject context(String lang) {
        JsonObject context = new JsonObject();
        // These seed sections are passed through unchanged, whatever the language.
        for (String name : new String[]{"contactNumber", "categories", "states", "chatTemplates", "hideAdReasons"})
            context.add(name, store.seed.get(name));
        // A language without its own text falls back to the English one.
        JsonArray configurations = store.seed.getAsJsonArray("configurations").deepCopy();
        // Names come from the seed list before any copies are added, so each English entry is
        // checked only against the seed's own names.
        List<String> names = new ArrayList<>();
        for (JsonElement e : configurations) names.add(str(e.getAsJsonObject(), "name"));
        for (JsonElement e : store.seed.getAsJsonArray("configurations")) {
            String name = str(e.getAsJsonObject(), "name");
            // Swaps the last two characters for the language: terms-en with lang hi gives
            // terms-hi. With lang en, the local name equals the seed name, so nothing is copied.
            String local = name.substring(0, name.length() - 2) + lang;
            if (name.endsWith("-en") && !names.contains(local)) {
                // A deep copy, so renaming does not change the seed's entry.
                JsonObject copy = e.getAsJsonObject().deepCopy();
                copy.addProperty("name", local);
                configurations.add(copy);
            }
        }
        context.add("configurations", configurations);
        JsonArray priceTypes = new JsonArray();
        // Price types are a fixed list, not read from the seed.
        for (String type : new String[]{"FIXED", "PIECE", "DOZEN", "KG", "GRAM", "MG", "LITRE", "ML", "METER", "CM", "MM", "DAY", "WEEK", "MONTH", "YEAR"})
            priceTypes.add(type);
        context.add("priceTypes", priceTypes);
        return context;
    }

    private Map<String, Object> userInfoResponse(Store.User u) {
        Map<String, Object> user = obj("id", u.id, "type", u.type, "mobile", u.mobile, "email", u.email, "name", u.name,
                "picture", u.picture, "language", u.language, "refCode", u.refCode, "admin", u.admin);
        // location is the full Location looked up by id; geoLocation is null until the user has
        // sent a latitude.
        return obj("user", user, "location", store.locations.get(u.location),
                "geoLocation", u.lat == null ? null : obj("lat", u.lat, "lon", u.lon),
                "favorites", u.favorites, "unreadMessagesCount", store.unread(u.id, null));
    }

    /**
     * Row shape shared by favorites, seller ads, category rows and search; distance is null where
     * no point is known.
     */
    Map<String, Object> adSearchResult(Store.Ad ad, Double distance) {
        return obj("id", ad.id, "title", ad.title, "category", ad.category, "price", ad.price, "priceType", ad.priceType,
                "photoUrls", ad.photos, "locationInfo", store.locations.get(ad.location), "distance", distance, "type", ad.type);
    }

    private Map<String, Object> publicAdInfo(Store.Ad ad) {
        Map<String, Object> info = obj("id", ad.id, "title", ad.title, "description", ad.description, "name", ad.name,
                "category", ad.category, "postedOn", ad.postedOn, "updatedOn", ad.updatedOn, "locationInfo", store.locations.get(ad.location),
                "price", ad.price, "priceType", ad.priceType, "type", ad.type, "views", ad.views, "photoUrls", ad.photos,
                "videoUrl", ad.videoUrl, "displayMobile", ad.displayMobile);
        // Custom fields are merged into the top level beside title; the owner's mobile is left out
        // and served only by mobile-number.
        info.putAll(ad.custom);
        return info;
    }

    private Map<String, Object> myAdInfo(Store.Ad ad) {
        // The lookups rely on the owner and the location existing; mobile is sent as 0 when the
        // owner has none.
        Store.User owner = store.users.get(ad.userId);
        Store.Location l = store.locations.get(ad.location);
        Map<String, Object> info = obj("id", ad.id, "category", ad.category, "title", ad.title, "description", ad.description,
                "imageUrls", ad.photos, "videoUrl", ad.videoUrl, "price", ad.price, "priceType", ad.priceType, "userId", ad.userId,
                "name", ad.name, "mobile", owner.mobile != null ? owner.mobile : 0, "displayMobile", ad.displayMobile,
                "location", ad.location, "locationInfo", l, "userLat", ad.userLat, "userLon", ad.userLon, "state", l.state,
                "type", ad.type, "postedOn", ad.postedOn, "updatedOn", ad.updatedOn, "status", ad.status, "adminMessage", ad.adminMessage);
        info.putAll(ad.custom);
        return info;
    }

    private Map<String, Object> myAdResult(Store.Ad ad) {
        // active and live both carry this same flag; photoUrl is the first photo or null.
        boolean live = "live".equals(ad.status);
        return obj("id", ad.id, "category", ad.category, "title", ad.title, "price", ad.price, "priceType", ad.priceType,
                "type", ad.type, "postedOn", ad.postedOn, "updatedOn", ad.updatedOn, "active", live,
                "photoUrl", ad.photos.isEmpty() ? null : ad.photos.get(0), "status", ad.status, "adminMessage", ad.adminMessage,
                "unreadMessages", store.unread(ad.userId, ad.id), "views", ad.views, "live", live);
    }

    /** Haversine distance in km from a point to a location. */
    static double km(double lat, double lon, Store.Location l) {
        // For one degree of latitude on the same meridian, a = sin²(0.5°) ≈ 7.6e-5, which gives
        // about 111.19 km.
        double dLat = Math.toRadians(l.geocodeLat - lat), dLon = Math.toRadians(l.geocodeLon - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(l.geocodeLat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // 6371 is Earth's mean radius in km.
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean contains(String value, String part) {
        // The part is trimmed and both sides are lowercased; a null value never matches.
        return value != null && value.toLowerCase().contains(part.trim().toLowerCase());
    }

    static boolean isBlank(String value) {
        // Null, empty and whitespace-only strings all count as blank.
        return value == null || value.trim().isEmpty();
    }
}
