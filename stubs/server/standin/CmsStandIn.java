/*
 * Stand-in for the content manager (CMS), prefix /cms/ — not the real service. It serves the
 * documents under public/: the ones shipped in stubs/server/cms/, else the app's bundled copy of
 * the same document (src/main/res/raw/<name>.json, dashes as underscores). Each answer carries an
 * ETag; a request whose If-None-Match names the current one gets 304 Not Modified.
 */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

final class CmsStandIn extends StandInServer.StandIn {

    private static final String PUBLIC = "public/";

    @Override
    void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !call.path.startsWith(PUBLIC) || call.path.contains("..")) {
            call.notFound();
            return;
        }
        String name = call.path.substring(PUBLIC.length());
        Path file = document(name);
        if (file == null) {
            call.notFound();
            return;
        }
        byte[] content = Files.readAllBytes(file);
        String etag = "\"" + sha1(content) + "\"";
        call.exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(call.header("If-None-Match"))) {
            call.send(304, null, null);
            return;
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        call.send(200, type, new String(content, java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Path document(String name) {
        Path shipped = StandInServer.file("cms/" + name);
        if (Files.isRegularFile(shipped)) {
            return shipped;
        }
        if (!name.endsWith(".json")) {
            return null;
        }
        String raw = name.substring(0, name.length() - ".json".length()).replace('-', '_');
        Path bundled = StandInServer.file("cms").toAbsolutePath().getParent().getParent().getParent()
                .resolve(Paths.get("src", "main", "res", "raw", raw + ".json"));
        return Files.isRegularFile(bundled) ? bundled : null;
    }

    private static String sha1(byte[] content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(content));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
