package com.example.wx100_14.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.common.util.ToastUtils;
import com.base.core.util.FileDecryptor;
import com.bumptech.glide.Glide;
import com.common.core.config.AppConfig;
import com.common.core.im.ImManager;
import com.appbase.core.session.AppSession;
import com.common.user.login.mvp.LoginPresenter;
import com.common.user.login.mvp.LoginView;
import com.tools.file.FileDownloader;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.example.fourteen.R;
import com.example.wx100_14.db.GreenDaoManager;
import com.example.wx100_14.db.HuoDongData;
import com.example.wx100_14.db.HuoDongDataManager;
import com.example.wx100_14.db.PinLunDataManager;
import com.example.wx100_14.db.PingLunData;
import com.example.wx100_14.db.TestResult;
import com.example.wx100_14.db.WenData;
import com.example.wx100_14.db.WenDataManager;
import com.example.wx100_14.greendao.db.HuoDongDataDao;
import com.example.wx100_14.greendao.db.PingLunDataDao;
import com.example.wx100_14.greendao.db.WenDataDao;
import com.example.wx100_14.mvp.initConfig.ConfigPresenter;
import com.example.wx100_14.mvp.initConfig.ConfigView;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Subscriber;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 启动页面（闪屏广告页）
 *
 */
public class WelcomeActivity extends BaseActivity implements ConfigView, LoginView {


    /**
     * 开始启动或轮播广告页面
     */
    @BindView(R.id.app_start_ad_iv)
    public ImageView appStartAdIv;


    /**
     * 跳过广告按钮
     */
    @BindView(R.id.app_start_ad_skip)
    public TextView appStartAdSkip;

    /**
     * Seconds left on the skip label. countdownRunnable counts it down to 0 and then skips the ad.
     */
    public long countdown = 0L;
    /**
     * Bound to the main looper so the countdown can update the skip label directly.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public ConfigPresenter configPresenter;

    public LoginPresenter userManager;

    /**
     * Saves the config before anything reads it, then starts IM with the config's app id before
     * any login is attempted.
     */
    @Override
    public void getDataSuccess(ConfigResponse data) {
        AppSession.saveConfig(data);
        int sdkAppid = (int) data.getTxImVo().getSdkappid();
        ImManager.getInstance().init(sdkAppid);
        LoginResponse loginResponse = AppSession.getLoginResponse();
        // An advertState of 0 means no start-up ad, so the user is logged in straight away if a
        // saved user exists, or sent to the login screen otherwise.
        if (data.getStartUpAdVo().getAdvertState() == 0){
            if (loginResponse.getUserVo() != null) {
                userManager.login(loginResponse.getUserVo().getUserId());
            } else {
                ARouter.getInstance().build("/module_login_register/login").navigation(this);
            }
        }else{
            // Only type 0 shows the start-up ad here. Any other type takes the same path as having
            // no ad.
            if (data.getStartUpAdVo().getType() == 0) { // 0 启动广告
                showStartUpAd();
            } else { // 1 轮播广告

                if (loginResponse.getUserVo() != null) {
                    userManager.login(loginResponse.getUserVo().getUserId());
                } else {
                    ARouter.getInstance().build("/module_login_register/login").navigation(this);
                }
            }
        }

    }

    /**
     * Only shows the message. No navigation happens on this path.
     */
    @Override
    public void getDataFailed(String message) {
        showMessage(message);
    }

