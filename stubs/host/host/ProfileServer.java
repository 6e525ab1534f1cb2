/*
 * Stand-in for the public profile web endpoints, which can't be reached here. It serves the
 * made-up profiles of stubs/profiles on a local port:
 *   GET /<user>/?__a=1                     the user's fields and the first 12 posts, newest first
 *   GET /graphql/query/?...&variables={..}  the next "first" posts after the cursor "after"
 *   GET /img/<user>/<n>.png                 post n's picture, drawn here
 * An unknown name gets 404, as the real endpoint answers for no such page.
 */
package host;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileServer implements AutoCloseable {

    static final int FIRST_PAGE = 12;

    static class Profile {
        final Map<String, String> fields = new HashMap<>();
        final List<long[]> posts = new ArrayList<>();
    }

    private final Map<String, Profile> byName = new HashMap<>();
    private final Map<String, Profile> byId = new HashMap<>();
    private final ServerSocket socket;
    /** Number of page calls answered, for tests. */
    public volatile int pageCalls;
    /** While set, page calls fail with a server error, for tests. */
    public volatile boolean failPages;

    public ProfileServer(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".txt"));
        for (File file : files) {
            Profile profile = new Profile();
            for (String line : Files.readAllLines(file.toPath())) {
                if (line.startsWith("#") || !line.contains("=")) {
                    continue;
                }
                String key = line.substring(0, line.indexOf('=')), value = line.substring(line.indexOf('=') + 1);
                if (key.equals("post")) {
                    String[] parts = value.split(",");
                    profile.posts.add(new long[]{Long.parseLong(parts[0]), Long.parseLong(parts[1])});
                } else {
                    profile.fields.put(key, value);
                }
            }
            byName.put(profile.fields.get("username"), profile);
            byId.put(profile.fields.get("id"), profile);
        }
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "profile-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The base address the app is pointed at, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> answer(client), "profile-server-call").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            String line;
            while ((line = in.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            if (requestLine == null) {
                return;
            }
            String target = requestLine.split(" ")[1];
            Response response = route(target);
            OutputStream out = c.getOutputStream();
            out.write(("HTTP/1.1 " + response.status + "\r\nContent-Type: " + response.type + "\r\nContent-Length: "
                    + response.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(response.body);
            out.flush();
        } catch (Exception e) {
            // the caller sees a closed connection
        }
    }

    static class Response {
        final String status, type;
        final byte[] body;

        Response(String status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Response json(JSONObject object) {
        return new Response("200 OK", "application/json", object.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static final Response NOT_FOUND = new Response("404 Not Found", "text/html", "<html><body>Page Not Found</body></html>".getBytes(StandardCharsets.UTF_8));

    Response route(String target) throws Exception {
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : "";
        if (path.equals("/graphql/query/")) {
            String variables = query.substring(query.indexOf("variables=") + "variables=".length());
            if (variables.contains("%")) {
                variables = URLDecoder.decode(variables, "UTF-8");
            }
            JSONObject vars = new JSONObject(variables);
            Profile profile = byId.get(vars.getString("id"));
            if (profile == null) {
                return NOT_FOUND;
            }
            pageCalls++;
            if (failPages) {
                return new Response("500 Internal Server Error", "text/html", new byte[0]);
            }
            JSONObject user = new JSONObject().put("edge_owner_to_timeline_media",
                    media(profile, cursorIndex(vars.optString("after")), vars.getInt("first")));
            return json(new JSONObject().put("data", new JSONObject().put("user", user)));
        }
        if (path.startsWith("/img/")) {
            String[] parts = path.split("/");
            return new Response("200 OK", "image/png", picture(parts[2], Integer.parseInt(parts[3].replace(".png", ""))));
        }
        String name = path.replace("/", "");
        Profile profile = byName.get(name);
        if (profile == null || !query.contains("__a=1")) {
            return NOT_FOUND;
        }
        boolean isPrivate = Boolean.parseBoolean(profile.fields.get("is_private"));
        JSONObject user = new JSONObject()
                .put("id", profile.fields.get("id"))
                .put("username", profile.fields.get("username"))
                .put("full_name", profile.fields.get("full_name"))
                .put("is_private", isPrivate)
                .put("profile_pic_url_hd", baseUrl() + "img/" + name + "/0.png")
                .put("edge_owner_to_timeline_media", isPrivate ? media(profile, 0, 0) : media(profile, 0, FIRST_PAGE));
        return json(new JSONObject().put("graphql", new JSONObject().put("user", user)));
    }

    /** Where a page starts: the first post for no cursor, past the end for a cursor this server never gave. */
    private static int cursorIndex(String cursor) {
        if (cursor.isEmpty()) {
            return 0;
        }
        return cursor.matches("cursor-\\d+") ? Integer.parseInt(cursor.substring("cursor-".length())) : Integer.MAX_VALUE / 2;
    }

    private JSONObject media(Profile profile, int from, int count) throws JSONException {
        from = Math.min(from, profile.posts.size());
        int to = Math.min(profile.posts.size(), from + count);
        JSONArray edges = new JSONArray();
        for (int i = from; i < to; i++) {
            long[] post = profile.posts.get(i);
            JSONObject node = new JSONObject()
                    .put("display_url", baseUrl() + "img/" + profile.fields.get("username") + "/" + (i + 1) + ".png")
                    .put("taken_at_timestamp", post[0])
                    .put("edge_media_preview_like", new JSONObject().put("count", post[1]))
                    .put("edge_media_to_caption", new JSONObject().put("edges", new JSONArray()));
            edges.put(new JSONObject().put("node", node));
        }
        boolean hasNext = to < profile.posts.size();
        JSONObject pageInfo = new JSONObject().put("has_next_page", hasNext)
                .put("end_cursor", hasNext ? "cursor-" + to : JSONObject.NULL);
        return new JSONObject().put("count", profile.posts.size()).put("page_info", pageInfo).put("edges", edges);
    }

    private static byte[] picture(String user, int number) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(((user.hashCode() & 0xff) + number * 37) % 360 / 360f, 0.5f, 0.9f));
        g.fillRect(0, 0, 160, 160);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString(String.valueOf(number), 30, 100);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
