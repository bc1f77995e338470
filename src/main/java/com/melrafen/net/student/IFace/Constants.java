/*
 * Collects the app's fixed settings in one interface: server base addresses, relative API paths,
 * web page addresses, package names of companion apps, request and event codes, list-footer labels
 * and short string codes. Every field is implicitly public static final, and each one set from a
 * literal is a constant variable that the compiler copies into the classes that read it, so a
 * changed value only takes effect once those classes are recompiled. Extending GodIFace means any
 * class that implements Constants also takes on that interface's members.
 */
package com.melrafen.net.student.IFace;

import rjw.net.baselibrary.iview.GodIFace;

public interface Constants extends GodIFace {

    /**
     * Folder name for saved images, kept as a Chinese literal; changing it changes where images
     * are looked up.
     */
    String IMAGE_ROOT_PATH_NAME = "图片";
    String BASE_URL_SMART_CLASS = "http://api.school-portal.example/";
    /**
     * Same four request codes, 0 to 3, as ForResult, so the two sets can be used interchangeably.
     */
    int CHOOSE_PICTURE = 0;
    int TAKE_PICTURE = 1;
    int CROP_SMALL_PICTURE = 2;
    int REQUEST_CODE_SELECT_IMG = 3;
    String USER_TYPE = "student";//用户的类型
    String APP_NAME = "valmelio_pad_student";
    String WEB_APP = "https://www.school-portal.example/mobile/#/";
    String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    /**
     * ZB_URL is only a path and BASE_ZB_URL only the rtmp scheme, so a full stream address needs a
     * host placed between them.
     */
    String ZB_URL = "/live/test";
    String BASE_URL = "http://api.school-portal.example/";
    String BASE_URL3 = "http://www.school-portal.example/";

    String BASE_URL_IMAGE = "http://www.school-portal.example/";
    String BASE_ZB_URL = "rtmp://";

    /**
     * A literal boolean, so any branch on it is fixed when callers are compiled and the unused
     * branch is dropped; flipping it needs a full rebuild.
     */
    boolean isRelease = true;

    /**
     * APP_PRINT below holds the same download address as this one.
     */
    String APP_WPS = "http://downloads.school-portal.example/app/wps_office.apk";
    String APP_PRINT = "http://downloads.school-portal.example/app/wps_office.apk";
    String APP_NAME_APP_STORE_PACKAGE = "rjw.net.appstore";
    /**
     * LOG_APK_NAME further down holds this same package name.
     */
    String APP_NAME_patch_PACKAGE = "valmelio.net.patch";
    String APP_NAME_PRINT = "valmelio.net.print";


    String APP_NAME_CONTROLLER_PACKAGE = "rjw.net.controllerapk";//多屏互动
    String APP_NAME_CONTROLLER = "valmelio_pad_controller";//多屏互动




    String DOWNLOAD_NAME_APP_STORE = "valmelio_pad_appstore";

    String DOWNLOAD = "api/all/update_version";

    String QUESTIONS_PHOTO_SEARCH = "zujuan/v2/questions/photo/search";

    //日志文件
    String LOG_APK_NAME = "valmelio.net.patch";

    //空间
    String SPACE = "netlearn/space/getUserspace";
    //创建空间
    String CREATE_SPACE = "netlearn/space/createSpace";
    //试卷报告
    String test = "question/Weakanswer/paperReport";
    //跳转地址
    String tbkt = "https://tongbu.eduyun.cn/tbkt/tbkthtml/1.html";
    /**
     * Fixed page addresses opened directly rather than joined to a base URL.
     */
    String RJ_COMMIT_PC = "http://www.school-portal.example/space/#/index";
    String RJ_COMMIT_PHONE = "http://www.school-portal.example/app/netspace/dynamic.html";
    //timeTable
    String CLASS_TABLES = "api/classc/get_class_timetables";
    //截取地址
    String INTERCEPE_UTL_HOME = "https://www.school-portal.example/mobile/#/";
    /**
     * These prefixes are only strings; whatever compares loaded pages against them decides whether
     * matching is exact or by prefix.
     */
    String INTERCEPE_UTL_COURCE = "https://www.school-portal.example/mobile/#/course";
    String INTERCEPE_UTL_LIVE = "https://www.school-portal.example/mobile/#/live";
    String INTERCEPE_UTL_PERSONAGE = "https://www.school-portal.example/mobile/#/personage";
    //web
    String ZUOYE_STUDENT = "http://www.school-portal.example/app/zuoye/student/index.html#/?token=";
    String ZUOYE_STUDENT_TEST = "http://www.school-portal.example/app/selftest/index.html#/workresult";
    String ZUOYE_STUDENT_ANSWER = "http://www.school-portal.example/app/zuoye/student/index.html#/answer";