    /**
     * 缓存
     */
    @SuppressLint("HandlerLeak")
    public Handler cacheHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Each handled message first clears every pending 10000–10003 message, so no queued
            // one can act after this one.
            switch (msg.what) {
                case FileDecryptor.DECRYPTED:
                    cacheHandler.removeMessages(10000);
                    cacheHandler.removeMessages(10001);
                    cacheHandler.removeMessages(FileDecryptor.DECRYPTED);
                    cacheHandler.removeMessages(FileDecryptor.FAILED);
                    // Message DECRYPTED is expected to carry the downloaded file path under
                    // "filePath". Without it, nothing is opened.
                    String path = msg.getData().getString("filePath");
                    if (path != null) {
                        File file = new File(path);
                        // 放开文件和缓存目录的读取权限
                        Runtime runtime = Runtime.getRuntime();
                        // Both the file and the myCache folder are made readable before the file
                        // is handed to the opener.
                        String cmd = "chmod -R 755 " + file;
                        String cmd2 = "chmod -R 755 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(cmd).waitFor();
                            runtime.exec(cmd2).waitFor();
                        } catch (IOException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        FileDownloader.openFile(file);
                    }
                    break;
                case FileDecryptor.FAILED:
                    cacheHandler.removeMessages(10000);
                    cacheHandler.removeMessages(10001);
                    cacheHandler.removeMessages(FileDecryptor.DECRYPTED);
                    cacheHandler.removeMessages(FileDecryptor.FAILED);
                    break;
                default:
                    break;
            }
        }
    };

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() { // 启动页跳过功能
            // Runs on the main looper and reposts itself every 1000 ms while countdown is
            // positive. Starting from 3, the label reads "2s", "1s" and "0s", and the fourth run
            // calls skipAd.
            if (countdown > 0) {
                countdown--;
                appStartAdSkip.setText(String.format("%ss", String.valueOf(countdown)));
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                skipAd();
            }
        }
    };

    public List<WenData> wenDataList;
    public WenDataManager wenDataManager;

    public List<HuoDongData> huoDongDataList;
    public HuoDongDataManager huoDongDataManager;

    public List<PingLunData> commentList;
    public PinLunDataManager pinLunDataManager;

    /**
     * Each local table is read into its list before its seed method runs. The seed methods test
     * that list for emptiness, so the order must stay query, then seed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_splash_ad);
        ButterKnife.bind(this);
        configPresenter = new ConfigPresenter(this);

        userManager = new LoginPresenter(this);
        wenDataManager = WenDataManager.getINSTANCE();
        // Loads the WenData rows ordered by Id. The list feeds the seeding step that follows.
        QueryBuilder<WenData> wenDataQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getWenDataDao()
                .queryBuilder();
        wenDataQueryBuilder.offset(0);
        wenDataQueryBuilder.limit(100);
        wenDataQueryBuilder.orderAsc(WenDataDao.Properties.Id);
        //返回数据集合
        wenDataList = wenDataQueryBuilder.build().list();


        seedDefaultWenData();
        huoDongDataManager = HuoDongDataManager.getINSTANCE();
        QueryBuilder<HuoDongData> huoDongDataQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongDataDao()
                .queryBuilder();
        huoDongDataQueryBuilder.offset(0);
        huoDongDataQueryBuilder.limit(100);
        huoDongDataQueryBuilder.orderAsc(HuoDongDataDao.Properties.Id);
        //返回数据集合
        huoDongDataList = huoDongDataQueryBuilder.build().list();
        seedActivities();
        pinLunDataManager = PinLunDataManager.getINSTANCE();
        QueryBuilder<PingLunData> pingLunDataQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao()
                .queryBuilder();
        pingLunDataQueryBuilder.offset(0);
        pingLunDataQueryBuilder.limit(100);
        pingLunDataQueryBuilder.orderAsc(PingLunDataDao.Properties.Id);
        //返回数据集合
        commentList = pingLunDataQueryBuilder.build().list();
        seedComments();
        TestResult.getInstance().initData();
        // Runs last, after local data is ready, because a successful config fetch can leave this
        // screen.
        checkConfigAndLoad();

    }

    /**
     * When no server URL is set yet, the config fetch waits until initServer reports success.
     * Otherwise it starts at once.
     */
    public final void checkConfigAndLoad() {
        if (AppConfig.serverUrl.equals("")) {
            initServer(AppConfig.serverKey, AppConfig.serverChannel,new BaseActivity.InitCallback() {
                @Override
                public void success() {
                    configPresenter.getConfigData();
                }

                @Override
                public void fail() {

                }
            });
        } else {
            configPresenter.getConfigData();
        }

    }

    /**
     * Seeds sample activities only when the table was empty at startup, so relaunching does not
     * duplicate them. The null first argument leaves the id for the database to assign.
     */
    public final void seedActivities() {
        if (huoDongDataList.size() == 0) {
            huoDongDataManager.insert(new HuoDongData(
                    null, "【每周末狼人杀+唱歌】包场温莎KTV 35元畅玩一整天 【聚会】",
                    0, 1547827200L, "北京 朝阳区 国贸地铁站",
                    8, false));

            huoDongDataManager.insert(new HuoDongData(
                    null, "密室逃脱【暗夜刺客】 【密室逃脱】", 0,
                    1547654400L, "北京 朝阳区 游娱联盟", 6, false));

            huoDongDataManager.insert(new HuoDongData(
                    null, "元旦上海周边户外活动大集合【旅游】", 0,
                    1545408000L, "上海 徐汇区 零陵路斜土路交叉口", 9, false));
            huoDongDataManager.insert(new HuoDongData(
                    null, "关于罢工的那些事，法国电影《开战》【电影】", 2, 1547308800L,
                    "广州 天河区 （示例书屋）天河区示例路1号", 2, false));
            huoDongDataManager.insert(new HuoDongData(
                    null, "好片每周一部【电影】", 2, 1546617600L,
                    "广州 天河区 （示例书屋）天河区示例路1号", 2, false));
            huoDongDataManager.insert(new HuoDongData(
                    null, "女神打造计划—— 带你玩转化妆&服装搭配【聚会】", 2, 1544198400L,
                    "深圳 福田区 景明达酒店", 10, false));
            huoDongDataManager.insert(new HuoDongData(
                    null, "火花书友会【读书】", 0, 1544198400L,
                    "深圳 福田区 车公庙NCAFE 花园咖啡", 16, false));
            huoDongDataManager.insert(new HuoDongData(
                    null, "【图书馆+】【读书】", 0, 1546617600L,
                    "深圳 福田区 深圳图书馆&大学城图书馆&南山图书馆", 8, false));


        }
    }


    /**
     * Seeds sample comments only when the table was empty at startup, so relaunching does not add
     * the same rows again. Ids are passed as null for the database to fill.
     */
    public final void seedComments() {
        if (commentList.size() == 0) {
            pinLunDataManager.insert(new PingLunData(
                    null, "游客",
                    "太多的也许，铸造了我顽强的一颗心",0,
                    "http://cdn.example/pack/upload/100-21/15641340985551037.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "reader2048",
                    "活着，就会有出路的那一天，我们要坚持自己的路，勇敢的走下去。我很喜欢这一句。",0,
                    "http://cdn.example/pack/upload/100-21/1564134098661542.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "游客",
                    "我感同身受，没有人理解我支持我，连父母都会时常说我没用，尽管我尽力在努力",0,
                    "http://cdn.example/pack/upload/100-21/15641340986925351.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "青石",
                    "促人奋进的美文。",0,
                    "http://cdn.example/pack/upload/100-21/15641340987244311.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "手机用户",
                    "从不同的角度去剖析一件事，就有不同的结果和不一样的感受！",0,
                    "http://cdn.example/pack/upload/100-21/15641340987555213.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "晚星",
                    "快乐在哪里，快乐源于自己",0,
                    "http://cdn.example/pack/upload/100-21/1564134098784869.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "山月",
                    "挺好的   我喜欢  、因为他找到我不快乐的原因了",0,
                    "http://cdn.example/pack/upload/100-21/15641340988047113.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "小舟",
                    "作者诠释人生的快乐，运用举例和道理论述，让读者信服。论述的主题符合人类的文明发展，我向作者致敬。",0,
                    "http://cdn.example/pack/upload/100-21/15641340988324763.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "云岚",
                    "怒与长寿，好像是一架跷跷板的两端，非此即彼。",0,
                    "http://cdn.example/pack/upload/100-21/15641340988617464.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "白鹭",
                    "经典",0,
                    "http://cdn.example/pack/upload/100-21/15641340988832707.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "夏禾",
                    "永远不要恨你的敌人，因为这会使你失去判断力。",0,
                    "http://cdn.example/pack/upload/100-21/15641340989125222.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "游客",
                    "人生简单就好不要太复杂",0,
                    "http://cdn.example/pack/upload/100-21/15641340989333304.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "晴川",
                    "在这个社会中，每个人都应学会控制愤怒，让一些人、一些事，随风而去。",0,
                    "http://cdn.example/pack/upload/100-21/15641340989583938.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "100000001 ",
                    "说得好，点赞！",0,
                    "http://cdn.example/pack/upload/100-21/15641340989805656.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "sample_user",
                    "我选择忘记，因为不值得",0,
                    "http://cdn.example/pack/upload/100-21/15641340990041862.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "小麦",
                    "心态决定一切",0,
                    "http://cdn.example/pack/upload/100-21/15641340990274408.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "南枝",
                    "安之乐之",0,
                    "http://cdn.example/pack/upload/100-21/15641340990504447.png"));
            pinLunDataManager.insert(new PingLunData(
                    null, "sunnyreader ",
                    "喜悦的心体现出来就是一种积极的生活态度，非常乐观的一种生活方式！",0,
                    "http://cdn.example/pack/upload/100-21/156413409907566.png"));

        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onShowMessage(String msg) {
        showMessage(msg);
    }



    /**
     * 检查用户是否登录
     */
    public final void checkLogin() {
        // With no saved user, go to login; otherwise log in by stored id, and the result arrives
        // in onLoginSuccess.
        if (AppSession.getLoginResponse().getUserVo() == null) {
            ARouter.getInstance()
               .build("/module_login_register/login")
               .navigation(this);
            // Finish so Back does not return to the splash screen.
            finish();
        } else {
            userManager.login(AppSession.getLoginResponse().getUserVo().getUserId());
        }
    }

    /**
     * show the ad content
     */
    public final void showStartUpAd() {
        Glide.with(this).load(AppSession.getConfig().getStartUpAdVo().getBackFace()).into(appStartAdIv);
        appStartAdSkip.setVisibility(View.VISIBLE);
        countdown = AppSession.getConfig().getStartUpAdVo().getCountdown();
        appStartAdSkip.setText(countdown + "s");
        // The count is shown at once; the first tick follows one second later.
        handler.postDelayed(countdownRunnable, 1000);
        appStartAdSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipAd();
                // Drop the pending countdown tick so it cannot fire again after a skip.
                handler.removeCallbacks(countdownRunnable);
            }
        });
        appStartAdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download runs asynchronously; the toast and the skip below run at once
                // without waiting for it.
                FileDownloader.download(AppSession.getConfig().getStartUpAdVo().getFace()).subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                // Decryption failures are only printed, so a bad file never stops
                                // the move on from the ad.
                                FileDecryptor.decrypt( file,getCacheDir().getAbsolutePath() + "/myCache", AppSession.getConfig().getInitDataVo().getFileKey(),cacheHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
                ToastUtils.show(WelcomeActivity.this, "已跳转到后台下载");
                skipAd();
                // Drop the pending countdown tick so it cannot fire again after the ad has been
                // left.
                handler.removeCallbacks(countdownRunnable);
            }
        });
    }


    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Read the stored user before saveLogin runs, so old still holds the earlier session's
        // user; it stays null when no session exists.
        UserVo old = null;
        if(AppSession
                .getLoginResponse() != null){
            old = AppSession
                    .getLoginResponse()
                    .getUserVo();
        }
        AppSession.saveLogin(response);
        // When the response user has userMode 1, the earlier user is put back on the session
        // before the response is saved again.
        if(response.getUserVo() != null && response.getUserVo().getUserMode() == 1){
            AppSession
                    .getLoginResponse()
                    .setUserVo(old);
            AppSession.saveLogin(response);
        }

        ImManager
                .getInstance()
                .login(response.getUserTokenVo().getImId(),response.getUserTokenVo().getImSign());
        ARouter.getInstance()
           .build("/app/main")
           .navigation(this);
        // Finish so Back from the main screen does not return here.
        finish();
    }

    /**
     * Drops the pending countdown tick, so a splash closed during the ad opens no screen later.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    /**
     * Leaves the ad: the countdown stops and the app goes on as checkLogin decides.
     */
    public final void skipAd() {
        handler.removeCallbacks(countdownRunnable);
        checkLogin();
    }

    /**
     * Seeds sample articles only when the table was empty at startup, a few for each mood: type 1
     * 喜, 2 怒, 3 哀, 4 乐.
     */
    public final void seedDefaultWenData() {
        if (wenDataList.size() == 0) {
            wenDataManager.insert(new WenData(null, "把日子过成喜欢的样子",
                    "清晨的一杯热茶，傍晚的一段散步，喜悦常常藏在这些不起眼的小事里。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_xi_1.png", 1));
            wenDataManager.insert(new WenData(null, "收到一封手写信",
                    "信纸上的字歪歪扭扭，却让人从头笑到尾，被人惦记是最朴素的欢喜。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_xi_2.png", 1));
            wenDataManager.insert(new WenData(null, "晴天与好消息",
                    "窗外放晴的那一刻，手机也亮了起来，原来好事会结伴而来。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_xi_3.png", 1));
            wenDataManager.insert(new WenData(null, "生气之前数到十",
                    "怒气来得快，去得也快。先停一停，再开口，话就不会伤人。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_nu_1.png", 2));
            wenDataManager.insert(new WenData(null, "被插队的那个下午",
                    "排了半小时的队被人插了进来，我没有争吵，只是平静地请他回到后面。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_nu_2.png", 2));
            wenDataManager.insert(new WenData(null, "和愤怒做朋友",
                    "愤怒提醒我们哪里受了委屈，听懂它，再放下它。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_nu_3.png", 2));
            wenDataManager.insert(new WenData(null, "雨夜里的一盏灯",
                    "难过的时候不必硬撑，允许自己哭一场，天总会亮。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_ai_1.png", 3));
            wenDataManager.insert(new WenData(null, "告别旧街角",
                    "常去的小店关门了，那些一起坐过的午后，只能留在记忆里。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_ai_2.png", 3));
            wenDataManager.insert(new WenData(null, "想念的重量",
                    "有些人走远了，思念却一直在，把它写下来，心会轻一点。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_ai_3.png", 3));
            wenDataManager.insert(new WenData(null, "快乐源于自己",
                    "不必等别人给你快乐，做一件让自己开心的小事，就从现在开始。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_le_1.png", 4));
            wenDataManager.insert(new WenData(null, "和朋友去看海",
                    "海风吹乱了头发，笑声盖过了浪声，那一天什么烦恼都没有。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_le_2.png", 4));
            wenDataManager.insert(new WenData(null, "唱一首喜欢的歌",
                    "跑调也没关系，唱出来的那一刻，心情就亮了起来。", 0,
                    "http://cdn.example/pack/upload/100-21/wen_le_3.png", 4));
        }
    }
}
