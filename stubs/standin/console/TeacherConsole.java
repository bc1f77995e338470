/*
 * Stand-in for the teacher's console of the interactive class (the program on the teacher's PC):
 * - a TCP server on 127.0.0.1:9977 speaking the classroom frame protocol (16-byte big-endian
 *   header: version(1) format(1) header_len(2)=16 cmd_id(4) body_len(4) seqid(4), then a GBK JSON
 *   body). It accepts the students' login (cmd 1) and answers it (cmd 2, state 0), keeps every
 *   frame a student sends, and sends a teacher command (lock, unlock, quiz, quick answer, file,
 *   class note, message, kick out ...) when a run or a test calls the method for it;
 * - the teacher PC's HTTP service on 127.0.0.1:8080 (RetrofitBean.getApi(ip) / getApi5(ip)): class
 *   info, the class state a student polls, the student's quick-answer / hand-up / photo / answer
 *   uploads (kept), the roll call, and the files and class notes it hands out.
 * Everything lives in memory for the life of the object.
 */
package standin.console;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherConsole implements Closeable {

    public static final int TCP_PORT = 9977;
    public static final int HTTP_PORT = 8080;
    private static final Charset GBK = Charset.forName("GBK");
    private static final int HEADER_LEN = 16;

    /** A frame a student sent. */
    public static final class Frame {
        public final int cmd;
        public final int seqid;
        public final String body;

        Frame(int cmd, int seqid, String body) {
            this.cmd = cmd;
            this.seqid = seqid;
            this.body = body;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject(body);
        }

        @Override
        public String toString() {
            return cmd + " " + body;
        }
    }

    /** An HTTP call a student made: path and its form fields (multipart parts as text). */
    public static final class Call {
        public final String path;
        public final Map<String, String> fields;

        Call(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return path + " " + fields;
        }
    }

    private final String teacherName;
    private final String subject;
    private final String classroom;
    private final int classId;

    private ServerSocket serverSocket;
    private HttpServer httpServer;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Frame> received = new LinkedBlockingQueue<>();
    private final List<Frame> all = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Call> calls = new LinkedBlockingQueue<>();
    /** Students who logged in over TCP: userid → username. */
    private final Map<String, String> students = new ConcurrentHashMap<>();
    /** Files served under /files/NAME. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int seqid = 0;

    // the class state that student/state reports
    private volatile boolean locked;
    private volatile String praise = "";
    private volatile int praiseId;
    private int answerCount;

    public TeacherConsole(String teacherName, String subject, String classroom, int classId) {
        this.teacherName = teacherName;
        this.subject = subject;
        this.classroom = classroom;
        this.classId = classId;
    }

    public TeacherConsole() {
        this("王老师", "数学", "三年级二班", 1);
    }

    /** Listens on 127.0.0.1:9977 (TCP) and 127.0.0.1:8080 (HTTP). */
    public TeacherConsole start() throws IOException {
        return start(TCP_PORT, HTTP_PORT);
    }

    public TeacherConsole start(int tcpPort, int httpPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(local, tcpPort));
        Thread acceptor = new Thread(this::acceptLoop, "console-accept");
        acceptor.setDaemon(true);
        acceptor.start();

        httpServer = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        httpServer.createContext("/", this::http);
        httpServer.start();
        return this;
    }

    @Override
    public void close() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
        if (httpServer != null) {
            httpServer.stop(0);
        }
    }

    // ------------------------------------------------------------------ TCP

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                clients.add(socket);
                Thread reader = new Thread(() -> readLoop(socket), "console-read");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] header = new byte[HEADER_LEN];
            while (true) {
                in.readFully(header);
                ByteBuffer buffer = ByteBuffer.wrap(header);
                buffer.get();
                buffer.get();
                short headerLen = buffer.getShort();
                int cmd = buffer.getInt();
                int bodyLen = buffer.getInt();
                int seq = buffer.getInt();
                if (headerLen > HEADER_LEN) {
                    in.readFully(new byte[headerLen - HEADER_LEN]);
                }
                byte[] body = new byte[bodyLen];
                in.readFully(body);
                Frame frame = new Frame(cmd, seq, new String(body, GBK));
                all.add(frame);
                received.add(frame);
                if (cmd == 1) {
                    login(socket, frame);
                }
            }
        } catch (IOException e) {
            clients.remove(socket);
        }
    }

    private void login(Socket socket, Frame frame) throws IOException {
        try {
            JSONObject json = frame.json();
            students.put(json.optString("userid"), json.optString("username"));
            send(socket, 2, new JSONObject().put("state", 0).put("message", "登录成功").toString());
        } catch (JSONException e) {
            send(socket, 2, "{\"state\":1,\"message\":\"登录信息有误\"}");
        }
    }

    /**
     * Waits for the next frame with this command that the students sent (earlier frames of
     * other commands are passed over).
     *
     * @return the frame, or null when none came in time
     */
    public Frame await(int cmd, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            Frame frame = received.poll(left, TimeUnit.MILLISECONDS);
            if (frame == null) {
                return null;
            }
            if (frame.cmd == cmd) {
                return frame;
            }
        }
    }

    /** Students who logged in: userid → username. */
    public Map<String, String> students() {
        return new LinkedHashMap<>(students);
    }

    /** Sends one frame to every connected student. */
    public synchronized void send(int cmd, String json) throws IOException {
        for (Socket socket : clients) {
            send(socket, cmd, json);
        }
    }

    private synchronized void send(Socket socket, int cmd, String json) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(frame(cmd, json));
        out.flush();
    }

    private byte[] frame(int cmd, String json) {
        byte[] body = json.getBytes(GBK);
        ByteBuffer frame = ByteBuffer.allocate(HEADER_LEN + body.length);
        frame.put((byte) 1).put((byte) 0).putShort((short) HEADER_LEN)
                .putInt(cmd).putInt(body.length).putInt(++seqid).put(body);
        return frame.array();
    }

    /**
     * Sends these commands (empty bodies) to every student as a network may deliver them: one
     * stream in two writes, the first of its first cut bytes.
     */
    public synchronized void sendTogether(int cut, int... cmds) throws IOException, InterruptedException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (int cmd : cmds) {
            stream.write(frame(cmd, "{}"));
        }
        for (Socket socket : clients) {
            OutputStream out = socket.getOutputStream();
            out.write(stream.toByteArray(), 0, cut);
            out.flush();
            Thread.sleep(200);
            out.write(stream.toByteArray(), cut, stream.size() - cut);
            out.flush();
        }
    }

    /** Closes the students' connections (the console goes away); the server keeps listening. */
    public void dropStudents() {
        for (Socket socket : clients) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    // ------------------------------------------------------------------ teacher commands

    public void lock() throws IOException {
        locked = true;
        send(1011, "{}");
    }

    public void unlock() throws IOException {
        locked = false;
        send(1012, "{}");
    }

    public void kickOut() throws IOException {
        send(1003, "{}");
    }

    /**
     * Publishes a quiz (1015): count questions of a QuesType type with option choices each.
     * The answers come back as cmd 27.
     */
    public void publishQuestion(String quesId, int type, int count, int option, int seconds, String name)
            throws IOException, JSONException {
        JSONObject content = new JSONObject().put("ques_id", quesId).put("ques_type", type)
                .put("ques_count", count).put("ques_option", option).put("ques_time", seconds)
                .put("ques_name", name).put("ques_url", "").put("user_id", "teacher").put("user_name", teacherName);
        send(1015, new JSONObject().put("state", 0).put("message", "").put("content", content).toString());
    }

    /** Starts a quick answer (1005); a student taps and sends cmd 7. */
    public void quickAnswer(int qdid) throws IOException, JSONException {
        send(1005, new JSONObject().put("qdid", qdid).put("userid", "teacher").put("username", teacherName).toString());
    }

    /** Tells everyone who won (1006): the first student whose cmd 7 for qdid arrived. */
    public String quickAnswerResult(int qdid) throws IOException, JSONException {
        String winner = "";
        String winnerName = "";
        for (Frame frame : all) {
            if (frame.cmd == 7 && frame.json().optInt("qdid") == qdid) {
                winner = frame.json().optString("userid");
                winnerName = frame.json().optString("username");
                break;
            }
        }
        send(1006, new JSONObject().put("result", 0).put("msg", "请求已成功接收").put("qdid", qdid)
                .put("userid", winner).put("username", winnerName).toString());
        return winner;
    }

    /** Hands out a file (1009), served at http://127.0.0.1:8080/files/NAME; progress comes back as cmd 13. */
    public void sendFile(String fileId, String name, byte[] content) throws IOException, JSONException {
        files.put(name, content);
        send(1009, new JSONObject().put("fileid", fileId).put("filename", name)
                .put("fileurl", "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/files/" + name).toString());
    }

    /** Shares a class note (1039): an image served at http://127.0.0.1:8080/files/NAME. */
    public void classNote(String noteId, String noteName, String subjectName, String fileName, byte[] image)
            throws IOException, JSONException {
        files.put(fileName, image);
        send(1039, new JSONObject().put("note_id", noteId).put("note_name", noteName)
                .put("note_time", System.currentTimeMillis() / 1000)
                .put("note_url", "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/files/" + fileName)
                .put("user_id", "teacher").put("user_name", teacherName).put("object_name", subjectName).toString());
    }

    /** Praises students (1019), and reports it on student/state too. */
    public void praise(String praiseName, String... studentIds) throws IOException, JSONException {
        JSONArray ids = new JSONArray();
        JSONArray names = new JSONArray();
        for (String id : studentIds) {
            ids.put(id);
            names.put(students.getOrDefault(id, ""));
        }
        praise = praiseName;
        praiseId++;
        send(1019, new JSONObject().put("praise_count", 1).put("praise_name", praiseName).put("remark", "")
                .put("stuid_list", ids).put("stuname_list", names).put("user_id", "teacher")
                .put("user_name", teacherName).put("user_role", 1).toString());
    }

    /** A class group message (1027). */
    public void message(String text) throws IOException, JSONException {
        send(1027, new JSONObject().put("msgsender", teacherName).put("msgrecever", String.valueOf(classId))
                .put("msgrecevertype", 1).put("msgcontent2", text).put("msgtype", 1)
                .put("createtime", String.valueOf(System.currentTimeMillis() / 1000)).toString());
    }

    /** Asks for the installed apps (1021); the list comes back as cmd 37. */
    public void askAppList() throws IOException {
        send(1021, "{}");
    }

    // ------------------------------------------------------------------ HTTP (port 8080)

    private void http(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int status = 200;
        String answer;
        try {
            if (path.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
                byte[] file = files.get(path.substring("files/".length()));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                }
                return;
            }
            Map<String, String> fields = contentType.startsWith("multipart/")
                    ? multipart(raw, contentType) : form(new String(raw, StandardCharsets.UTF_8));
            calls.add(new Call(path, fields));
            answer = answer(path, fields);
            if (answer == null) {
                status = 404;
                answer = new JSONObject().put("error", "没有这个接口").toString();
            }
        } catch (JSONException e) {
            status = 500;
            answer = "{\"error\":\"" + e.getMessage() + "\"}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> fields) throws JSONException {
        switch (path) {
            case "student/class_info":
                return new JSONObject().put("error", "").put("result", new JSONObject()
                        .put("teaching_subject", subject).put("classroom_name", classroom)
                        .put("teacher_name", teacherName)).toString();
            case "student/state": {
                JSONObject state = new JSONObject().put("tong_state", 0).put("suo_state", locked ? 1 : 0)
                        .put("class_id", classId).put("camera", "0");
                String studentPraise = String.valueOf(praiseId).equals(fields.get("praise_id")) ? "" : praise;
                return new JSONObject().put("error", "").put("praise", studentPraise).put("praise_id", praiseId)
                        .put("qiangda", "").put("len", 0)
                        .put("teacher_name", teacherName).put("zhuangtai", state).toString();
            }
            case "student/qiangda":
            case "student/jishou":
            case "student/tingbudong":
            case "student/jiangtaikuai": {
                String studentId = fields.containsKey("student_id") ? fields.get("student_id") : fields.get("user_id");
                return new JSONObject().put("error", "").put("result", new JSONObject()
                        .put("id", calls.size() + all.size()).put("student_id", toInt(studentId))
                        .put("wen_ti", path.substring("student/".length()))
                        .put("wen_ti_time", (int) (System.currentTimeMillis() / 1000))).toString();
            }
            case "student/photo":
                return new JSONObject().put("error", "").put("result", "").toString();
            case "student/answer": {
                synchronized (this) {
                    answerCount++;
                    // the first answer wins; the student's screen takes a 3-character first value as success
                    if (answerCount == 1) {
                        return new JSONObject().put("code", 200).put("msg", "抢答成功").toString();
                    }
                }
                return "{\"msg\":\"已有同学抢答\"}";
            }
            case "teacher/dianming": {
                JSONArray list = new JSONArray();
                for (Map.Entry<String, String> student : students.entrySet()) {
                    list.put(new JSONObject().put("id", toInt(student.getKey())).put("name", student.getValue())
                            .put("avatar", "").put("zhuang_tai", "1"));
                }
                return new JSONObject().put("error", "").put("number", list.length()).put("result", list).toString();
            }
            default:
                return null;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    /** The parts of a multipart body; a file part is kept as "filename (N bytes)". */
    private static Map<String, String> multipart(byte[] raw, String contentType) {
        Map<String, String> fields = new LinkedHashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            fields.put(name.group(1), file.find()
                    ? file.group(1) + " (" + value.length() + " bytes)"
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