    String YUXI = "http://www.school-portal.example/app/yuxi/student/index.html#/?token=";
    String FUXI= "http://www.school-portal.example/app/fuxi/student/index.html#/?token=";
    String RJ_TOUTIAO = "http://www.school-portal.example/app/rjtoutiao/zixun.html";



    /**
     * Relative API paths with no host; some begin with "/" and some do not, so the code that joins
     * them to a base decides the final separator.
     */
    String TORDIAN = "api/payment/tordian";

    String GET_USER_SIGN_INFO = "api/user/getsigninfo";
    String jiguangToUser = "api/user/jiguangToUser";
    String GO_SIGN = "api/user/gosign";

    String GET_ADDACTION_FROM_INNER_CLASS = "/api/aiclass/selAicalssLog";
    String GET_ADDACTION_FROM_INNER_CLASS_DETAIL = "api/aiclass/selAicalssLogData";
    String GET_ACTION_FROM_OUT_CLASS_HOME_WORK = "api/exam/exam/getStudentWork";
    String GET_ACTION_FROM_OUT_CLASS_ZICE = "api/exam/selftest/SelMySelfTest";
    String GET_SMART_CLASS_IP = "api/smartclass/selAicalssLocalip";


    /**
     * Footer labels in Chinese shown by paged lists for the load-more, loading, no-more-data and
     * retry states.
     */
    String FOOTER_LOAD_MORE = "加载更多";
    String FOOTER_LOADING = "加载中...";
    String FOOTER_LOADING_DATA = "数据加载中";
    String FOOTER_NO_DATA = "没有更多数据了";
    String FOOTER_NET_ERROR = "重新加载";


    /**
     * Item type tags that tell title rows from content rows in a mixed list.
     */
    String ITEM_TYPE_TITLE = "title";
    String ITEM_TYPE_CONTENT = "content";


    /**
     * Action codes held as the strings "1" to "3", so they must be compared with equals, not as
     * numbers.
     */
    String AI_CLASS_HANDS_UP = "1";
    String AI_CLASS_DO_NOT_KNOW = "2";
    String AI_CLASS_SPEAK_FAST = "3";


    /**
     * String keys separating the two app groups.
     */
    String APPS_TYPE_COMMUNITY = "comm";
    String APPS_TYPE_WORK = "work";


    /**
     * Key names for stored app state.
     */
    String SP_STATE_CATCH = "apps";
    String SP_STATE_STATE = "state";

    //应用安装或卸载的事件 id
    int EVENT_ID_INSTALL_OR_UNINSTALL = 1001;


    /**
     * String flags "1" and "0": load type picks web or local content, and from type marks local or
     * server origin; note the two pairs order their values differently.
     */
    String GRID_LOAD_TYPE_WEB = "1";
    String GRID_LOAD_TYPE_LOCAL = "0";

    String GRID_FROM_TYPE_LOCAL = "0";
    String GRID_FROM_TYPE_SERVER = "1";

    /**
     * History tabs numbered consecutively from 0 to 3.
     */
    int HISTORY_TYPE_STCS = 0;
    int HISTORY_TYPE_WTQD = 1;
    int HISTORY_TYPE_GRRY = 2;
    int HISTORY_TYPE_SSHD = 3;

    /**
     * Scan request codes 1001 and 1002; 1001 is also the value of EVENT_ID_INSTALL_OR_UNINSTALL.
     */
    int QR_RESULT_REQUEST_CODE = 1001;
    int QR_RESULT_REQUEST_CODE_LOGIN_ON_CLASS = 1002;
    /**
     * Fixed addresses of outside learning pages opened as given.
     */
    String ONLINE_XLJKJY = "http://ykt.eduyun.cn/ykt/yktxljkjy/index.html";

    String ONLINE_SCYAQ = "http://ykt.eduyun.cn/ykt/thematiceaq/index.html";

    String ONLINE_KCXX = "https://www.zxx.edu.cn/syncClassroom";
    String ONLINE_DZJC = "http://ebook.eduyun.cn/yktkcjcdz/index.html";

    String ONLINE_YXJY = "http://ykt.eduyun.cn/ykt/yktyxjd/index.html";
    String ONLINE_JTYD = "http://ykt.eduyun.cn/ykt/yktjdyd/index.html";
    String ONLINE_YSJY = "http://ykt.eduyun.cn/ykt/filmae/index.html";

