package stubserver;

/**
 * Test setup only: puts records that no screen of the app adds (news, study videos) straight into
 * the stub server's store.
 */
public class Seed {

    public static void add(StubServer server, String kind, Object... keyValues) {
        synchronized (server.db) {
            server.db.add(kind, keyValues);
        }
    }
}
