// Stand-in for the hub's REST server: a small in-memory server on 127.0.0.1, seeded from seed.json.
package com.syvovia.hubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.imageio.ImageIO;

public class HubServer {
    static class User { long id; String email, password, firstname, lastname, role, lastReminder; boolean invited; List<Assessment> assessments = new ArrayList<>(); }
    static class Assessment { long id, templateId; String name, shortdesc, created; }
    static class Field { long id, parentId, templateId; String answerType, conceptName, customDesc, value; }
    static class Answer { long id, f; String c; }
    static class Session { long id, userId, templateId; String created, completed; List<Answer> answers = new ArrayList<>(); }
    static class Page { long id; String title, name, shortDesc; List<Page> pages; List<String> images; }
    static class Seed { long conceptVersion, identificationTemplateId, medicalHistoryTemplateId; List<User> users; List<Field> fields; List<Session> sessions; List<Page> forms, dsm; }

    private final Seed s;
    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, Object[]> broken = new HashMap<>();
    private final List<String> errors = new ArrayList<>(), hits = new ArrayList<>();
    private long seq = 1000;

    private HubServer(int port) throws IOException {
        s = gson.fromJson(new InputStreamReader(HubServer.class.getResourceAsStream("/com/syvovia/hubserver/seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (Session se : s.sessions) for (Answer a : se.answers) a.id = ++seq;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server; port 0 picks a free port. */
    public static HubServer start(int port) throws IOException {
        HubServer h = new HubServer(port);
        h.http.start();
        return h;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Every path starting with path answers status and body from now on (status 0: a 200 whose body can't be read); a null body clears it. */
    public synchronized void breakPath(String path, int status, String body) {
        if (body == null) broken.remove(path); else broken.put(path, new Object[]{status, body});
    }

    public synchronized List<String> errorMessages() { return new ArrayList<>(errors); }

    public synchronized String password(String email) { User u = user(email); return u == null ? null : u.password; }

    /** The newest session of that user and template, 0 when none. */
    public synchronized long latestSession(long userId, long templateId) {
        long id = 0;
        for (Session se : s.sessions) if (se.userId == userId && se.templateId == templateId) id = se.id;
        return id;
    }

    /** A session's saved answers in order: concept field id to content. */
    public synchronized Map<Long, String> answers(long sessionId) {
        Map<Long, String> m = new LinkedHashMap<>();
        for (Answer a : session(sessionId).answers) m.put(a.f, a.c);
        return m;
    }

    public synchronized boolean completed(long sessionId) { return session(sessionId).completed != null; }

    /** How many requests had a path, with its query, starting with prefix. */
    public synchronized int hits(String prefix) {
        int n = 0;
        for (String p : hits) if (p.startsWith(prefix)) n++;
        return n;
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        hits.add(x.getRequestURI().toString());
        try {
            Map<String, String> a = new HashMap<>();
            args(x.getRequestURI().getRawQuery(), a);
            args(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), a);
            for (Map.Entry<String, Object[]> e : broken.entrySet())
                if (path.startsWith(e.getKey())) {
                    int st = (Integer) e.getValue()[0];
                    // Status 0: a 200 whose chunked framing is broken (a chunk size that isn't one), so reading the body fails at once.
                    if (st == 0) x.getResponseHeaders().set("Transfer-Encoding", "chunked");
                    send(x, st == 0 ? 200 : st, "text/plain", st == 0 ? "x\r\n" : (String) e.getValue()[1]);
                    return;
                }
            User u = auth(x.getRequestHeaders().getFirst("Authorization"));
            // The app sends page images and completeSession (its user id is in the path) without authorization.
            if (u == null && path.startsWith("/rest/") && !path.contains("/getPageImage/") && !path.contains("/completeSession/")) { send(x, 401, "text/plain", "Unauthorized"); return; }
            String[] p = path.split("/");
            if (path.equals("/rest/getUser")) json(x, profile(u));
            else if (path.equals("/rest/getConceptVersion")) send(x, 200, "text/plain", "" + s.conceptVersion);
            else if (path.equals("/rest/getConceptFields")) json(x, root(s.fields));
            else if (path.equals("/rest/patient/getLastConceptFieldData")) {
                Session o = null;
                for (Session se : sessions(u.id, Long.parseLong(a.get("templateId")))) if (se.completed == null) o = se;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("sessionId", o == null ? 0 : o.id);
                m.put("conceptFieldId", o == null || o.answers.isEmpty() ? 0 : o.answers.get(o.answers.size() - 1).f);
                List<Map<String, Object>> data = new ArrayList<>();
                if (o != null) for (Answer an : o.answers) data.add(map("concept_field_id", an.f, "content", an.c));
                m.put("patientData", data);
                json(x, m);
            } else if (path.equals("/rest/patient/createNewSession")) {
                long id = -1;
                if (Long.parseLong(a.get("userId")) == u.id) {
                    Session se = new Session();
                    se.id = id = ++seq;
                    se.userId = u.id;
                    se.templateId = Long.parseLong(a.get("templateId"));
                    se.created = today();
                    s.sessions.add(se);
                }
                send(x, 200, "text/plain", "" + id);
            } else if (path.equals("/rest/patient/saveConceptFieldData")) send(x, 200, "text/plain", "" + save(u, a));
            else if (path.startsWith("/rest/patient/completeSession/")) {
                Session se = session(Long.parseLong(p[5]));
                if (se == null || se.userId != Long.parseLong(p[4])) { send(x, 404, "text/plain", "No such session"); return; }
                se.completed = today();
                send(x, 200, "text/plain", "");
            } else if (path.equals("/rest/sendErrorMessage")) { errors.add(a.get("message")); send(x, 200, "text/plain", ""); }
            else if (path.startsWith("/rest/patient/getPatientAssessments/")) {
                User pt = user(Long.parseLong(p[4]));
                List<Map<String, Object>> l = new ArrayList<>();
                for (Assessment as : pt.assessments) {
                    int n = sessions(pt.id, as.templateId).size();
                    l.add(map("id", as.id, "name", as.name, "shortdesc", as.shortdesc, "template_id", as.templateId, "created", as.created, "attempted", n > 0, "sessions", n));
                }
                json(x, root(l));
            } else if (path.equals("/rest/patient/getPatients")) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (User pt : s.users) if ("ROLE_PATIENT".equals(pt.role))
                    l.add(map("id", pt.id, "name", pt.firstname + " " + pt.lastname, "invited", pt.invited, "lastReminderDateFormatted", pt.lastReminder, "assessmentCount", pt.assessments.size()));
                json(x, root(l));
            } else if (path.startsWith("/rest/patient/getPatientSessions/")) {
                User pt = user(Long.parseLong(p[4]));
                Assessment as = null;
                for (Assessment c : pt.assessments) if (c.id == Long.parseLong(p[5])) as = c;
                List<Map<String, Object>> l = new ArrayList<>();
                for (Session se : sessions(pt.id, as.templateId))
                    l.add(map("id", se.id, "attemptedDate", se.created, "completed", se.completed != null, "dateCompletedFormatted", se.completed));
                json(x, root(l));
            } else if (path.startsWith("/rest/patient/getPatientData/")) {
                Session se = session(Long.parseLong(p[5]));
                if (se.userId != Long.parseLong(p[4])) throw new NoSuchElementException();
                List<Map<String, Object>> l = new ArrayList<>();
                for (Answer an : se.answers) l.add(responseRow(an));
                json(x, root(l));
            } else if (path.equals("/rest/patientforms/group/list")) json(x, titles(s.forms));
            else if (path.startsWith("/rest/patientforms/list/")) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Page pg : find(s.forms, p[4]).pages) l.add(map("id", pg.id, "name", pg.name, "shortDesc", pg.shortDesc));
                json(x, root(l));
            } else if (path.startsWith("/rest/patientforms/pages/")) json(x, pageNos(formPage(p[4])));
            else if (path.startsWith("/rest/patientforms/getPageImage/")) png(x, formPage(p[4]), p[5]);
            else if (path.equals("/rest/dsmcodes/list")) json(x, titles(s.dsm));
            else if (path.startsWith("/rest/dsmcodes/pages/")) json(x, pageNos(find(s.dsm, p[4])));
            else if (path.startsWith("/rest/dsmcodes/getPageImage/")) png(x, find(s.dsm, p[4]), p[5]);
            else if (path.equals("/openrest/requestPasswordReset")) {
                User r = user(a.get("username"));
                if (r == null) { send(x, 200, "text/plain", "No account was found for " + a.get("username") + "."); return; }
                r.password = "reset" + (1000 + new Random().nextInt(9000));
                send(x, 200, "text/plain", "A new password has been sent to " + r.email + ".");
            } else if (path.equals("/rest/updatePassword")) {
                String p1 = a.get("password1");
                if (p1 == null || p1.trim().isEmpty()) send(x, 200, "text/plain", "Please provide a new password.");
                else if (!p1.equals(a.get("password2"))) send(x, 200, "text/plain", "The new passwords do not match.");
                else { u.password = p1; send(x, 200, "text/plain", ""); }
            } else send(x, 404, "text/plain", "Not found");
        } catch (RuntimeException e) {
            send(x, 404, "text/plain", "Not found");
        }
    }

    /** Saves one answer as the app means it; the answer's id, or -1 when it can't be saved. */
    private long save(User u, Map<String, String> a) {
        Session se = session(Long.parseLong(a.get("sessionId")));
        long f = Long.parseLong(a.get("conceptFieldId")), from = Long.parseLong(a.get("idToDeleteFrom"));
        if (se == null || se.userId != u.id || se.userId != Long.parseLong(a.get("userId")) || se.completed != null || field(f) == null || a.get("data") == null) return -1;
        // The app drops the replaced single-option answer and every later one, then adds the new one.
        int i = indexOf(se, from);
        if (from > 0 && i >= 0) se.answers.subList(i, se.answers.size()).clear();
        i = indexOf(se, f);
        Answer an = i >= 0 ? se.answers.get(i) : new Answer();
        if (i < 0) { an.id = ++seq; an.f = f; se.answers.add(an); }
        an.c = a.get("data");
        return an.id;
    }

    /** A response row for the physician: an option answer shows under its question, ticked boxes by name. */
    private Map<String, Object> responseRow(Answer an) {
        Field f = field(an.f), q = "sa".equals(f.answerType) ? field(f.parentId) : f;
        String answer = an.c;
        if ("mas".equals(q.answerType)) {
            StringJoiner j = new StringJoiner(", ");
            for (String id : an.c.split(",")) if (!id.trim().isEmpty()) j.add(field(Long.parseLong(id.trim())).conceptName);
            answer = j.toString();
        }
        return map("question", q.conceptName, "answer", answer);
    }

    private Map<String, Object> profile(User u) {
        return map("id", u.id, "firstname", u.firstname, "lastname", u.lastname, "role", u.role, "emailaddress", u.email,
                "identificationCompleted", sessions(u.id, s.identificationTemplateId).stream().anyMatch(se -> se.completed != null),
                "initialIdentificationTemplateId", s.identificationTemplateId, "initialMedicalHistoryTemplateId", s.medicalHistoryTemplateId,
                "dataVersion", s.conceptVersion);
    }

    private User auth(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String c = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int i = c.indexOf(':');
        User u = i < 0 ? null : user(c.substring(0, i));
        return u != null && u.password.equals(c.substring(i + 1)) ? u : null;
    }

    private User user(String email) {
        for (User u : s.users) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    private User user(long id) {
        for (User u : s.users) if (u.id == id) return u;
        throw new NoSuchElementException();
    }

    private Session session(long id) {
        for (Session se : s.sessions) if (se.id == id) return se;
        return null;
    }

    private List<Session> sessions(long userId, long templateId) {
        List<Session> l = new ArrayList<>();
        for (Session se : s.sessions) if (se.userId == userId && se.templateId == templateId) l.add(se);
        return l;
    }

    private Field field(long id) {
        for (Field f : s.fields) if (f.id == id) return f;
        return null;
    }

    private static int indexOf(Session se, long f) {
        for (int i = 0; i < se.answers.size(); i++) if (se.answers.get(i).f == f) return i;
        return -1;
    }

    private static Page find(List<Page> l, String id) {
        for (Page pg : l) if (pg.id == Long.parseLong(id)) return pg;
        throw new NoSuchElementException();
    }

    private Page formPage(String id) {
        for (Page f : s.forms) for (Page pg : f.pages) if (pg.id == Long.parseLong(id)) return pg;
        throw new NoSuchElementException();
    }

    private static Map<String, Object> titles(List<Page> l) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Page pg : l) r.add(map("id", pg.id, "title", pg.title));
        return root(r);
    }

    private static Map<String, Object> pageNos(Page pg) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (int i = 1; i <= pg.images.size(); i++) r.add(map("pageNo", "" + i));
        return root(r);
    }

    /** A plain page image of the page's colour. */
    private void png(HttpExchange x, Page pg, String pageNo) throws IOException {
        int w = 150, h = 200, rgb = Integer.decode(pg.images.get(Integer.parseInt(pageNo) - 1));
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, rgb);
        im.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        send(x, 200, "image/png", o.toByteArray());
    }

    private static Map<String, Object> root(Object l) { return map("root", l); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String today() { return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()); }

    private static void args(String q, Map<String, String> a) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) a.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void json(HttpExchange x, Object o) throws IOException { send(x, 200, "application/json", gson.toJson(o)); }

    private static void send(HttpExchange x, int status, String type, String body) throws IOException {
        send(x, status, type + "; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
        x.close();
    }
}
