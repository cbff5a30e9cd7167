package com.zenrinex.merchant.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (the platform server cannot be had): a small HTTP server on
 * 127.0.0.1 that answers each path the app calls with the envelope {code, msg, data}.
 *
 * The merchant's data lives in memory, seeded from seed.json beside this file ("state"), and each
 * path is answered by the rule that seed.json gives it under "routes":
 *   get    answers a value of the state (a list may be filtered, see below);
 *   page   answers a list page by page/page_size (or the parameter "size" names) as
 *          {key: [...], pager: {...}} plus "extra";
 *   find   answers the item of a list whose fields equal the parameters named in "by" (as
 *          {key: item} when "key" is given);
 *   set    copies parameters ("fields": parameter -> field) into an object of the state;
 *   add    appends an item built from "fields" and "values", with the next id in "id";
 *   update sets "fields"/"values" on the items matched by "by" (a dotted field writes inside the
 *          item, e.g. "info.status"); remove deletes them;
 *   data   answers a constant; code puts a new random 6-digit code (an SMS code) at a state path;
 *   check  answers {code, msg} when a parameter fails its "pattern" or differs from the state value
 *          at "equals".
 * A list is filtered by "match" (parameter -> equal field), "search" (parameter -> fields that contain
 * it), "from"/"to" (parameter -> a field at or after / at or before it, compared as dates: 2024-12-9
 * is 2024-12-09) and "in" (parameter holding an id list, e.g. 7,8 or ["7","8"] -> a field among
 * them); update and remove match items by "by" and "in".
 * A rule's answer is completed by "put" (field -> the answer of a rule, e.g. the chosen cities) and
 * "tally" (dotted field, through lists -> {of: list, its filters, where: {field: value or $field of
 * the answer's item}, sum: field}): the count of the items of "of" that match, or the sum of a field.
 * An update or add also takes "lists" (parameter holding a list -> field, stored as a list), "copy"
 * (field -> field of the item, before the parameters are written), "lookup" (field -> {from: list,
 * by: {parameter: field}, take: field}) and "tick" ({param, list, id, flag}: the flag of each item of
 * the item's list is whether its id is in the parameter's list).
 * A rule refuses with {code 400, msg} by "require" ({list, by, field, among, msg}: the matched item's
 * field must be one of "among") and a find by "missing" (msg) when nothing matches.
 * A route may be a list of rules, run in order; the last rule that answers decides the data; a rule
 * with "when" (parameter -> value) runs only when the parameters have those values.
 * Login checks phone and pass_word against state.account and issues a token; every other path but
 * those marked "open" (called before login) answers HTTP 401 to a missing or unknown token;
 * refresh_token issues a new token or answers HTTP 402.
 * A request's sign is checked only for being there: it cannot be read without the platform's key.
 * The upload service (Qiniu form upload to "/") stores the file and answers {hash, key}, and
 * serves it back at files/KEY; a stored picture of the seed ("files": key prefix -> a picture in
 * stubs/backend/files) is served the same way. A value "files/KEY" of an answer is sent as its full URL.
 */
public final class StubBackend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?");
    private JsonObject seed;
    private JsonObject state;
    private final Set<String> tokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    public StubBackend() throws IOException {
        reset();
    }

    /** Back to the seed: the data of seed.json, no session. */
    public synchronized void reset() throws IOException {
        File file = new File("stubs/backend/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        state = seed.getAsJsonObject("state");
        tokens.clear();
        refreshTokens.clear();
    }

    /** Starts on a free port and answers the base URL, e.g. http://127.0.0.1:40123/ */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The live state, for tests that look at what a write changed. */
    public JsonObject state() {
        return state;
    }

    /** Forgets the issued tokens, as an expired session would. */
    public void expireTokens() {
        tokens.clear();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new StubBackend().start());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> parts = new HashMap<>();
            if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery(), params);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("application/json")) {
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                    .forEach(e -> params.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, parts);
            }
            byte[] stored = path.startsWith("files/") ? stored(path.substring(6)) : null;
            if (path.isEmpty() && parts.containsKey("file")) {
                upload(ex, params, parts.get("file"));
            } else if (stored != null) {
                send(ex, 200, stored, "application/octet-stream");
            } else if (path.endsWith("refresh_token")) {
                refresh(ex, params);
            } else {
                api(ex, path, params, parts);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, 500, e.toString(), JsonNull.INSTANCE);
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> params, Map<String, byte[]> parts) throws IOException {
        JsonElement route = seed.getAsJsonObject("routes").get(path);
        if (route == null) {
            envelope(ex, 404, "未知接口 " + path, JsonNull.INSTANCE);
            return;
        }
        JsonObject first = route.isJsonArray() ? route.getAsJsonArray().get(0).getAsJsonObject() : route.getAsJsonObject();
        if (!first.has("login") && !first.has("open") && !tokens.contains(ex.getRequestHeaders().getFirst("token"))) {
            send(ex, 401, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        if (params.getOrDefault("sign", "").isEmpty()) {
            envelope(ex, 400, "缺少签名", JsonNull.INSTANCE);
            return;
        }
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            String key = "upload/" + part.getKey() + "-" + UUID.randomUUID();
            files.put(key, part.getValue());
            params.put(part.getKey(), baseUrl() + "files/" + key);
        }
        try {
            envelope(ex, 200, "success", run(route, params));
        } catch (Refused e) {
            envelope(ex, e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    /** A rule's refusal, answered as {code, msg}. */
    private static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private JsonElement run(JsonElement route, Map<String, String> params) {
        JsonElement data = new JsonObject();
        for (JsonElement r : route.isJsonArray() ? route.getAsJsonArray() : single(route)) {
            JsonObject rule = r.getAsJsonObject();
            if (rule.has("login")) {
                JsonObject account = state.getAsJsonObject("account");
                if (!account.get("phone").getAsString().equals(params.get("phone"))
                    || !account.get("pass_word").getAsString().equals(params.get("pass_word"))) {
                    throw new Refused(400, "账号或密码错误");
                }
                data = issueToken();
            }
            if (rule.has("check")) {
                for (Map.Entry<String, JsonElement> c : rule.getAsJsonObject("check").entrySet()) {
                    JsonObject test = c.getValue().getAsJsonObject();
                    String value = params.getOrDefault(c.getKey(), "");
                    if (test.has("pattern") ? !value.matches(test.get("pattern").getAsString()) : !value.equals(text(at(test.get("equals").getAsString())))) {
                        throw new Refused(test.has("code") ? test.get("code").getAsInt() : 400, test.get("msg").getAsString());
                    }
                }
            }
            if (rule.has("when") && !matchesAll(rule.getAsJsonObject("when"), params)) continue;
            if (rule.has("require")) require(rule.getAsJsonObject("require"), params);
            JsonElement answer = apply(rule, params);
            if (answer != null) data = complete(answer, rule, params);
        }
        return data;
    }

    /** "require": the item of "list" matched by "by" must have its "field" among "among". */
    private void require(JsonObject guard, Map<String, String> params) {
        Set<String> among = strings(guard.getAsJsonArray("among"));
        for (JsonElement item : at(guard.get("list").getAsString()).getAsJsonArray()) {
            if (matches(item.getAsJsonObject(), guard, params) && !among.contains(text(item.getAsJsonObject().get(guard.get("field").getAsString())))) {
                throw new Refused(400, guard.get("msg").getAsString());
            }
        }
    }

    /** "put" and "tally" complete an object answer. */
    private JsonElement complete(JsonElement answer, JsonObject rule, Map<String, String> params) {
        if (rule.has("put")) rule.getAsJsonObject("put").entrySet().forEach(p -> answer.getAsJsonObject().add(p.getKey(), apply(p.getValue().getAsJsonObject(), params)));
        if (rule.has("tally")) {
            for (Map.Entry<String, JsonElement> t : rule.getAsJsonObject("tally").entrySet()) tally(answer, t.getKey().split("\\."), 0, t.getValue().getAsJsonObject(), params);
        }
        return answer;
    }

    /** Writes at the dotted field (going through each item of a list on the way) the count or sum of "of"'s matching items. */
    private void tally(JsonElement node, String[] keys, int i, JsonObject spec, Map<String, String> params) {
        if (node.isJsonArray()) {
            node.getAsJsonArray().forEach(e -> tally(e, keys, i, spec, params));
        } else if (i < keys.length - 1) {
            tally(node.getAsJsonObject().get(keys[i]), keys, i + 1, spec, params);
        } else {
            Set<String> any = spec.has("any") ? strings(spec.getAsJsonArray("any")) : new HashSet<>();
            double total = 0;
            for (JsonElement e : filter(at(spec.get("of").getAsString()).getAsJsonArray(), spec, params)) {
                JsonObject item = e.getAsJsonObject();
                boolean keep = true;
                if (spec.has("where")) {
                    for (Map.Entry<String, JsonElement> w : spec.getAsJsonObject("where").entrySet()) {
                        String want = w.getValue().getAsString();
                        if (want.startsWith("$")) want = text(node.getAsJsonObject().get(want.substring(1)));
                        keep &= any.contains(want) || want.equals(text(item.get(w.getKey())));
                    }
                }
                if (keep) total += spec.has("sum") ? number(text(item.get(spec.get("sum").getAsString()))) : 1;
            }
            node.getAsJsonObject().addProperty(keys[i], spec.has("sum") ? String.format("%.2f", total) : String.valueOf((int) total));
        }
    }

    private JsonElement apply(JsonObject rule, Map<String, String> params) {
        if (rule.has("data")) return rule.get("data").deepCopy();
        if (rule.has("code")) {
            String path = rule.get("code").getAsString();
            int dot = path.lastIndexOf('.');
            at(path.substring(0, dot)).getAsJsonObject().addProperty(path.substring(dot + 1), String.format("%06d", random.nextInt(1_000_000)));
            return null;
        }
        if (rule.has("get")) {
            JsonElement value = at(rule.get("get").getAsString());
            return value.isJsonArray() ? filter(value.getAsJsonArray(), rule, params) : value.deepCopy();
        }
        if (rule.has("page")) {
            JsonArray all = filter(at(rule.get("page").getAsString()).getAsJsonArray(), rule, params);
            int page = Math.max(1, toInt(params.get("page"), 1));
            int size = Math.max(1, toInt(params.get(rule.has("size") ? rule.get("size").getAsString() : "page_size"), 10));
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) slice.add(all.get(i));
            JsonObject pager = new JsonObject();
            pager.addProperty("page", String.valueOf(page));
            pager.addProperty("page_size", String.valueOf(size));
            pager.addProperty("page_count", String.valueOf(Math.max(1, (all.size() + size - 1) / size)));
            pager.addProperty("total_count", String.valueOf(all.size()));
            JsonObject out = rule.has("extra") ? rule.getAsJsonObject("extra").deepCopy() : new JsonObject();
            out.add(rule.has("key") ? rule.get("key").getAsString() : "list", slice);
            out.add("pager", pager);
            return out;
        }
        if (rule.has("find")) {
            for (JsonElement item : at(rule.get("find").getAsString()).getAsJsonArray()) {
                if (matches(item.getAsJsonObject(), rule, params)) return wrap(rule, item.deepCopy());
            }
            if (rule.has("missing")) throw new Refused(400, rule.get("missing").getAsString());
            return wrap(rule, new JsonObject());
        }
        if (rule.has("set")) {
            fill(at(rule.get("set").getAsString()).getAsJsonObject(), rule, params);
        } else if (rule.has("add")) {
            JsonArray list = at(rule.get("add").getAsString()).getAsJsonArray();
            JsonObject item = new JsonObject();
            if (rule.has("id")) {
                int max = 0;
                for (JsonElement e : list) max = Math.max(max, toInt(e.getAsJsonObject().get(rule.get("id").getAsString()).getAsString(), 0));
                item.addProperty(rule.get("id").getAsString(), String.valueOf(max + 1));
            }
            fill(item, rule, params);
            list.add(item);
        } else if (rule.has("update")) {
            for (JsonElement item : at(rule.get("update").getAsString()).getAsJsonArray()) {
                if (matches(item.getAsJsonObject(), rule, params)) fill(item.getAsJsonObject(), rule, params);
            }
        } else if (rule.has("remove")) {
            JsonArray list = at(rule.get("remove").getAsString()).getAsJsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (matches(list.get(i).getAsJsonObject(), rule, params)) list.remove(i);
            }
        }
        return null;
    }

    /** "match": parameter -> field, skipped when the parameter is absent or in "any"; "search": parameter -> fields it is found in. */
    private JsonArray filter(JsonArray list, JsonObject rule, Map<String, String> params) {
        JsonArray out = new JsonArray();
        Set<String> any = new HashSet<>();
        if (rule.has("any")) rule.getAsJsonArray("any").forEach(e -> any.add(e.getAsString()));
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            if (rule.has("match")) {
                for (Map.Entry<String, JsonElement> m : rule.getAsJsonObject("match").entrySet()) {
                    String value = params.get(m.getKey());
                    if (value == null || value.isEmpty() || any.contains(value)) continue;
                    keep &= value.equals(text(item.get(m.getValue().getAsString())));
                }
            }
            if (rule.has("from")) {
                for (Map.Entry<String, JsonElement> f : rule.getAsJsonObject("from").entrySet()) {
                    String value = params.getOrDefault(f.getKey(), "");
                    keep &= value.isEmpty() || day(text(item.get(f.getValue().getAsString()))).compareTo(day(value)) >= 0;
                }
            }
            if (rule.has("to")) {
                for (Map.Entry<String, JsonElement> t : rule.getAsJsonObject("to").entrySet()) {
                    String value = params.getOrDefault(t.getKey(), "");
                    keep &= value.isEmpty() || day(text(item.get(t.getValue().getAsString()))).compareTo(day(value) + "\uffff") <= 0;
                }
            }
            if (rule.has("search")) {
                for (Map.Entry<String, JsonElement> s : rule.getAsJsonObject("search").entrySet()) {
                    String value = params.get(s.getKey());
                    if (value == null || value.isEmpty()) continue;
                    boolean found = false;
                    for (JsonElement field : s.getValue().getAsJsonArray()) found |= text(item.get(field.getAsString())).contains(value);
                    keep &= found;
                }
            }
            if (keep && inList(item, rule, params)) out.add(item);
        }
        return out;
    }

    /** "when": the rule runs only if each named parameter has the given value. */
    private static boolean matchesAll(JsonObject when, Map<String, String> params) {
        for (Map.Entry<String, JsonElement> w : when.entrySet()) {
            if (!w.getValue().getAsString().equals(params.getOrDefault(w.getKey(), ""))) return false;
        }
        return true;
    }

    /** "key": the answer is {key: value}. */
    private static JsonElement wrap(JsonObject rule, JsonElement value) {
        if (!rule.has("key")) return value;
        JsonObject out = new JsonObject();
        out.add(rule.get("key").getAsString(), value);
        return out;
    }

    /** The item has the parameters of "by" and its fields of "in" are among their parameters' lists. */
    private boolean matches(JsonObject item, JsonObject rule, Map<String, String> params) {
        if (rule.has("by")) {
            for (Map.Entry<String, JsonElement> b : rule.getAsJsonObject("by").entrySet()) {
                if (!text(item.get(b.getValue().getAsString())).equals(params.getOrDefault(b.getKey(), ""))) return false;
            }
        }
        return inList(item, rule, params);
    }

    /** "in": parameter holding an id list -> a field of the item that must be among them. */
    private static boolean inList(JsonObject item, JsonObject rule, Map<String, String> params) {
        if (!rule.has("in")) return true;
        for (Map.Entry<String, JsonElement> in : rule.getAsJsonObject("in").entrySet()) {
            if (!list(params.getOrDefault(in.getKey(), "")).contains(text(item.get(in.getValue().getAsString())))) return false;
        }
        return true;
    }

    /** A list as the app sends it: "7,8", or JSON text such as ["3","7"], URL-encoded or not. */
    private static List<String> list(String value) {
        List<String> out = new ArrayList<>();
        for (String s : URLDecoder.decode(value, StandardCharsets.UTF_8).replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    /** A date with one-digit parts padded, so dates compare as text: 2024-12-9 is 2024-12-09. */
    private static String day(String date) {
        return date.replaceAll("(?<!\\d)(\\d)(?!\\d)", "0$1");
    }

    /** The number a text starts with, e.g. 2000 of "2000元/年". */
    private static double number(String text) {
        Matcher m = NUMBER.matcher(text.trim());
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    private static Set<String> strings(JsonArray array) {
        Set<String> out = new HashSet<>();
        array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** A target field may be dotted ("info.status") to write inside a nested object of the item. */
    private void fill(JsonObject target, JsonObject rule, Map<String, String> params) {
        if (rule.has("copy")) rule.getAsJsonObject("copy").entrySet().forEach(c -> put(target, c.getKey(), target.has(c.getValue().getAsString()) ? target.get(c.getValue().getAsString()).deepCopy() : new JsonPrimitive("")));
        if (rule.has("lists")) {
            for (Map.Entry<String, JsonElement> l : rule.getAsJsonObject("lists").entrySet()) {
                if (!params.containsKey(l.getKey())) continue;
                JsonArray values = new JsonArray();
                list(params.get(l.getKey())).forEach(values::add);
                put(target, l.getValue().getAsString(), values);
            }
        }
        if (rule.has("lookup")) {
            for (Map.Entry<String, JsonElement> l : rule.getAsJsonObject("lookup").entrySet()) {
                JsonObject from = l.getValue().getAsJsonObject();
                for (JsonElement e : at(from.get("from").getAsString()).getAsJsonArray()) {
                    if (matches(e.getAsJsonObject(), from, params)) put(target, l.getKey(), e.getAsJsonObject().get(from.get("take").getAsString()).deepCopy());
                }
            }
        }
        if (rule.has("tick")) {
            JsonObject tick = rule.getAsJsonObject("tick");
            List<String> ids = list(params.getOrDefault(tick.get("param").getAsString(), ""));
            for (JsonElement e : target.getAsJsonArray(tick.get("list").getAsString())) {
                e.getAsJsonObject().addProperty(tick.get("flag").getAsString(), ids.contains(text(e.getAsJsonObject().get(tick.get("id").getAsString()))));
            }
        }
        if (rule.has("fields")) {
            for (Map.Entry<String, JsonElement> f : rule.getAsJsonObject("fields").entrySet()) {
                if (params.containsKey(f.getKey())) put(target, f.getValue().getAsString(), new JsonPrimitive(params.get(f.getKey())));
            }
        }
        if (rule.has("values")) rule.getAsJsonObject("values").entrySet().forEach(v -> put(target, v.getKey(), v.getValue().deepCopy()));
    }

    private static void put(JsonObject target, String field, JsonElement value) {
        String[] keys = field.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) target = target.getAsJsonObject(keys[i]);
        target.add(keys[keys.length - 1], value);
    }

    /** A dotted path into the state, e.g. "mine" or "home.info". */
    private JsonElement at(String path) {
        JsonElement e = state;
        for (String key : path.split("\\.")) e = e.getAsJsonObject().get(key);
        return e;
    }

    /** The file stored under a key: an upload, else the seed's picture for the first key prefix of seed.json's "files" that it starts with; or null. */
    private byte[] stored(String key) throws IOException {
        if (files.containsKey(key)) return files.get(key);
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            if (key.startsWith(f.getKey())) return Files.readAllBytes(new File("stubs/backend/files", f.getValue().getAsString()).toPath());
        }
        return null;
    }

    public JsonObject issueToken() {
        JsonObject token = new JsonObject();
        String t = UUID.randomUUID().toString();
        String r = UUID.randomUUID().toString();
        tokens.add(t);
        refreshTokens.add(r);
        token.addProperty("token", t);
        token.addProperty("refresh_token", r);
        return token;
    }

    private void refresh(HttpExchange ex, Map<String, String> params) throws IOException {
        if (!refreshTokens.remove(params.getOrDefault("refresh_token", ""))) {
            send(ex, 402, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        envelope(ex, 200, "success", issueToken());
    }

    private void upload(HttpExchange ex, Map<String, String> params, byte[] file) throws IOException {
        String hash = hex(file);
        String key = params.getOrDefault("key", hash);
        files.put(key, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("hash", hash);
        answer.addProperty("key", key);
        ex.getResponseHeaders().add("X-Reqid", UUID.randomUUID().toString());
        send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** An error carries no data, as a server's error replies do. */
    private void envelope(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", data);
        send(ex, 200, GSON.toJson(out).replace("\"files/", "\"" + baseUrl() + "files/").getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            params.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text fields go to params, file fields (with a filename) to parts. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> parts) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) parts.put(name, bytes);
            else params.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
