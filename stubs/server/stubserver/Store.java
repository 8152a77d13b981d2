// Stand-in for the app's backend: the in-memory record store (kind -> id -> record).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Records are plain maps. One id sequence serves every kind, so an id names one record only.
 * Callers hold the store's lock (StubServer.answer does).
 */
class Store {

    private int seq;
    private final Map<String, TreeMap<Integer, Map<String, Object>>> kinds = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();

    private TreeMap<Integer, Map<String, Object>> table(String kind) {
        TreeMap<Integer, Map<String, Object>> t = kinds.get(kind);
        if (t == null) {
            t = new TreeMap<>();
            kinds.put(kind, t);
        }
        return t;
    }

    /**
     * Stores a new record, giving it an id and a create_time.
     */
    Map<String, Object> add(String kind, Map<String, Object> rec) {
        seq++;
        rec.put("id", seq);
        if (!rec.containsKey("create_time")) {
            rec.put("create_time", Api.now());
        }
        table(kind).put(seq, rec);
        return rec;
    }

    Map<String, Object> add(String kind, Object... kv) {
        return add(kind, rec(kv));
    }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    Map<String, Object> get(String kind, Object id) {
        int n = Api.num(id);
        return n == 0 ? null : table(kind).get(n);
    }

    /**
     * The kind that holds an id, or null.
     */
    String kindOf(Object id) {
        int n = Api.num(id);
        for (Map.Entry<String, TreeMap<Integer, Map<String, Object>>> e : kinds.entrySet()) {
            if (e.getValue().containsKey(n)) {
                return e.getKey();
            }
        }
        return null;
    }

    boolean remove(String kind, Object id) {
        return table(kind).remove(Api.num(id)) != null;
    }

    /**
     * Records of a kind whose fields equal the given values (compared as text), newest first.
     */
    List<Map<String, Object>> where(String kind, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(kind).descendingMap().values()) {
            boolean ok = true;
            for (int i = 0; i + 1 < kv.length && ok; i += 2) {
                ok = Api.str(r.get((String) kv[i])).equals(Api.str(kv[i + 1]));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    Map<String, Object> first(String kind, Object... kv) {
        List<Map<String, Object>> l = where(kind, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    String login(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Api.num(user.get("id")));
        return token;
    }

    Map<String, Object> user(String token) {
        Integer uid = tokens.get(token);
        return uid == null ? null : get("user", uid);
    }
}
