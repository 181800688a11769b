// 替代服务: 应用接口服务器在本机的替代品（JDK HttpServer，127.0.0.1 随机端口）。
// 内存中保存用户（含密码）、登录 token、短信验证码、图片验证码和站点设置，每个接口按请求计算结果。
// ReplacementServer.start() 启动并把系统属性 api.base.url 指向它，测试和 README 的启动命令都用它。
// 加接口：在 routes() 里登记一行路径，写一个处理方法（返回 data，出错抛 ApiError）。
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class ReplacementServer {
    private static ReplacementServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // 内存数据
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    // 第三方账号（类型:openId）绑定的用户
    final Map<String, Integer> thirdBindings = new ConcurrentHashMap<>();
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> tribes = new CopyOnWriteArrayList<>();
    // 领到的分享红包：uid、title、money、time
    public final List<Map<String, Object>> packetRecords = new CopyOnWriteArrayList<>();
    // 发送失败的帖子：uid、id、title、content、time
    public final List<Map<String, Object>> failedDrafts = new CopyOnWriteArrayList<>();
    // 环信群组 ID -> 群 ID（建群时登记）
    public final Map<String, String> imGroupIds = new ConcurrentHashMap<>();
    // 交友资料：uid -> 资料（照片、宣言、语音、标签、各项的值）；权限会员（测试自己开通）；上传的文件：key -> 内容
    public final Map<Integer, JSONObject> meetProfiles = new ConcurrentHashMap<>();
    public final java.util.Set<Integer> meetVips = ConcurrentHashMap.newKeySet();
    // 城市名 -> 逐日天气（date, weather, min_temp, max_temp）
    public final Map<String, List<Map<String, Object>>> weather = new ConcurrentHashMap<>();
    // 收益明细（uid, cash_type, title, money, time），新的在后
    public final List<Map<String, Object>> cashRecords = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    // 手机区号（letter, country, mobile_prefix；测试和启动命令填）
    public final List<Map<String, Object>> countries = new CopyOnWriteArrayList<>();
    // 发出的七牛上传凭证；招呼语：notifytext_id -> 文字（测试和启动命令填）
    final java.util.Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    public final Map<Integer, String> hiTexts = new ConcurrentHashMap<>();
    // 主页设了隐私的用户；黑名单：uid -> 拉黑的 uid
    public final java.util.Set<Integer> privateHomes = ConcurrentHashMap.newKeySet();
    final Map<Integer, java.util.Set<Integer>> blacklists = new ConcurrentHashMap<>();
    // 收到招呼的人 -> 打招呼的人
    public final Map<Integer, java.util.Set<Integer>> hellos = new ConcurrentHashMap<>();
    private int nextPhotoId = 1;
    // 频道 id -> 频道页的模块数据（ext、head、feed；测试和启动命令填）
    public final Map<Integer, JSONObject> channelPages = new ConcurrentHashMap<>();
    // 栏目 id -> 栏目数据（ext 的 content_type 为百度信息流的类别、head）
    public final Map<Integer, JSONObject> columnPages = new ConcurrentHashMap<>();
    // 首页的栏目（tab_id, tab_name, tab_type: baidu/cloud/channel, channel_id），按顺序（测试和启动命令填）
    public final List<JSONObject> homeColumns = new CopyOnWriteArrayList<>();
    // 百度信息流服务的替代：条目（catInfo.id 为类别）、发出的 token -> 过期时刻（秒）、条目 id -> 展现上报次数
    public final List<JSONObject> baiduItems = new CopyOnWriteArrayList<>();
    public final Map<String, Long> baiduTokens = new ConcurrentHashMap<>();
    public final Map<String, Integer> baiduShows = new ConcurrentHashMap<>();
    // 聊天解锁卡：uid -> 张数（测试填）；解锁了聊天的：uid -> 对方 uid
    public final Map<Integer, Integer> unlockCards = new ConcurrentHashMap<>();
    final Map<Integer, java.util.Set<Integer>> chatUnlocks = new ConcurrentHashMap<>();
    // 直播：live_id -> 主播 uid（结束后移除）；每个主播开过的场数；直播收到的礼物数（测试填）
    final Map<Integer, Integer> lives = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> liveCounts = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> liveGifts = new ConcurrentHashMap<>();
    private int nextLiveId = 1;
    // 标签：tag_id -> 标签名；tag_id -> 打了这个标签的帖子 tid（测试填）
    public final Map<String, String> tagNames = new ConcurrentHashMap<>();
    public final Map<String, List<Integer>> tagPosts = new ConcurrentHashMap<>();
    // 服务号（id, name, icon）；聊天群：gid -> 群
    public final List<Map<String, Object>> serviceAccounts = new CopyOnWriteArrayList<>();
    public final Map<Integer, ChatGroup> chatGroups = new ConcurrentHashMap<>();
    // @我的消息（id 递增, to_uid 被@的人, user_id, user_name, content, created_at, direct...）
    public final List<Map<String, Object>> atMessages = new CopyOnWriteArrayList<>();
    // 收藏的表情：uid -> 图片地址
    public final Map<Integer, java.util.Set<String>> expressions = new ConcurrentHashMap<>();

    public static class ChatGroup {
        public int gid;
        public String imGroupId;
        public String name;
        public String desc = "";
        public String cover = "";
        public int max;
        public boolean closed;
        public final java.util.Set<Integer> members = ConcurrentHashMap.newKeySet();
    }

    // 帖子：tid -> 帖子；关注：uid -> 关注的 uid
    public final Map<Integer, Post> posts = new ConcurrentHashMap<>();
    final Map<Integer, java.util.Set<Integer>> follows = new ConcurrentHashMap<>();

    public static class Post {
        public int tid;
        public int fid;
        public int authorUid;
        public String title;
        public String content;
        public boolean anonymousAllowed;
        public final List<String> replies = new CopyOnWriteArrayList<>();
        public final java.util.Set<Integer> likes = ConcurrentHashMap.newKeySet();
        public final java.util.Set<Integer> favors = ConcurrentHashMap.newKeySet();
    }

    public static class User {
        public int id;
        public String username;
        public String password;
        public String phone;
        public int gender;
        public String avatar = "";
        public boolean cancelRequested;
        public String rewardText = "";
        // 交友昵称（没起过为空）
        public String meetName = "";
        // 免打扰的提醒项
        public final java.util.Set<Integer> ignoredNotices = ConcurrentHashMap.newKeySet();
        // 钱包
        public String balance = "0.00";
        public int gold;
        public String payPassword = "";
    }

    /** 接口出错：ret 与提示文字原样返回给客户端 */
    public static class ApiError extends Exception {
        final int ret;
        Object data;

        public ApiError(int ret, String text) {
            super(text);
            this.ret = ret;
        }
    }

    /** 一次请求：查询参数与 JSON 请求体合在 params，uid 为 token 对应的登录用户（未登录为 0） */
    public static class Request {
        public final JSONObject params = new JSONObject();
        public String token;
        public int uid;

        public String str(String key) {
            String value = params.getString(key);
            return value == null ? "" : value;
        }

        public int num(String key) {
            Integer value = params.getInteger(key);
            return value == null ? 0 : value;
        }
    }

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    // 论坛版块（fid、name、logo）；动态首页的轮播广告、推荐话题、热门栏
    public final List<Map<String, Object>> forumPlates = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> paiAds = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> paiTopics = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> paiBars = new CopyOnWriteArrayList<>();

    // 支部 id -> 支部主页的模块（type、data）
    public final Map<Integer, List<Map<String, Object>>> tribeFeeds = new ConcurrentHashMap<>();

    // 动态广场的动态（id、user_id、nickname、content、created_at）
    public final List<Map<String, Object>> paiPosts = new CopyOnWriteArrayList<>();

    private void routes() {
        routes.put("meet/jiaoyou", this::jiaoyou);
        routes.put("meet/meet-list", this::meetList);
        routes.put("meet/recommend-list", this::meetRecommendList);
        routes.put("pai/square-list", this::paiSquareList);
        routes.put("pai/recommend-videos", this::paiRecommendVideos);
        routes.put("pai/hot-list", this::paiHotList);
        routes.put("pai/active-list", this::paiActiveList);
        routes.put("tribe/module-data", this::tribeModuleData);
        routes.put("forum/hot-plates", r -> forumHotPlates());
        routes.put("pai/recommend", this::paiRecommend);
        routes.put("user/login", this::login);
        routes.put("cloud-game/link", this::cloudGameLink);
        routes.put("channel/module-data", this::channelModuleData);
        routes.put("forum/plate-data", this::forumPlateData);
        routes.put("column/data", this::columnData);
        routes.put("column/home", this::homeColumns);
        routes.put("baidu/access-token", this::baiduToken);
        routes.put("baidu/feed", this::baiduFeed);
        routes.put("baidu/report", this::baiduReport);
        routes.put("chatgroup/im-group-ids", this::imGroupIds);
        routes.put("upload/qiniu-token", this::qiniuToken);
        routes.put("upload/qiniu", this::qiniuUpload);
        routes.put("meet/say-hi", this::sayHi);
        routes.put("user/logout", this::logout);
        routes.put("user/register", this::register);
        routes.put("user/send-sms-code", this::sendSmsCode);
        routes.put("user/check-sms-code", this::checkSmsCode);
        routes.put("user/sms-login", this::smsLogin);
        routes.put("user/image-verify", this::imageVerify);
        routes.put("user/third-login", this::thirdLogin);
        routes.put("user/bind-third", this::bindThird);
        routes.put("user/third-register", this::thirdRegister);
        routes.put("user/info", this::userInfo);
        routes.put("user/change-password", this::changePassword);
        routes.put("user/cancel-account", this::cancelAccount);
        routes.put("user/private-status", this::privateStatus);
        routes.put("user/reward-text", this::setRewardText);
        routes.put("user/ignore-notice", this::setIgnoreNotice);
        routes.put("user/notice-setting", this::noticeSetting);
        routes.put("site/base-setting", this::baseSetting);
        routes.put("site/login-tip", r -> map("login_tip", settings.getOrDefault("login_tip", "")));
        routes.put("tribe/list", this::tribeList);
        routes.put("wallet/detail", this::walletDetail);
        routes.put("packet/share-list", this::packetShareList);
        routes.put("forum/publish-fail-drafts", this::publishFailDrafts);
        routes.put("forum/publish", this::publishForum);
        routes.put("forum/publish-page-data", this::publishPageData);
        routes.put("forum/publish-init-config", this::publishInitConfig);
        routes.put("site/about-us", r -> map("bottom_text", settings.getOrDefault("bottom_text", "")));
        routes.put("forum/post-detail", this::postDetail);
        routes.put("forum/check-anonymous", this::checkAnonymous);
        routes.put("forum/like", this::likeThread);
        routes.put("forum/collect", this::collectThread);
        routes.put("user/follow", this::followUser);
        routes.put("forum/reply", this::replyThread);
        routes.put("meet/make-friends-info", this::makeFriendsInfo);
        routes.put("meet/save-info", this::saveMeetInfo);
        routes.put("upload/file", this::uploadFile);
        routes.put("user/upload-avatar", this::uploadAvatar);
        routes.put("user/home", this::userHome);
        routes.put("meet/hi-list", r -> hiList());
        routes.put("user/blacklist", this::setBlacklist);
        routes.put("wallet/set-pay-password", this::setPayPassword);
        routes.put("weather/15day", this::weather15Day);
        routes.put("gift/cash-detail", this::cashDetail);
        routes.put("user/bind-phone", this::bindPhone);
        routes.put("meet/record-list", this::meetRecordList);
        routes.put("meet/delete-record", this::deleteMeetRecord);
        routes.put("wallet/asset-detail", this::assetDetail);
        routes.put("wallet/reward-detail", this::rewardDetail);
        routes.put("user/contents", this::userContents);
        routes.put("meet/black-list", this::meetBlackList);
        routes.put("user/country-list", r -> countryList());
        routes.put("meet/block-user", this::setBlacklist);   // 资料卡“屏蔽”：同 type 0 拉黑
        routes.put("meet/say-hello", this::sayHello);
        routes.put("meet/dating-home", this::datingHome);
        routes.put("meet/unlock-chat", this::unlockChat);
        routes.put("meet/update-name", this::updateMeetName);
        routes.put("meet/name-info", this::meetNameInfo);
        routes.put("live/start", this::startLive);
        routes.put("live/finish", this::finishLive);
        routes.put("tag/detail", this::tagDetail);
        routes.put("chat/service-list", this::serviceList);
        routes.put("chatgroup/info", this::chatGroupInfo);
        routes.put("chatgroup/join", this::joinChatGroup);
        routes.put("message/at-list", this::atMessageList);
        routes.put("expression/collection-state", this::expressionState);
        routes.put("expression/add", this::addExpression);
    }

    public static synchronized ReplacementServer start() throws IOException {
        if (running == null) {
            running = new ReplacementServer();
        }
        System.setProperty("api.base.url", running.baseUrl());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    private ReplacementServer() throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/upload/files/", this::serveFile);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized User addUser(String username, String password, String phone) {
        User user = new User();
        user.id = users.size() + 1;
        user.username = username;
        user.password = password;
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    /** 最近一次发给这个手机号的短信验证码（短信通道的替代：测试和启动命令从这里读） */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            Request request = read(exchange);
            Handler handler = routes.get(exchange.getRequestURI().getPath().substring(1));
            if (handler == null) {
                send(exchange, 404, "{}");
                return;
            }
            Object data = handler.handle(request);
            body.put("ret", 0);
            body.put("text", "");
            body.put("data", data);
        } catch (ApiError e) {
            body.put("ret", e.ret);
            body.put("text", e.getMessage());
            body.put("data", e.data);
        } catch (Exception e) {
            send(exchange, 500, "{}");
            return;
        }
        send(exchange, 200, JSON.toJSONString(body));
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        putForm(request, exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // @Body 的参数表是 JSON，@Field 是表单
            if (text.startsWith("{")) {
                request.params.putAll(JSON.parseObject(text));
            } else {
                putForm(request, text);
            }
        }
        request.token = exchange.getRequestHeaders().getFirst("authorization");
        Integer uid = request.token == null ? null : sessions.get(request.token);
        request.uid = uid == null ? 0 : uid;
        return request;
    }

    private static void putForm(Request request, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], "UTF-8");
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            // name[] 可重复，收成列表
            if (key.endsWith("[]")) {
                request.params.computeIfAbsent(key, k -> new JSONArray());
                request.params.getJSONArray(key).add(value);
            } else {
                request.params.put(key, value);
            }
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private User findUser(String key, String value) {
        for (User user : users.values()) {
            if (value.equals("username".equals(key) ? user.username : user.phone)) {
                return user;
            }
        }
        return null;
    }

    // 登录成功：发新 token（IM 也发新 token），返回用户资料
    private Map<String, Object> session(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        return map("user_id", user.id, "username", user.username, "avatar", user.avatar,
                "phone", user.phone, "gender", user.gender, "token", token,
                "im_id", imId(user.id), "im_token", UUID.randomUUID().toString());
    }

    // IM 账号即用户 id：聊天页按 extra uid 收发，打招呼按 im_id 发，两边落进同一个会话
    public static String imId(int uid) {
        return String.valueOf(uid);
    }

    // encode 为 1 时密码是 Base64
    private static String password(Request r) {
        String password = r.str("password");
        return r.num("encode") == 1 ? new String(Base64.getMimeDecoder().decode(password), StandardCharsets.UTF_8) : password;
    }

    private Object login(Request r) throws ApiError {
        User user = findUser("username", r.str("username"));
        if (user == null) {
            user = findUser("phone", r.str("username"));
        }
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        // 第三方注册的账号没有密码，不能用密码登录
        if (user.password.isEmpty() || !user.password.equals(password(r))) {
            throw new ApiError(1, "密码错误");
        }
        return session(user);
    }

    private Object logout(Request r) throws ApiError {
        if (r.uid == 0) {
            throw new ApiError(1, "未登录");
        }
        sessions.remove(r.token);
        return "";
    }

    private Object register(Request r) throws ApiError {
        String username = r.str("username").trim();
        if (username.isEmpty() || password(r).isEmpty()) {
            throw new ApiError(1, "用户名和密码不能为空");
        }
        if (findUser("username", username) != null) {
            throw new ApiError(1, "用户名已存在");
        }
        if (!r.str("phone").isEmpty() && findUser("phone", r.str("phone")) != null) {
            throw new ApiError(705, "该手机已被注册");
        }
        checkCaptcha(r);
        User user = addUser(username, password(r), r.str("phone"));
        user.gender = r.num("gender");
        return session(user);
    }

    private static String thirdKey(Request r) throws ApiError {
        if (r.str("thirdPartyType").isEmpty() || r.str("openId").isEmpty()) {
            throw new ApiError(1, "第三方授权信息不完整");
        }
        return r.str("thirdPartyType") + ":" + r.str("openId");
    }

    // 未绑定时 ret 1008，data 带上第三方昵称供注册/绑定页使用
    private Object thirdLogin(Request r) throws ApiError {
        Integer uid = thirdBindings.get(thirdKey(r));
        if (uid == null) {
            ApiError error = new ApiError(1008, "该账号尚未绑定，请先绑定或注册");
            error.data = map("nickname", r.str("nickname"));
            throw error;
        }
        return session(users.get(uid));
    }

    // 用已有账号的用户名和密码绑定
    private Object bindThird(Request r) throws ApiError {
        String key = thirdKey(r);
        User user = findUser("username", r.str("username"));
        if (user == null || user.password.isEmpty() || !user.password.equals(r.str("password"))) {
            throw new ApiError(1, "用户名或密码错误");
        }
        thirdBindings.put(key, user.id);
        return "";
    }

    // 第三方注册：建无密码账号，needBindThird 为 1 时一并绑定
    private Object thirdRegister(Request r) throws ApiError {
        String key = thirdKey(r);
        String username = r.str("username").trim();
        if (username.isEmpty()) {
            throw new ApiError(1, "用户名不能为空");
        }
        if (findUser("username", username) != null) {
            throw new ApiError(1, "用户名已存在");
        }
        if (!r.str("phone").isEmpty() && findUser("phone", r.str("phone")) != null) {
            throw new ApiError(705, "该手机已被注册");
        }
        User user = addUser(username, "", r.str("phone"));
        user.gender = r.num("gender");
        if (r.num("needBindThird") == 1) {
            thirdBindings.put(key, user.id);
        }
        return session(user);
    }

    // type 0 为注册，已注册的手机号不再发
    private Object sendSmsCode(Request r) throws ApiError {
        String phone = r.str("phone");
        if (!phone.matches("\\d{5,15}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        if (r.num("type") == 0 && findUser("phone", phone) != null) {
            throw new ApiError(705, "该手机已被注册");
        }
        // type 2 为短信登录，未注册的手机号 709（去注册）
        if (r.num("type") == 2 && findUser("phone", phone) == null) {
            throw new ApiError(709, "该手机号未注册");
        }
        checkCaptcha(r);
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return "";
    }

    private Object checkSmsCode(Request r) throws ApiError {
        String phone = r.str("phone");
        if (r.num("type") == 0 && findUser("phone", phone) != null) {
            throw new ApiError(705, "该手机已被注册");
        }
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("verifyCode"))) {
            throw new ApiError(1, "验证码错误");
        }
        return "";
    }

    private Object smsLogin(Request r) throws ApiError {
        String phone = r.str("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("verifyCode"))) {
            throw new ApiError(1, "验证码错误");
        }
        User user = findUser("phone", phone);
        if (user == null) {
            throw new ApiError(1, "该手机号未注册");
        }
        smsCodes.remove(phone);
        return session(user);
    }

    // 设置 captcha_open 为 1 时要图片验证码：按 sessKey 记下一个新码，图片以 jpeg data URI 返回
    private Object imageVerify(Request r) throws IOException {
        String sessKey = r.str("sessKey").isEmpty() ? UUID.randomUUID().toString() : r.str("sessKey");
        if (!"1".equals(settings.get("captcha_open"))) {
            return map("open", 0, "sessKey", sessKey, "captcha", "");
        }
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(sessKey, code);
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.BLACK);
        g.drawString(code, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", out);
        return map("open", 1, "sessKey", sessKey,
                "captcha", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    private void checkCaptcha(Request r) throws ApiError {
        if ("1".equals(settings.get("captcha_open"))) {
            String code = captchas.remove(r.str("sessKey"));
            if (code == null || !code.equals(r.str("code").trim())) {
                throw new ApiError(1, "图片验证码错误");
            }
        }
    }

    // 旧密码对才改，改后其它登录（token）失效
    private Object changePassword(Request r) throws ApiError {
        User user = loggedIn(r);
        if (!user.password.equals(r.str("old_password"))) {
            throw new ApiError(1, "原密码错误");
        }
        if (r.str("new_password").isEmpty()) {
            throw new ApiError(1, "新密码不能为空");
        }
        user.password = r.str("new_password");
        sessions.values().removeIf(uid -> uid == user.id);
        sessions.put(r.token, user.id);
        return "";
    }

    // 注销申请：记下待审核，重复提交时提示
    private Object cancelAccount(Request r) throws ApiError {
        User user = loggedIn(r);
        if (user.cancelRequested) {
            throw new ApiError(1, "注销申请审核中，请勿重复提交");
        }
        user.cancelRequested = true;
        return "";
    }

    // 注销须知：站点设置里的协议文字与链接，登录用户才给
    private Object privateStatus(Request r) throws ApiError {
        loggedIn(r);
        return map("delete_user_agreement", settings.getOrDefault("delete_user_agreement", ""),
                "delete_user_agreement_link", settings.getOrDefault("delete_user_agreement_link", ""));
    }

    // 打赏文案：空白不收
    private Object setRewardText(Request r) throws ApiError {
        User user = loggedIn(r);
        if (r.str("text").trim().isEmpty()) {
            throw new ApiError(1, "请输入文案");
        }
        user.rewardText = r.str("text");
        return "";
    }

    // 站点的提醒项：编号 -> 名称（按编号排）
    public final Map<Integer, String> noticeItems = new java.util.concurrent.ConcurrentSkipListMap<>();

    // 提醒设置：各提醒项及登录用户是否免打扰
    private Object noticeSetting(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : noticeItems.entrySet()) {
            list.add(map("item", e.getKey(), "item_name", e.getValue(), "ignore_notice", user.ignoredNotices.contains(e.getKey())));
        }
        return list;
    }

    // 提醒开关：status 1 免打扰，0 提醒；答当前免打扰的项
    private Object setIgnoreNotice(Request r) throws ApiError {
        User user = loggedIn(r);
        if (r.num("status") == 1) {
            user.ignoredNotices.add(r.num("item"));
        } else {
            user.ignoredNotices.remove(r.num("item"));
        }
        return map("ignored", new java.util.ArrayList<>(user.ignoredNotices));
    }

    private Object userInfo(Request r) {
        return map("login_status", r.uid != 0 && users.containsKey(r.uid) ? 1 : 0);
    }

    // 站点设置（common.AppConfig 读），login_status 按请求的 token 算
    private Object baseSetting(Request r) {
        Map<String, Object> data = new LinkedHashMap<>(settings);
        data.put("login_status", r.uid != 0 && users.containsKey(r.uid) ? 1 : 0);
        return data;
    }

    // 支部列表：名称含关键字的，按页取
    private Object tribeList(Request r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> tribe : tribes) {
            if (String.valueOf(tribe.get("name")).contains(r.str("keyword"))) {
                found.add(tribe);
            }
        }
        int size = Math.max(1, r.num("page_size"));
        int from = Math.min(found.size(), Math.max(0, r.num("page") - 1) * size);
        return map("title", "", "list", found.subList(from, Math.min(found.size(), from + size)));
    }

    // 云游戏链接：要登录；站点设置 cloud_game_url 为空时给空链接（客户端显示"出错啦~"），否则带上用户和入口参数
    private Object cloudGameLink(Request r) throws ApiError {
        User user = loggedIn(r);
        String base = settings.getOrDefault("cloud_game_url", "");
        String link = base.isEmpty() ? "" : base + (base.contains("?") ? "&" : "?") + "uid=" + user.id
                + "&show_type=" + r.num("show_type") + "&history=" + r.num("history");
        return map("link", link);
    }

    // 首页栏目列表
    private Object homeColumns(Request r) {
        return new ArrayList<>(homeColumns);
    }

    // 栏目数据：没有这个栏目 ret 1
    private Object columnData(Request r) throws ApiError {
        JSONObject page = columnPages.get(r.num("col_id"));
        if (page == null) {
            throw new ApiError(1, "栏目不存在");
        }
        return page;
    }

    // 百度 token：站点设了 baidu_app_key 才发（1800 秒有效），否则回非 200
    private Object baiduToken(Request r) {
        if (settings.getOrDefault("baidu_app_key", "").isEmpty()) {
            throw new IllegalStateException("未开通百度信息流");
        }
        String token = UUID.randomUUID().toString();
        long expire = System.currentTimeMillis() / 1000 + 1800;
        baiduTokens.put(token, expire);
        return map("token", token, "expire", expire);
    }

    // 百度信息流：token 有效才给（否则非 200）；content_type 类别的条目按 page、size 分页
    private Object baiduFeed(Request r) {
        Long expire = baiduTokens.get(r.str("access_token"));
        if (expire == null || expire < System.currentTimeMillis() / 1000) {
            throw new IllegalStateException("token 无效");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : baiduItems) {
            JSONObject cat = item.getJSONObject("catInfo");
            if (cat != null && cat.getIntValue("id") == r.num("content_type")) {
                found.add(item);
            }
        }
        int size = Math.max(1, r.num("size"));
        int from = Math.min(found.size(), Math.max(0, r.num("page") - 1) * size);
        return map("type", "news", "items", found.subList(from, Math.min(found.size(), from + size)));
    }

    // 展现上报：按条目 id 计数
    private Object baiduReport(Request r) {
        baiduShows.merge(r.str("id"), 1, Integer::sum);
        return null;
    }

    // 版块页：版块配置里的头部模块 head、tab（tabs，没有时一个“全部”）、排序方式 sort、主题分类 types、分享 share；
    // 列表为该版块的帖子（左图行，点开帖子），sort_id 为 1 时回复多的在前，否则新帖在前，每页 10 条
    @SuppressWarnings("unchecked")
    private Object forumPlateData(Request r) throws ApiError {
        Map<String, Object> plate = forumPlate(r.num("fid"));
        List<Post> list = new ArrayList<>();
        for (Post post : posts.values()) {
            if (post.fid == r.num("fid")) {
                list.add(post);
            }
        }
        list.sort(r.num("sort_id") == 1 ? (a, b) -> b.replies.size() - a.replies.size() : (a, b) -> b.tid - a.tid);
        int page = Math.max(r.num("page"), 1);
        List<Object> feed = new ArrayList<>();
        for (Post post : list.subList(Math.min((page - 1) * 10, list.size()), Math.min(page * 10, list.size()))) {
            feed.add(map("type", 109, "line", 1, "data", map("id", post.tid, "title", post.title,
                    "direct", "app153369://SystemPostActivity?tid=" + post.tid)));
        }
        Object tabs = plate.containsKey("tabs") ? plate.get("tabs") : java.util.Collections.singletonList(map("tab_id", 0, "tab_name", "全部"));
        Map<String, Object> forum = map("fid", plate.get("fid"), "name", plate.get("name"), "is_sort", 0, "isfavor", 0,
                "sort", plate.get("sort"), "type", map("types", plate.get("types")));
        return map("head", page == 1 ? plate.get("head") : null, "feed", feed,
                "ext", map("tabs", tabs, "tabid", 0, "tab_id", 0, "forum", forum, "share", plate.get("share")));
    }

    // 频道页的模块数据：没有这个频道 ret 1；按 page 分页
    private Object channelModuleData(Request r) throws ApiError {
        JSONObject page = channelPages.get(r.num("channel_id"));
        if (page == null) {
            throw new ApiError(1, "频道不存在");
        }
        // 头部只在第一页；列表每页 10 条
        JSONObject result = new JSONObject(new LinkedHashMap<>(page));
        int pageNo = Math.max(1, r.num("page"));
        if (pageNo > 1) {
            result.remove("head");
        }
        JSONArray feed = page.getJSONArray("feed") == null ? new JSONArray() : page.getJSONArray("feed");
        int from = Math.min(feed.size(), (pageNo - 1) * 10);
        result.put("feed", feed.subList(from, Math.min(feed.size(), from + 10)));
        return result;
    }

    private User loggedIn(Request r) throws ApiError {
        User user = users.get(r.uid);
        if (user == null) {
            throw new ApiError(1, "未登录");
        }
        return user;
    }

    // 设置支付密码：收到的是客户端加密后的 32 位串
    private Object setPayPassword(Request r) throws ApiError {
        User user = loggedIn(r);
        if (!r.str("password").matches("[0-9a-f]{32}")) {
            throw new ApiError(1, "支付密码格式错误");
        }
        user.payPassword = r.str("password");
        return "";
    }

    // 资产流水（uid, type 0 现金/1 鼓励金/2 金币, title, amount 带正负号, time, tips），新的在后；打赏（uid 收到的人, from_uid, amount, desc, sourcetype, sourceid, sourcelink, time）
    public final List<Map<String, Object>> assetRecords = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> rewardRecords = new CopyOnWriteArrayList<>();

    // 自己某类资产的流水，新的在前，每条带记账后的余额；每页 10 条
    private Object assetDetail(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        java.math.BigDecimal balance = java.math.BigDecimal.ZERO;
        for (int i = 0; i < assetRecords.size(); i++) {
            Map<String, Object> record = assetRecords.get(i);
            if (Integer.valueOf(user.id).equals(record.get("uid")) && Integer.valueOf(r.num("type")).equals(record.get("type"))) {
                balance = balance.add(new java.math.BigDecimal(String.valueOf(record.get("amount"))));
                mine.add(0, map("id", i + 1, "title", record.get("title"), "amount", record.get("amount"), "date", record.get("time"),
                        "balance", balance.toPlainString(), "tips", record.get("tips")));
            }
        }
        int from = Math.min(mine.size(), Math.max(0, r.num("page") - 1) * 10);
        return mine.subList(from, Math.min(mine.size(), from + 10));
    }

    // 自己收到的打赏，新的在前，每页 10 条
    private Object rewardDetail(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> record : rewardRecords) {
            User from = users.get(record.get("from_uid"));
            if (Integer.valueOf(user.id).equals(record.get("uid")) && from != null) {
                Map<String, Object> row = new HashMap<>(record);
                row.put("user", map("username", from.username, "avatar", from.avatar));
                row.put("date", record.get("time"));
                mine.add(0, row);
            }
        }
        int from = Math.min(mine.size(), Math.max(0, r.num("page") - 1) * 10);
        return mine.subList(from, Math.min(mine.size(), from + 10));
    }

    // 主页用户的作品：他发的帖子，新的在前（各 type 的 tab 都列帖子）
    private Object userContents(Request r) throws ApiError {
        User user = users.get(r.num("uid"));
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post post : posts.values()) {
            if (post.authorUid == user.id) {
                list.add(map("id", post.tid, "title", post.title, "desc", post.content, "time_text", "",
                        "direct", "app153369://SystemPostActivity?tid=" + post.tid));
            }
        }
        list.sort((a, b) -> (Integer) b.get("id") - (Integer) a.get("id"));
        return map("user", map("user_id", user.id, "username", user.username, "icon", user.avatar, "post_num", list.size()),
                "nums", java.util.Collections.singletonList(map("title", "帖子", "sub_title", "发布", "num", "" + list.size(), "icon", "", "direct", "")),
                "list", list);
    }

    // 邂逅记录（招呼 from>to）的编号，第一次列出时分配
    final Map<String, Integer> meetRecordIds = new ConcurrentHashMap<>();
    final java.util.concurrent.atomic.AtomicInteger meetRecordSeq = new java.util.concurrent.atomic.AtomicInteger();

    // 我的邂逅：type 0 喜欢我的（向我打过招呼），1 我喜欢的，2 互相喜欢，3 特别提醒（不保存，为空）；
    // sort 0 在线优先，1 新加入优先，2 年龄小的优先，3 喜欢时间新的优先（按记录号：记录第一次列出时编号）；每页 10 条；meet_type 1 为可直接发消息（不需要或已开通权限会员）
    private Object meetRecordList(Request r) throws Exception {
        User me = loggedIn(r);
        int type = r.num("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : users.values()) {
            boolean likesMe = hellos.getOrDefault(me.id, java.util.Collections.emptySet()).contains(u.id);
            boolean iLike = hellos.getOrDefault(u.id, java.util.Collections.emptySet()).contains(me.id);
            if (type == 0 ? !likesMe : type == 1 ? !iLike : type != 2 || !likesMe || !iLike) {
                continue;
            }
            String key = type == 0 ? u.id + ">" + me.id : me.id + ">" + u.id;
            int id = meetRecordIds.computeIfAbsent(key, k -> meetRecordSeq.incrementAndGet());
            Request q = new Request();
            q.uid = me.id;
            q.params.put("uid", u.id);
            JSONObject list = ((JSONObject) makeFriendsInfo(q)).getJSONObject("list");
            JSONObject p = meetProfiles.getOrDefault(u.id, new JSONObject());
            rows.add(map("id", id, "online", sessions.containsValue(u.id) ? 1 : 0, "birthday", p.getLongValue("birthday"), "data", map(
                    "user_id", "" + u.id, "username", u.username, "avatar", u.avatar, "gender", u.gender,
                    "is_vip", meetVips.contains(u.id) ? 1 : 0, "is_online", sessions.containsValue(u.id) ? 1 : 0, "last_login", "",
                    "age", list.getString("age"), "height", list.getString("height"), "education", list.getString("education"))));
        }
        int sort = r.params.containsKey("sort") ? r.num("sort") : 3;
        String field = sort == 0 ? "online" : sort == 2 ? "birthday" : "id";
        rows.sort((a, b) -> Long.compare(((Number) b.get(field)).longValue(), ((Number) a.get(field)).longValue()));
        if (sort == 1) {
            rows.sort((a, b) -> Integer.parseInt((String) ((Map) b.get("data")).get("user_id")) - Integer.parseInt((String) ((Map) a.get("data")).get("user_id")));
        }
        int from = Math.min(rows.size(), Math.max(0, r.num("page") - 1) * 10);
        boolean vip = !"1".equals(settings.get("meet_need_vip")) || meetVips.contains(me.id);
        return map("list", rows.subList(from, Math.min(rows.size(), from + 10)), "meet_type", vip ? 1 : 0);
    }

    // 删除一条自己的邂逅记录：撤掉那次招呼
    private Object deleteMeetRecord(Request r) throws ApiError {
        User me = loggedIn(r);
        for (Map.Entry<String, Integer> e : meetRecordIds.entrySet()) {
            String[] ids = e.getKey().split(">");
            int from = Integer.parseInt(ids[0]);
            int to = Integer.parseInt(ids[1]);
            if (e.getValue() == r.num("id") && (from == me.id || to == me.id)) {
                hellos.getOrDefault(to, new java.util.HashSet<>()).remove(from);
                meetRecordIds.remove(e.getKey());
                return null;
            }
        }
        throw new ApiError(1, "记录不存在");
    }

    // 绑定手机号：验证码对且手机号没被别人用
    private Object bindPhone(Request r) throws ApiError {
        User user = loggedIn(r);
        String phone = r.str("phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("verifyCode"))) {
            throw new ApiError(1, "验证码错误");
        }
        if (findUser("phone", phone) != null) {
            throw new ApiError(705, "该手机已被注册");
        }
        smsCodes.remove(phone);
        user.phone = phone;
        return "";
    }

    // 城市的逐日预报，从今天起
    private Object weather15Day(Request r) throws ApiError {
        List<Map<String, Object>> days = weather.get(r.str("city"));
        if (days == null) {
            throw new ApiError(1, "暂无该城市天气");
        }
        return days;
    }

    // 收益明细：本人该类型的记录，新到旧，每页 10 条；total 为全部金额之和
    private Object cashDetail(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map<String, Object> record : cashRecords) {
            if (Integer.valueOf(user.id).equals(record.get("uid")) && Integer.valueOf(r.num("cash_type")).equals(record.get("cash_type"))) {
                mine.add(0, record);
                total = total.add(new java.math.BigDecimal(String.valueOf(record.get("money"))));
            }
        }
        int from = Math.min(mine.size(), Math.max(0, r.num("page") - 1) * 10);
        return map("total", total.toPlainString(), "list", mine.subList(from, Math.min(mine.size(), from + 10)));
    }

    // 钱包：余额、金币和提醒（没绑手机先提醒绑定，没设支付密码再提醒设置）
    private Object walletDetail(Request r) throws ApiError {
        User user = loggedIn(r);
        Map<String, Object> data = map("balance", user.balance, "gold", String.valueOf(user.gold),
                "gold_name", settings.getOrDefault("gold_name", "金币"), "cash", 1, "charge", 1, "buy_gold", 1,
                "encourage_coin", "0.00", "show_store_entry", 0, "open_tbk", 0);
        if (user.phone == null || user.phone.isEmpty()) {
            data.put("tips_type", 1);
            data.put("tips", "为了账户安全，请先绑定手机号");
        } else if (user.payPassword.isEmpty()) {
            data.put("tips_type", 2);
            data.put("tips", "您还没有设置支付密码，去设置");
        }
        return data;
    }

    // 领到的分享红包：sort_type 1 按时间新到旧，2 按金额大到小，每页 10 条
    private Object packetShareList(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> record : packetRecords) {
            if (Integer.valueOf(user.id).equals(record.get("uid"))) {
                mine.add(record);
            }
        }
        if (r.num("sort_type") == 2) {
            mine.sort((a, b) -> Double.compare(Double.parseDouble(String.valueOf(b.get("money"))), Double.parseDouble(String.valueOf(a.get("money")))));
        } else {
            // time 为 "yyyy-MM-dd HH:mm"，按字符串比较即按时间
            mine.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
        }
        int from = Math.min(mine.size(), Math.max(0, r.num("page") - 1) * 10);
        return map("list", mine.subList(from, Math.min(mine.size(), from + 10)));
    }

    /** 直接登录（测试和启动命令用）：返回新 token */
    public String signIn(User user) {
        return (String) session(user).get("token");
    }

    public synchronized Post addPost(int fid, int authorUid, String title, String content) {
        Post post = new Post();
        post.tid = posts.size() + 1;
        post.fid = fid;
        post.authorUid = authorUid;
        post.title = title;
        post.content = content;
        posts.put(post.tid, post);
        return post;
    }

    private Post post(int tid) throws ApiError {
        Post post = posts.get(tid);
        if (post == null) {
            throw new ApiError(1, "帖子不存在");
        }
        return post;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // 帖子详情：page 页的回复（每页 10 条）拼成 HTML，params 为计数和当前用户的点赞/收藏状态
    private Object postDetail(Request r) throws ApiError {
        Post post = post(r.num("tid"));
        int pages = Math.max(1, (post.replies.size() + 9) / 10);
        int page = Math.min(Math.max(1, r.num("page")), pages);
        StringBuilder body = new StringBuilder("<html><body><h1>").append(html(post.title)).append("</h1><div>")
                .append(html(post.content)).append("</div>");
        for (int i = (page - 1) * 10; i < Math.min(post.replies.size(), page * 10); i++) {
            body.append("<p>").append(i + 1).append("楼 ").append(html(post.replies.get(i))).append("</p>");
        }
        User author = users.get(post.authorUid);
        Map<String, Object> params = map("tid", post.tid, "fid", post.fid, "touid", post.authorUid,
                "author", author == null ? "" : author.username, "threadTitle", post.title,
                "replies", post.replies.size(), "totalReplies", post.replies.size(), "totalpages", pages,
                "pingnum", post.likes.size(), "isping", post.likes.contains(r.uid) ? 1 : 0,
                "isfavor", post.favors.contains(r.uid) ? 1 : 0, "is_can_del", r.uid == post.authorUid ? 1 : 0,
                "is_delete", 0, "allow_like", 1, "allow_reply", 1, "share_help_num", "0",
                "sharelink", baseUrl() + "thread/" + post.tid, "sharecontent", post.content, "shareimg", "");
        return map("data", body.append("</body></html>").toString(), "params", params);
    }

    // 能否匿名回复：板块允许时 anonymous 1
    private Object checkAnonymous(Request r) throws ApiError {
        Post post = post(r.num("tid"));
        return map("anonymous", post.anonymousAllowed ? 1 : 0, "select_anonymous_btn", 0);
    }

    // 点赞 is_like 1 / 取消 0
    private Object likeThread(Request r) throws ApiError {
        User user = loggedIn(r);
        Post post = post(r.num("tid"));
        if (r.num("is_like") == 1) {
            post.likes.add(user.id);
        } else {
            post.likes.remove(user.id);
        }
        return map("like_num", post.likes.size());
    }

    // 收藏：客户端 toggleCollect(tid, 1 收藏 / 0 取消) 按 fid、tid 两个字段发出
    private Object collectThread(Request r) throws ApiError {
        User user = loggedIn(r);
        Post post = post(r.num("fid"));
        if (r.num("tid") == 1) {
            post.favors.add(user.id);
        } else {
            post.favors.remove(user.id);
        }
        return null;
    }

    // 关注 type 1 / 取消 0
    private Object followUser(Request r) throws ApiError {
        User user = loggedIn(r);
        int uid = r.num("uid");
        if (!users.containsKey(uid)) {
            throw new ApiError(1, "用户不存在");
        }
        java.util.Set<Integer> mine = follows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
        if (r.num("type") == 1) {
            mine.add(uid);
        } else {
            mine.remove(uid);
        }
        return "";
    }

    // 回帖：内容不能为空，记在帖子的回复里
    private Object replyThread(Request r) throws ApiError {
        User user = loggedIn(r);
        Post post = post(r.num("tid"));
        if (r.str("content").trim().isEmpty()) {
            throw new ApiError(1, "回复内容不能为空");
        }
        post.replies.add(user.username + "：" + r.str("content"));
        return null;
    }

    // 本人发送失败的帖子，新的在前
    private Object publishFailDrafts(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> draft : failedDrafts) {
            if (Integer.valueOf(user.id).equals(draft.get("uid"))) {
                mine.add(0, draft);
            }
        }
        return map("list", mine);
    }

    // 发帖：target_fid 版块，title 标题，items_data 内容块；返回新帖 id，免费帖 order_id 为 0
    private Object publishForum(Request r) throws ApiError {
        User user = loggedIn(r);
        if (r.str("title").trim().isEmpty()) {
            throw new ApiError(1, "标题不能为空");
        }
        Post post = addPost(r.num("target_fid"), user.id, r.str("title"), r.str("items_data"));
        return map("id", post.tid, "order_id", 0);
    }

    // 发帖可选的可见范围（type、name）和附件赏金档位（title、cash），测试按需添加
    public final List<Map<String, Object>> showRanges = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> rewardSteps = new CopyOnWriteArrayList<>();

    private Map<String, Object> forumPlate(int fid) throws ApiError {
        for (Map<String, Object> plate : forumPlates) {
            if (String.valueOf(fid).equals(String.valueOf(plate.get("fid")))) {
                return plate;
            }
        }
        throw new ApiError(1, "版块不存在");
    }

    // 发帖页数据：tid 为 0 时是 fid 版块里的新帖（一个空文字块），否则是本人帖子的内容
    private Object publishPageData(Request r) throws ApiError {
        User user = loggedIn(r);
        if (r.num("tid") == 0) {
            return map("target_fid", r.num("fid"), "forum_name", forumPlate(r.num("fid")).get("name"),
                    "items_data", List.of(map("type", 7, "content", "")));
        }
        Post post = post(r.num("tid"));
        if (post.authorUid != user.id) {
            throw new ApiError(1, "只能编辑自己的帖子");
        }
        return map("target_id", post.tid, "target_fid", post.fid, "title", post.title,
                "items_data", List.of(map("type", 7, "content", post.content)));
    }

    // 发帖初始配置：版块名与分类、可见范围、赏金档位，上传文件的地址前缀
    private Object publishInitConfig(Request r) throws ApiError {
        loggedIn(r);
        Map<String, Object> plate = forumPlate(r.num("fid"));
        return map("forum_name", plate.get("name"), "forum_type", map("types", plate.getOrDefault("types", List.of())),
                "show_range", showRanges, "reward_step", rewardSteps, "qiniu_prefix", fileUrl(""));
    }

    // 环信群组 ID 换成群 ID，只回服务器认得的
    private Object imGroupIds(Request r) {
        Map<String, String> ids = new LinkedHashMap<>();
        JSONArray asked = r.params.getJSONArray("huanxin_group_ids[]");
        for (Object id : asked == null ? new JSONArray() : asked) {
            String groupId = imGroupIds.get(String.valueOf(id));
            if (groupId != null) {
                ids.put(String.valueOf(id), groupId);
            }
        }
        return map("im_group_ids", ids);
    }

    // 七牛上传凭证：登录用户每次拿一个新的
    private Object qiniuToken(Request r) throws ApiError {
        loggedIn(r);
        // Real Qiniu upload tokens are signed strings built from an access key and an encoded put
        // policy; this stub issues a random UUID and later accepts it for any key, with no expiry
        // and no signature check.
        String token = UUID.randomUUID().toString();
        uploadTokens.add(token);
        return map("token", token);
    }

    // 七牛上传的替代（com.qiniu.android.storage.UploadManager 发来 token、key、base64 的 data）：凭证有效才存，同名 key 不覆盖
    private Object qiniuUpload(Request r) throws ApiError {
        if (!uploadTokens.contains(r.str("token"))) {
            // Qiniu reports these upload failures as HTTP status codes (401, 400, 614); here serve
            // answers HTTP 200 and puts the code in the ret field of the JSON body.
            throw new ApiError(401, "上传凭证无效");
        }
        String key = r.str("key");
        // Qiniu's form upload sends the file as multipart form bytes; this stub instead decodes a
        // base64 string from the data parameter.
        byte[] bytes = Base64.getDecoder().decode(r.str("data"));
        if (key.isEmpty() || bytes.length == 0) {
            throw new ApiError(400, "文件为空");
        }
        if (uploads.putIfAbsent(key, bytes) != null) {
            throw new ApiError(614, "文件已存在");
        }
        // Qiniu's default upload reply is a bare JSON object with the key and the content hash;
        // this one has no hash, adds name and url, and reaches the client inside serve's
        // ret/text/data wrapper.
        return map("key", key, "name", key, "url", fileUrl(key));
    }

    // 区号按首字母分组，组按字母排
    private Object countryList() {
        Map<String, List<Object>> groups = new java.util.TreeMap<>();
        for (Map<String, Object> country : countries) {
            groups.computeIfAbsent((String) country.get("letter"), letter -> new ArrayList<>())
                    .add(map("country", country.get("country"), "mobile_prefix", country.get("mobile_prefix")));
        }
        List<Object> list = new ArrayList<>();
        groups.forEach((letter, items) -> list.add(map("letter", letter, "list", items)));
        return list;
    }

    /**
     * Qiniu's imageInfo also reports colorModel and reads the format from the image bytes. This
     * stub takes the format from the text after the key's last dot, so a key with no dot gives the
     * whole key. For bytes that ImageIO cannot decode as an image, it answers width and height 0
     * instead of an error.
     */
    private void sendImageInfo(HttpExchange exchange, String key, byte[] bytes) throws IOException {
        BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        send(exchange, 200, JSON.toJSONString(map("size", bytes.length, "width", image == null ? 0 : image.getWidth(),
                "height", image == null ? 0 : image.getHeight(), "format", key.substring(key.lastIndexOf('.') + 1))));
    }

    // 上传的文件按 key 原样返回
    private void serveFile(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/upload/files/".length());
        byte[] bytes = uploads.get(key);
        if (bytes == null) {
            send(exchange, 404, "{}");
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.endsWith("imageInfo")) {   // 七牛的图片信息：大小、格式、宽高
            sendImageInfo(exchange, key, bytes);
            return;
        }
        // Any other query, such as a Qiniu imageView2 resize, is ignored here, and the stored
        // bytes come back unchanged.
        String type = java.net.URLConnection.guessContentTypeFromName(key);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // 打招呼：招呼语按 notifytext_id 取，回被招呼用户的 IM id；站点要求权限会员而自己不是时只回开通提示
    private Object sayHi(Request r) throws ApiError {
        User user = loggedIn(r);
        User to = users.get(r.num("uid"));
        if (to == null || to.id == user.id) {
            throw new ApiError(1, "用户不存在");
        }
        if ("1".equals(settings.get("meet_need_vip")) && !meetVips.contains(user.id)) {
            return map("message", "", "say_hi_alert", "开通会员后才能打招呼", "im_id", imId(to.id));
        }
        String text = hiTexts.get(r.num("notifytext_id"));
        if (text == null) {
            throw new ApiError(1, "招呼语不存在");
        }
        return map("message", text, "say_hi_alert", "", "im_id", imId(to.id));
    }

    // 交友资料的选项：项名 -> 值:显示文字
    private static final String[][] MEET_OPTIONS = {
            {"gender", "1:男", "2:女"}, {"want_gender", "1:男", "2:女"},
            {"education", "1:高中", "2:大专", "3:本科", "4:硕士"}, {"job", "1:学生", "2:职员", "3:自由职业"},
            {"income", "1:5千以下", "2:5千-1万", "3:1万以上"}, {"want_income", "1:5千以下", "2:5千-1万", "3:1万以上"},
            {"house", "1:已购房", "2:未购房"}, {"car", "1:已购车", "2:未购车"}, {"marital_status", "1:未婚", "2:离异"},
            {"want_age", "1:18-25岁", "2:26-35岁", "3:36岁以上"}, {"want_height", "1:160CM以下", "2:160-175CM", "3:175CM以上"}};

    private static String optionName(String item, int val) {
        for (String[] options : MEET_OPTIONS) {
            if (options[0].equals(item)) {
                for (int i = 1; i < options.length; i++) {
                    if (options[i].startsWith(val + ":")) {
                        return options[i].substring(options[i].indexOf(':') + 1);
                    }
                }
            }
        }
        return "";
    }

    // 交友资料：对方有没有资料（join_status）、我有没有（join_status_me）、互相关注为好友；要不要权限会员由站点设置 meet_need_vip 定
    private Object makeFriendsInfo(Request r) {
        int uid = r.num("uid");
        JSONObject p = meetProfiles.get(uid);
        User user = users.get(uid);
        JSONObject data = new JSONObject();
        data.put("join_status", p == null ? 0 : 1);
        data.put("join_status_me", meetProfiles.containsKey(r.uid) ? 1 : 0);
        boolean friend = follows.getOrDefault(uid, java.util.Collections.emptySet()).contains(r.uid)
                && follows.getOrDefault(r.uid, java.util.Collections.emptySet()).contains(uid);
        data.put("is_friend", friend ? 1 : 0);
        data.put("review_status_me", 1);
        data.put("admin_need_vip", "1".equals(settings.get("meet_need_vip")) ? 1 : 0);
        data.put("is_meet_vip", meetVips.contains(r.uid) ? 1 : 0);
        JSONArray options = new JSONArray();
        for (String[] item : MEET_OPTIONS) {
            JSONArray values = new JSONArray();
            for (int i = 1; i < item.length; i++) {
                String[] pair = item[i].split(":", 2);
                values.add(map("val", pair[0], "name", pair[1]));
            }
            options.add(map("name", item[0], "options", values));
        }
        data.put("list_options", options);
        data.put("list_visible", map("constellation", 1, "weight", 1, "education", 1, "job", 1, "income", 1, "house", 1, "car", 1, "marital_status", 1));
        JSONObject profile = p == null ? new JSONObject() : p;
        JSONObject list = new JSONObject();
        for (String[] item : MEET_OPTIONS) {
            list.put(item[0], optionName(item[0], profile.getIntValue(item[0])));
        }
        if (p == null && user != null) {
            list.put("gender", optionName("gender", user.gender));
        }
        list.put("height", profile.getIntValue("height") > 0 ? profile.getIntValue("height") + "CM" : "");
        list.put("weight", profile.getIntValue("weight") > 0 ? profile.getIntValue("weight") + "KG" : "");
        list.put("habitation", profile.getString("habitation"));
        list.put("remark", profile.getString("remark"));
        long birthday = profile.getLongValue("birthday");
        if (birthday > 0) {
            java.time.LocalDate born = java.time.Instant.ofEpochSecond(birthday).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            list.put("birthday", born.toString().replace("-", "/"));
            list.put("age", java.time.Period.between(born, java.time.LocalDate.now()).getYears() + "岁");
        }
        data.put("list", list);
        JSONArray photos = profile.getJSONArray("photos");
        data.put("photos", photos == null ? new JSONArray() : photos);
        data.put("photos_num", photos == null ? 0 : photos.size());
        data.put("declaration", profile.getString("declaration"));
        data.put("audio", profile.containsKey("audio") ? profile.get("audio") : map("url", ""));
        data.put("tags", profile.containsKey("tags") ? profile.get("tags") : new JSONArray());
        data.put("privacy_status", profile.getIntValue("privacy_status"));
        data.put("nickname", profile.containsKey("nickname") ? profile.getString("nickname") : user == null ? "" : user.username);
        data.put("meet_avatar", profile.getString("meet_avatar"));
        data.put("sync_avatar", profile.getIntValue("sync_avatar"));
        // 完成度：照片、宣言、语音、生日、身高五项
        int filled = (photos != null && !photos.isEmpty() ? 1 : 0) + (profile.getString("declaration") == null || profile.getString("declaration").isEmpty() ? 0 : 1)
                + (profile.getJSONObject("audio") != null && profile.getJSONObject("audio").getString("url") != null ? 1 : 0) + (birthday > 0 ? 1 : 0) + (profile.getIntValue("height") > 0 ? 1 : 0);
        data.put("profile_percent", map("percent_int", filled * 20));
        return data;
    }

    // 保存自己的交友资料：至少一张已上传（有 key）的照片；新照片给新 id，photo_del_ids 里的被删掉
    private Object saveMeetInfo(Request r) throws ApiError {
        User user = loggedIn(r);
        JSONArray sent = r.params.getJSONArray("photos");
        JSONArray photos = new JSONArray();
        for (Object o : sent == null ? new JSONArray() : sent) {
            JSONObject photo = (JSONObject) o;
            String key = photo.getString("key");
            if (key == null || key.isEmpty()) {
                continue;
            }
            int id = photo.getIntValue("id");
            synchronized (this) {
                id = id == 0 ? nextPhotoId++ : id;
            }
            photos.add(map("id", id, "key", key, "url", fileUrl(key), "big_url", fileUrl(key), "video_url", "",
                    "width", photo.getIntValue("width"), "height", photo.getIntValue("height"), "status", 1));
        }
        if (photos.isEmpty()) {
            throw new ApiError(1, "交友照片没有上传哦！");
        }
        JSONObject p = new JSONObject();
        p.putAll(r.params);
        p.put("photos", photos);
        meetProfiles.put(user.id, p);
        return map("all_photos", photos, "share_txt", "");
    }

    private String fileUrl(String key) {
        return baseUrl() + "upload/files/" + key;
    }

    // 上传文件（name 文件名，data 为 base64 内容）：存起来，回 key、地址和图片宽高
    private Object uploadFile(Request r) throws ApiError {
        loggedIn(r);
        byte[] bytes = Base64.getDecoder().decode(r.str("data"));
        if (bytes.length == 0) {
            throw new ApiError(1, "文件为空");
        }
        String key = UUID.randomUUID() + "-" + r.str("name");
        uploads.put(key, bytes);
        int width = 0;
        int height = 0;
        try {
            BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (image != null) {
                width = image.getWidth();
                height = image.getHeight();
            }
        } catch (IOException ignored) {
        }
        return map("key", key, "url", fileUrl(key), "big_url", fileUrl(key), "width", width, "height", height);
    }

    // 上传头像：存起来并设为该用户的头像
    @SuppressWarnings("unchecked")
    private Object uploadAvatar(Request r) throws ApiError {
        User user = loggedIn(r);
        String url = (String) ((Map<String, Object>) uploadFile(r)).get("url");
        user.avatar = url;
        return map("avatar", url, "is_avatar_verify", 0);
    }

    private boolean follows(int uid, int target) {
        return follows.getOrDefault(uid, java.util.Collections.emptySet()).contains(target);
    }

    private boolean blocks(int uid, int target) {
        return blacklists.getOrDefault(uid, java.util.Collections.emptySet()).contains(target);
    }

    // 个人主页：头部（用户、粉丝数）、tab、关系与分享；设了隐私的主页对别人返回 10006
    private Object userHome(Request r) throws ApiError {
        User user = users.get(r.num("uid"));
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        int isFollow = follows(r.uid, user.id) ? 1 : 0;
        if (privateHomes.contains(user.id) && r.uid != user.id) {
            ApiError error = new ApiError(10006, "对方设置了隐私保护");
            error.data = map("is_follow", isFollow);
            throw error;
        }
        int fans = 0;
        for (java.util.Set<Integer> followed : follows.values()) {
            fans += followed.contains(user.id) ? 1 : 0;
        }
        Map<String, Object> head = map("user", map("user_id", user.id, "username", user.username, "avatar", user.avatar,
                "gender", user.gender, "is_vip", meetVips.contains(user.id) ? 1 : 0, "is_followed", isFollow), "fans", "" + fans);
        List<Object> tabs = new ArrayList<>();
        tabs.add(map("type", 1, "name", "动态", "url", ""));
        tabs.add(map("type", 3, "name", "资料", "url", ""));
        String url = baseUrl() + "home?uid=" + user.id;
        Map<String, Object> ext = map("user", map("user_id", user.id, "hx_id", imId(user.id), "username", user.username, "avatar", user.avatar),
                "is_user", 1, "is_follow", isFollow, "is_be_followed", follows(user.id, r.uid) ? 1 : 0,
                "in_blacklist", blocks(r.uid, user.id) ? 1 : 0, "in_her_blacklist", blocks(user.id, r.uid) ? 1 : 0,
                "home_page_privacy", map("user_list_who", 0, "user_list_how_long", 0),
                "share", map("title", "", "content", "", "url", url, "pic", user.avatar, "direct", url), "tabs", tabs);
        return map("top", java.util.Collections.singletonList(map("type", 134, "line", 3, "data", head)),
                "head", new ArrayList<>(), "ext", ext);
    }

    // 改交友昵称（2-12 个字）；有交友资料时资料里的昵称一起改
    private Object updateMeetName(Request r) throws ApiError {
        User user = loggedIn(r);
        String name = r.str("name").trim();
        if (name.length() < 2 || name.length() > 12) {
            throw new ApiError(1, "昵称为2-12个字");
        }
        user.meetName = name;
        meetProfiles.computeIfPresent(user.id, (id, p) -> {
            p.put("nickname", name);
            return p;
        });
        return "";
    }

    // 交友昵称：还没起过（用的是用户名）时 need_change 为 1
    private Object meetNameInfo(Request r) throws ApiError {
        User user = loggedIn(r);
        return map("need_change", user.meetName.isEmpty() ? 1 : 0, "nickname", user.meetName.isEmpty() ? user.username : user.meetName,
                "list", new ArrayList<>());
    }

    // 招呼语列表
    private Object hiList() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> hi : hiTexts.entrySet()) {
            list.add(map("id", hi.getKey(), "text", hi.getValue()));
        }
        return list;
    }

    // type 0 拉黑（同时取消对他的关注），1 移出黑名单
    private Object setBlacklist(Request r) throws ApiError {
        User user = loggedIn(r);
        int uid = r.num("uid");
        if (!users.containsKey(uid) || uid == user.id) {
            throw new ApiError(1, "用户不存在");
        }
        java.util.Set<Integer> mine = blacklists.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
        if (r.num("type") == 0) {
            mine.add(uid);
            follows.getOrDefault(user.id, java.util.Collections.emptySet()).remove(uid);
        } else {
            mine.remove(uid);
        }
        return null;
    }

    // 我拉黑的人，按 uid 排，每页 10 个
    private Object meetBlackList(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Object> list = new ArrayList<>();
        for (int uid : new java.util.TreeSet<>(blacklists.getOrDefault(user.id, java.util.Collections.emptySet()))) {
            User blocked = users.get(uid);
            list.add(map("user_id", uid, "username", blocked.username, "avatar", blocked.avatar));
        }
        int from = Math.min(list.size(), Math.max(0, r.num("page") - 1) * 10);
        return map("list", list.subList(from, Math.min(list.size(), from + 10)));
    }

    // 配对成功后打招呼：对方把我拉黑了就发不出去；发出的招呼记在 hellos
    private Object sayHello(Request r) throws ApiError {
        User user = loggedIn(r);
        User to = users.get(r.num("uid"));
        if (to == null || to.id == user.id) {
            throw new ApiError(1, "用户不存在");
        }
        if (blocks(to.id, user.id)) {
            throw new ApiError(1, "对方已把你拉黑");
        }
        hellos.computeIfAbsent(to.id, id -> ConcurrentHashMap.newKeySet()).add(user.id);
        return null;
    }

    /** 建群：登记环信群 id，最多 max 人 */
    public ChatGroup addChatGroup(String name, String desc, int max) {
        ChatGroup group = new ChatGroup();
        group.gid = chatGroups.size() + 1;
        group.imGroupId = "g" + group.gid;
        group.name = name;
        group.desc = desc;
        group.max = max;
        chatGroups.put(group.gid, group);
        imGroupIds.put(group.imGroupId, String.valueOf(group.gid));
        return group;
    }

    // 服务号列表：登录后可见
    private Object serviceList(Request r) throws ApiError {
        loggedIn(r);
        return serviceAccounts;
    }

    private ChatGroup chatGroup(Request r) throws ApiError {
        ChatGroup group = chatGroups.get(r.num("gid"));
        if (group == null) {
            throw new ApiError(1, "该群组不存在");
        }
        return group;
    }

    // 群资料：人数为成员数，满员时 is_max 为 1
    private Object chatGroupInfo(Request r) throws ApiError {
        ChatGroup group = chatGroup(r);
        return map("group", map("gid", group.gid, "im_group_id", group.imGroupId, "name", group.name, "desc", group.desc,
                "cover", group.cover, "num", group.members.size(), "is_close", group.closed ? 1 : 0,
                "is_max", group.members.size() >= group.max ? 1 : 0));
    }

    // 加群：解散了或满员（data.is_max = 1）时加不进
    private Object joinChatGroup(Request r) throws ApiError {
        User user = loggedIn(r);
        ChatGroup group = chatGroup(r);
        if (group.closed) {
            throw new ApiError(1, "群已被解散");
        }
        if (!group.members.contains(user.id) && group.members.size() >= group.max) {
            ApiError error = new ApiError(1, "此群已满");
            error.data = map("is_max", 1);
            throw error;
        }
        group.members.add(user.id);
        return map("im_group_id", group.imGroupId);
    }

    // 论坛首页：版块按帖子数从多到少；有版块时另给“全部版块”入口
    private Object forumHotPlates() {
        List<Map<String, Object>> hot = new ArrayList<>(forumPlates);
        hot.sort((a, b) -> Long.compare(postCount(b.get("fid")), postCount(a.get("fid"))));
        return map("forums", hot, "allforum", hot.isEmpty() ? null : map("fid", "0", "name", "全部版块", "logo", ""));
    }

    private long postCount(Object fid) {
        return posts.values().stream().filter(p -> String.valueOf(p.fid).equals(String.valueOf(fid))).count();
    }

    // 动态首页推荐：第 1 页带广告、话题、热门栏，之后的页为空
    private Object paiRecommend(Request r) {
        boolean first = r.num("page") <= 1;
        return map("top_ad", first ? paiAds : new ArrayList<>(), "topics", first ? paiTopics : new ArrayList<>(),
                "bar", first ? paiBars : new ArrayList<>(), "close_topics_cover", "1".equals(settings.get("close_topics_cover")));
    }


    // 交友主页：头部卡片（交友资料里的年龄、身高、学历）和聊天信息；站点要求权限会员而自己不是时，聊天要先用解锁卡解锁
    private Object datingHome(Request r) throws ApiError {
        User user = users.get(r.num("user_id"));
        if (user == null) {
            throw new ApiError(1, "用户不存在");
        }
        r.params.put("uid", user.id);
        JSONObject list = ((JSONObject) makeFriendsInfo(r)).getJSONObject("list");
        Map<String, Object> head = map("user_id", user.id, "username", user.username, "avatar", user.avatar,
                "is_vip", meetVips.contains(user.id) ? 1 : 0, "gender", user.gender,
                "age", list.getString("age"), "height", list.getString("height"), "education", list.getString("education"));
        boolean vip = !"1".equals(settings.get("meet_need_vip")) || meetVips.contains(r.uid);
        Map<String, Object> ext = map("chat_info", map("user_id", user.id, "username", user.username, "avatar", user.avatar),
                "login_vip", vip ? 1 : 0,
                "chat_unlock", chatUnlocks.getOrDefault(r.uid, java.util.Collections.emptySet()).contains(user.id) ? 1 : 0,
                "chat_unlock_card", unlockCards.getOrDefault(r.uid, 0));
        return map("top", java.util.Collections.singletonList(map("type", 1, "line", 0, "data", head)), "ext", ext);
    }

    // 用一张解锁卡解锁和对方聊天（已解锁的不再扣卡）
    private Object unlockChat(Request r) throws ApiError {
        User user = loggedIn(r);
        User to = users.get(r.num("uid"));
        if (to == null || to.id == user.id) {
            throw new ApiError(1, "用户不存在");
        }
        java.util.Set<Integer> unlocked = chatUnlocks.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
        synchronized (this) {
            if (!unlocked.contains(to.id)) {
                int cards = unlockCards.getOrDefault(user.id, 0);
                if (cards <= 0) {
                    throw new ApiError(1, "解锁卡不足");
                }
                unlockCards.put(user.id, cards - 1);
                unlocked.add(to.id);
            }
        }
        return null;
    }

    // @我的：本人收到的，新到旧，last_id 之前的 10 条（0 为第一页）
    private Object atMessageList(Request r) throws ApiError {
        User user = loggedIn(r);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = atMessages.size() - 1; i >= 0 && page.size() < 10; i--) {
            Map<String, Object> message = atMessages.get(i);
            int id = (Integer) message.get("id");
            if (Integer.valueOf(user.id).equals(message.get("to_uid")) && (r.num("last_id") == 0 || id < r.num("last_id"))) {
                page.add(message);
            }
        }
        return page;
    }

    // 支部主页模块，每页 10 个；cursors 为下一页的起点
    private Object tribeModuleData(Request r) throws ApiError {
        List<Map<String, Object>> feed = tribeFeeds.get(r.num("tribe_id"));
        if (feed == null) {
            throw new ApiError(1, "支部不存在");
        }
        int from = Math.min(feed.size(), Math.max(0, r.num("page") - 1) * 10);
        int to = Math.min(feed.size(), from + 10);
        return map("feed", feed.subList(from, to), "cursors", String.valueOf(to));
    }


    // 开播：新的一场直播，主播场数加一
    private synchronized Object startLive(Request r) throws ApiError {
        User user = loggedIn(r);
        int liveId = nextLiveId++;
        lives.put(liveId, user.id);
        liveCounts.merge(user.id, 1, Integer::sum);
        return map("live_id", liveId, "user", map("username", user.username, "avatar", user.avatar));
    }

    // 结束自己的直播：回收到的礼物数和主播开过的场数
    private Object finishLive(Request r) throws ApiError {
        User user = loggedIn(r);
        Integer owner = lives.get(r.num("live_id"));
        if (owner == null || owner != user.id) {
            throw new ApiError(1, "直播不存在");
        }
        lives.remove(r.num("live_id"));
        return map("gift_num", "" + liveGifts.getOrDefault(r.num("live_id"), 0), "live_num", liveCounts.get(user.id));
    }

    // 表情是否已收藏：0 没有，1 已收藏
    private Object expressionState(Request r) throws ApiError {
        User user = loggedIn(r);
        return map("status", expressions.getOrDefault(user.id, java.util.Collections.emptySet()).contains(r.str("url")) ? 1 : 0);
    }

    // 收藏表情：已收藏的不重复加
    private Object addExpression(Request r) throws ApiError {
        User user = loggedIn(r);
        if (r.str("url").isEmpty()) {
            throw new ApiError(1, "表情地址为空");
        }
        expressions.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet()).add(r.str("url"));
        return map("url", r.str("url"));
    }

    // 热门动态：赞多的在前（同样多时新的在前），每页 10 条，每条一个 213 模块
    private Object paiHotList(Request r) {
        List<Map<String, Object>> found = new ArrayList<>(paiPosts);
        found.sort((a, b) -> {
            int byLikes = (int) b.getOrDefault("like_num", 0) - (int) a.getOrDefault("like_num", 0);
            return byLikes != 0 ? byLikes : (int) b.get("id") - (int) a.get("id");
        });
        int from = Math.min(found.size(), Math.max(0, r.num("page") - 1) * 10);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> post : found.subList(from, Math.min(found.size(), from + 10))) {
            items.add(map("type", 213, "line", 0, "data", post));
        }
        return items;
    }

    // 活跃页：第 1 页头部为话题（118），列表为发过动态的人（2107），动态多的在前；只有一页
    private Object paiActiveList(Request r) {
        List<Object> head = new ArrayList<>();
        List<Object> feed = new ArrayList<>();
        if (r.num("page") <= 1) {
            for (Map<String, Object> topic : paiTopics) {
                head.add(map("type", 118, "line", 0, "data", map("name", topic.get("name"))));
            }
            Map<Object, Integer> counts = new java.util.LinkedHashMap<>();
            Map<Object, Object> names = new HashMap<>();
            for (Map<String, Object> post : paiPosts) {
                counts.merge(post.getOrDefault("user_id", 0), 1, Integer::sum);
                names.put(post.getOrDefault("user_id", 0), post.get("nickname"));
            }
            List<Object> people = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e ->
                    people.add(map("user_id", e.getKey(), "user_name", names.get(e.getKey()), "num_str", e.getValue() + "条动态")));
            if (!people.isEmpty()) {
                feed.add(map("type", 2107, "line", 0, "data", people));
            }
        }
        return map("head", head, "feed", feed);
    }

    // 推荐视频：除这条以外带视频封面（video_cover）的动态，新的在前
    private Object paiRecommendVideos(Request r) {
        List<Object> videos = new ArrayList<>();
        for (Map<String, Object> post : paiPosts) {
            if (post.get("video_cover") != null && !String.valueOf(post.get("id")).equals(r.str("id"))) {
                videos.add(0, map("id", post.get("id"), "imgUrl", post.get("video_cover")));
            }
        }
        return videos;
    }

    // 动态广场：page 为上一页最后一条的 id（0 从最新开始），id 从大到小每页 10 条
    private Object paiSquareList(Request r) {
        int cursor = r.num("page");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : paiPosts) {
            if (cursor == 0 || (int) post.get("id") < cursor) {
                found.add(post);
            }
        }
        found.sort((a, b) -> (int) b.get("id") - (int) a.get("id"));
        return found.subList(0, Math.min(10, found.size()));
    }


    // 标签详情：标签名和打了这个标签的帖子，每页 10 条（type 109 列表行）；标签不存在 ret 1
    private Object tagDetail(Request r) throws ApiError {
        String name = tagNames.get(r.str("tag_id"));
        if (name == null) {
            throw new ApiError(1, "标签不存在");
        }
        List<Integer> tids = tagPosts.getOrDefault(r.str("tag_id"), java.util.Collections.emptyList());
        int from = Math.min(tids.size(), Math.max(0, r.num("page") - 1) * 10);
        List<Object> feed = new ArrayList<>();
        for (int tid : tids.subList(from, Math.min(tids.size(), from + 10))) {
            Post post = posts.get(tid);
            feed.add(map("type", 109, "line", 1, "data", map("id", tid, "title", post == null ? "" : post.title,
                    "direct", baseUrl() + "forum/post-detail?tid=" + tid)));
        }
        return map("head", new ArrayList<>(), "feed", feed, "ext", map("tag_name", name));
    }

    // 交友推荐：填了交友资料的人，收到招呼多的在前，每页 10 个
    private Object meetRecommendList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : new java.util.TreeSet<>(meetProfiles.keySet())) {
            User user = users.get(uid);
            int likes = hellos.getOrDefault(uid, java.util.Collections.emptySet()).size();
            list.add(map("user_id", uid, "user_name", user.username, "avatar", user.avatar, "like_times_total", String.valueOf(likes)));
        }
        list.sort((a, b) -> Integer.parseInt((String) b.get("like_times_total")) - Integer.parseInt((String) a.get("like_times_total")));
        int from = Math.min(list.size(), Math.max(0, r.num("page") - 1) * 10);
        return list.subList(from, Math.min(list.size(), from + 10));
    }


    // 遇见：填了交友资料的其他人（不含自己和自己拉黑的），每页 10 个
    private Object meetList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : new java.util.TreeSet<>(meetProfiles.keySet())) {
            if (uid != r.uid && !blocks(r.uid, uid)) {
                User user = users.get(uid);
                int likes = hellos.getOrDefault(uid, java.util.Collections.emptySet()).size();
                list.add(map("user_name", user.username, "user_avatar", user.avatar, "like_times_total", String.valueOf(likes)));
            }
        }
        int from = Math.min(list.size(), Math.max(0, r.num("page") - 1) * 10);
        return map("list", list.subList(from, Math.min(list.size(), from + 10)));
    }


    // 交友页：第 1 页 head 带公告（设置 meet_notice，模块 2108）；feed 为填了交友资料的其他人，每页 10 个
    private Object jiaoyou(Request r) {
        List<Map<String, Object>> head = new ArrayList<>();
        String notice = settings.getOrDefault("meet_notice", "");
        if (r.num("page") <= 1 && !notice.isEmpty()) {
            head.add(map("type", 2108, "data", map("content", notice, "show_close", 1, "icon", "")));
        }
        List<Map<String, Object>> feed = new ArrayList<>();
        for (int uid : new java.util.TreeSet<>(meetProfiles.keySet())) {
            User user = users.get(uid);
            if (uid != r.uid && user != null) {
                feed.add(map("type", 2107, "data", map("user_id", String.valueOf(uid), "username", user.username, "avatar", user.avatar,
                        "is_vip", meetVips.contains(uid) ? 1 : 0, "is_online", sessions.containsValue(uid) ? 1 : 0)));
            }
        }
        int from = Math.min(feed.size(), Math.max(0, r.num("page") - 1) * 10);
        return map("head", head, "feed", feed.subList(from, Math.min(feed.size(), from + 10)));
    }

}