    String ONLINE_FANGYIJIAOYU = "http://ykt.eduyun.cn/ykt/epidemicpk/index.html";
    String ONLINE_FANGYIKEXUE = "http://ykt.eduyun.cn/ykt/epidemicps/index.html";
    String ONLINE_ZHANYIGEQU = "http://ykt.eduyun.cn/ykt/epidemicpkgq/index.html";
    String ONLINE_FANGYICHANGSHI = "http://ykt.eduyun.cn/ykt/yktkxqdzb/index.html";
    String ONLINE_LIVE = "http://ykt.eduyun.cn/ykt/yktwangxiao/20200221/33857.html";
    String ONLINE_ZASM = "http://ykt.eduyun.cn/ykt/yktzasmzt/index.html";
    String ONLINE_ZHONGHUAJINGDIAN = "http://zhjdzyk.eduyun.cn/";
    String ONLINE_TIKU = "https://so.eduyun.cn/examPaper";
    String ONLINE_ZHANYIKETANG = "http://ykt.eduyun.cn/ykt/ykzytroofplace/index.html";
    String ONLINE_ZHANYISHIJI = "http://ykt.eduyun.cn/ykt/yktzysjzyyx/index.html";
    String ONLINE_JTJY = "http://ykt.eduyun.cn/ykt/thematicejt/index.html";
    String ONLINE_KCXX_SJ = "http://tongbu.eduyun.cn/tbkt/tbktsjxx115/index.html";
    String ONLINE_PDJY = "http://ykt.eduyun.cn/ykt/rede/index.html";



    /**
     * Largest number of items that may be picked in one selection, matching ForResult.
     */
    int MAX_SELECT_COUNT = 8;
    String REGISTER_STUDENT = "api/all/reg";
    String LOGIN = "index.php/api/all/login";
    /**
     * Unlike its neighbours this is a bare name with no path separator.
     */
    String GEE_USER_CODE = "get_user_vcode";


    /**
     * Question picture paths that include the "index.php" segment themselves.
     */
    String QUESTION_PICTURE_SELLOG = "/index.php/question/picture/sellog";
    String QUESTIONS_PICTURE = "index.php/question/picture/selpicture";
    String QUESTION_PICTURE_DETAIL = "/index.php/question/picture/question";
    String QUESTION_PICTURE_DELlOG = "/index.php/question/picture/dellog";
    /**
     * Count of items asked for per request when paging.
     */
    int REQUEST_COUNT = 10;

    //获取所有存在的应用
    String GET_APP_ITEM = "/api/all/get_android_apps";

    /**
     * A fixed id held as the string "0".
     */
    String QDId = "0";

    /**
     * Action logging path, starting with "/" like several paths below it.
     */
    String ADD_ACTION = "/api/aiclass/addAction";

    //获取用户信息
    String GET_USER_INFO = "api/user/get_user";

    //获取购买课程列表
    String LIST_COURSE_BUY = "api/course/get_course_buys";
    //获取头条数据（热榜包含）
    String LIST_HEAD_LINES = "api/all/getxuetang_one_type";
    //获取精彩瞬间数据
    String LIST_HONOR_RANK = "api/classc/get_class_nice_ranking";
    //获取我的荣誉
    String LIST_MY_HONOR = "api/classc/get_nice_list";
    //智慧豆充值
    String PAY_REFILL = "api/payment/pay_refill";
    //获取智慧金额
    String GET_REFILL_TYPE = "api/payment/get_refill_type";

    //支付查询
    String ADD_REFILL = "api/payment/add_refill";
    //获取订单信息
    String GET_ORDER_INFO = "api/course/get_order_info";

    //新增订单
    String PAY_ORDER = "api/course/pay_order";

    //获取购买课程信息
    String COURSE_INFO = "api/course/get_course_info";
    //加入班级
    String INSERT_INTO_CLASS = "api/classc/joinclass";
    //添加收藏记录
    String COLLECT_COURSE = "api/course/collect_course";
    //获得收藏记录
    String COLLECTED_COURSE = "api/course/get_course_collects";
    //删除收藏课程
    String DEL_COLLECT_COURSE = "api/course/del_collect";
    //修改用户头像
    String UPDATE_USER_HEADER = "api/user/update_avatar";
    //我的消费
    String LIST_USER_PAY= "api/payment/get_user_pay_list";
    //我的积分
    String SCORE_SELECT= "/api/score/getMyScore";

    //积分历史
    String SCORE_HIS_LIST = "/api/score/getMyScoreLists";

    //勋章列表
    String MEDAL_LIST = "/api/medal/getmedallist";

    //增加积分
    String ADD_SCORE= "/api/score/setIncMyScore";

    //修改用户密码
    String UPDATE_USER_PWD = "api/user/updatepwd";
    //检测版本信息
    String CHECK_VERSION = "api/all/get_update_version";


    //添加收藏
    String COLLEC = "/log/index/collect";


}
