// Stand-in for Cognito (GetId, GetCredentialsForIdentity) and S3 (PUT and GET of objects, path
// style) for the voucher photo upload, part of the app's backend stand-in.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static stubs.server.Backend.*;

/**
 * Every GetId gives one fixed identity and every GetCredentialsForIdentity gives fixed
 * credentials, unlike Cognito, which issues temporary keys of its own; no request signature is
 * checked, unlike S3.
 */
final class Aws {
    private static final String IDENTITY = "us-west-2:11111111-2222-3333-4444-555555555555";

    private Aws() {
    }

    static Object cognito(String target, JsonObject body) {
        if (target.endsWith(".GetId")) return obj("IdentityId", IDENTITY);
        if (target.endsWith(".GetCredentialsForIdentity"))
            return obj("IdentityId", IDENTITY, "Credentials", obj("AccessKeyId", "STUBACCESSKEY", "SecretKey", "stub-secret",
                    "SessionToken", "stub-session", "Expiration", System.currentTimeMillis() / 1000 + 3600));
        throw new IllegalArgumentException("unsupported Cognito call " + target);
    }

    /** Stores the object; returns its ETag (the MD5 the SDK checks). Signed chunks (aws-chunked) are unwrapped. */
    static String put(Backend b, String path, byte[] in, Headers h) throws NoSuchAlgorithmException {
        String sha = h.getFirst("x-amz-content-sha256"), encoding = h.getFirst("Content-Encoding");
        byte[] content = (sha != null && sha.startsWith("STREAMING")) || (encoding != null && encoding.contains("aws-chunked")) ? unchunk(in) : in;
        b.objects.put(key(path), content);
        StringBuilder hex = new StringBuilder("\"");
        for (byte x : MessageDigest.getInstance("MD5").digest(content)) hex.append(String.format("%02x", x));
        return hex.append('"').toString();
    }

    static byte[] get(Backend b, String path) {
        return b.objects.get(key(path));
    }

    private static String key(String path) {
        return path.replaceFirst("^/+(s3/)?", "");
    }

    /**
     * Chunk signatures after the semicolon are dropped unread, where S3 rejects a chunk whose
     * signature does not match.
     */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 0;
        while (p < in.length) {
            int eol = p;
            while (in[eol] != '\r') eol++;
            int size = Integer.parseInt(new String(in, p, eol - p, US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            p = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
