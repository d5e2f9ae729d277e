// Request-body parsing for the backend stand-in: form-urlencoded and (nested) multipart bodies.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Forms {
    private Forms() {}

    static Map<String, String> urlEncoded(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Text parts go to params, file parts to files; a multipart part is opened. */
    static void multipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        for (String[] h : parts(body, contentType)) {
            String name = h[0], file = h[1], type = h[2];
            byte[] data = Arrays.copyOfRange(body, Integer.parseInt(h[3]), Integer.parseInt(h[4]));
            if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                for (String[] in : parts(data, type))
                    files.put(name, Arrays.copyOfRange(data, Integer.parseInt(in[3]), Integer.parseInt(in[4])));
            } else if (file != null) {
                files.put(name, data);
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    /** Each part as {name, filename, content type, data start, data end}. */
    private static List<String[]> parts(byte[] b, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        List<String[]> out = new ArrayList<>();
        if (boundary == null) return out;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int st = pos + delim.length;
            if (st + 1 < b.length && b[st] == '-' && b[st + 1] == '-') break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), st);
            if (hdrEnd < 0) break;
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), hdrEnd + 4);
            if (next < 0) break;
            String name = null, file = null, type = "text/plain";
            for (String line : new String(b, st, hdrEnd - st, StandardCharsets.UTF_8).split("\r\n")) {
                String low = line.toLowerCase(Locale.ROOT);
                if (low.startsWith("content-type:")) type = line.substring(13).trim();
                if (low.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    file = attr(line, "filename");
                }
            }
            out.add(new String[]{name, file, type, String.valueOf(hdrEnd + 4), String.valueOf(next)});
            pos = next + 2;
        }
        return out;
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
