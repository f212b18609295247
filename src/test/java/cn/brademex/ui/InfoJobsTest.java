package cn.brademex.ui;

import static cn.brademex.testing.Phone.tab;
import static cn.brademex.testing.Phone.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import cn.brademex.MainWebviewActivity;
import cn.brademex.breathe.R;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.models.ReturnData;
import cn.brademex.testing.Phone;
import cn.brademex.ui.fragments.FragmentCalculator;
import cn.brademex.ui.fragments.FragmentUser;
import cn.brademex.ui.fragments.FragmentWebAd;
import cn.brademex.utils.ConstValues;

import com.zaldalor.mylibrary.tool.WebLibActivity;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user and information screens: user page, news, about, protocol/privacy, customer service, calculator, more services, update. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /**
     * Balance and validity are set on the server side before start, so the user page shows them
     * from its first load.
     */
    @Test
    public void userPageShowsUserAndBalanceAndItsRowsOpenTheirScreens() {
        String phone = "13900002301";
        // The server holds 30 and the page formats it with two decimals, which is why the wait
        // below looks for "30.00".
        Phone.server().addUser(phone, "pw2301").balance = new BigDecimal("30");
        Phone.server().account(phone).validity = LocalDate.now().plusDays(30);
        View user = tab(Phone.startLoggedIn(phone, "pw2301").get(), "我的", FragmentUser.class).requireView();
        // The balance arrives asynchronously; once it shows, the page has its answer and the fixed
        // rows can be tapped.
        Phone.idleUntil(() -> "30.00".equals(text(user, R.id.tv_price)));
        assertEquals(phone, text(user, R.id.tv_user_id));

        // The notification row always passes this fixed id. Help passes the configured help id
        // instead.
        assertEquals("190", opens(user, R.id.layout_notification, ActivityNews.class).getStringExtra("data.id"));
        Intent help = opens(user, R.id.layout_help, ActivityNews.class);
        assertEquals(ApiConfig.getHelpId(), help.getStringExtra("data.id"));
        // The default is true, so this fails both when the row passes true and when it passes no
        // flag at all.
        assertFalse(help.getBooleanExtra("data.bool", true));
        opens(user, R.id.layout_call_ticket, ActivityRechargeLogList.class);
        opens(user, R.id.layout_kefu, MainWebviewActivity.class);
        opens(user, R.id.layout_management, ActivityManagement.class);
    }

    @Test
    public void announcementOpensTheNewsArticleWithItsTitleTextAndTime() {
        View user = tab(Phone.startLoggedIn("13900002401", "pw2401").get(), "我的", FragmentUser.class).requireView();
        Phone.idleUntil(() -> !text(user, R.id.tv_price).isEmpty()); // set once the news answer has come
        user.findViewById(R.id.layout_notification).performClick();
        ActivityNews news = Phone.follow(ActivityNews.class);
        // Title and content are filled only when the news answer arrives, so wait on the content
        // before reading any field.
        Phone.idleUntil(() -> !text(news.getWindow().getDecorView(), R.id.tv_content).isEmpty());
        assertEquals("系统公告", text(news.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("本周日凌晨 2:00-4:00 系统维护，通话可能短暂中断。", text(news.getWindow().getDecorView(), R.id.tv_content));
        TextView time = news.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        // Only the format is checked, since the time comes from the server: four-digit year, then
        // month, day, hour, minute and second, two digits each.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aboutShowsVersionLoadsItsPageOpensItsRowsAndLinks() {
        View user = tab(Phone.startLoggedIn("13900002501", "pw2501").get(), "我的", FragmentUser.class).requireView();
        user.findViewById(R.id.layout_management).performClick();
        Phone.follow(ActivityManagement.class).findViewById(R.id.layout_about).performClick();
        ActivityAbout about = Phone.follow(ActivityAbout.class);
        assertEquals("Ver 5.0.9.4", text(about.getWindow().getDecorView(), R.id.tv_app_version));
        com.tencent.smtt.sdk.WebView web = about.findViewById(R.id.web_browser);
        String page = "https://gq.vendor.example/webapi/getad.jsp?adid=174";
        assertEquals(page, web.getUrl());

        assertEquals("https://gq.vendor.example/webapi/getad.jsp?adid=179",
                opens(about.getWindow().getDecorView(), R.id.layout_provicy, ActivityWebProtocol.class).getStringExtra(ConstValues.DATA_WEB_URL));
        Intent share = opens(about.getWindow().getDecorView(), R.id.layout_message_share, ActivityWebProtocol.class);
        assertEquals("个人第三方信息共享清单", share.getStringExtra(ConstValues.DATA_WEB_TITLE));

        // the page starts, then the user taps a link in it: the link opens in WebLibActivity and the page stays
        String link = "https://gq.vendor.example/webapi/getad.jsp?adid=185";
        // The first call is the page's own load and must not be sent elsewhere. Only the second
        // call, with another URL, counts as a tap on a link.
        web.getWebViewClient().onPageStarted(web, page, null);
        web.getWebViewClient().onPageStarted(web, link, null);
        assertEquals(link, Phone.follow(WebLibActivity.class).getIntent().getStringExtra("url"));
        assertEquals(page, web.getUrl());
    }

    @Test
    public void protocolAndPrivacyPagesShowTheirContent() {
        Phone.start();
        Phone.follow(ActivityLogin.class).findViewById(R.id.tv_protocol).performClick();
        ActivityWebProtocol protocol = Phone.follow(ActivityWebProtocol.class);
        WebView web = protocol.findViewById(R.id.webview);
        // The login screen's protocol link opens the web protocol screen on the configured
        // protocol URL.
        assertEquals(ApiConfig.getProtocolUrl(), shadowOf(web).getLastLoadedUrl());
        // With no title in the intent, the title the page reports becomes the screen's title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", text(protocol.getWindow().getDecorView(), R.id.tv_title));

        Intent titled = new Intent(RuntimeEnvironment.getApplication(), ActivityWebProtocol.class)
                .putExtra(ConstValues.DATA_WEB_URL, "https://hou.vendor.example/webapi/getad.jsp?adid=221")
                .putExtra(ConstValues.DATA_WEB_TITLE, "个人信息收集与使用清单");
        ActivityWebProtocol list = Robolectric.buildActivity(ActivityWebProtocol.class, titled).setup().get();
        WebView listWeb = list.findViewById(R.id.webview);
        // With a title in the intent, the page's own title ("page") is ignored.
        shadowOf(listWeb).getWebChromeClient().onReceivedTitle(listWeb, "page");
        assertEquals("个人信息收集与使用清单", text(list.getWindow().getDecorView(), R.id.tv_title));

        // The local named text does not hide the static text(...) method, because Java keeps
        // variable and method names apart.
        ActivityProtocol text = Robolectric.buildActivity(ActivityProtocol.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityProtocol.class)).setup().get();
        assertEquals(text.getString(R.string.protocol), text(text.getWindow().getDecorView(), R.id.tv_content));
        ActivityProvicy provicy = Robolectric.buildActivity(ActivityProvicy.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityProvicy.class)).setup().get();
        // This page loads from the app's bundled assets, not from the network.
        assertEquals("file:///android_asset/provicy/index.html", shadowOf((WebView) provicy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void customerServiceLoadsTheChatWithTheUserAndHandsFilePicksToTheSystem() {
        String phone = "13900002701";
        View user = tab(Phone.startLoggedIn(phone, "pw2701").get(), "我的", FragmentUser.class).requireView();
        user.findViewById(R.id.layout_kefu).performClick();
        MainWebviewActivity chat = Phone.follow(MainWebviewActivity.class);
        WebView web = chat.findViewById(R.id.webView);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("YOUR_CHANNEL_ID", url.getQueryParameter("channelId"));
        String customer = url.getQueryParameter("customer");
        // Only two fields are checked, by substring, so key order and any other fields in the
        // customer JSON do not matter.
        assertTrue(customer, customer.contains("\"用户名\":\"" + phone + "\"") && customer.contains("\"APP名称\":\"呼吸\""));

        // The permission is granted first so the pick goes straight to the system picker. Without
        // it the screen asks first (see InfoRulesTest).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        chooseImages(web, picked::set);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The params' createIntent returns null, so this intent is built by the screen itself.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Delivers the picker's result to the screen, as if the user chose this image.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The page's callback may be answered on a later looper turn, so wait for it.
        Phone.idleUntil(() -> picked.get() != null);
        assertArrayEquals(new Uri[]{image}, picked.get());
    }

    @Test
    public void kefuPageOfTheOneClickLoginOpensTheOnlineChat() {
        // the one-click page's 客服 menu (CustomXmlConfig) starts this intent; the stand-in draws no carrier page to tap
        ActivityKefu2 kefu = Robolectric.buildActivity(ActivityKefu2.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityKefu2.class).putExtra("data.id", ApiConfig.getKefuId())).setup().get();
        assertEquals("联系客服", text(kefu.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("file:///android_asset/kefu/index.html", shadowOf((WebView) kefu.findViewById(R.id.webview)).getLastLoadedUrl());
        kefu.findViewById(R.id.btn_wait).performClick();
        ActivityNewKeFu online = Phone.follow(ActivityNewKeFu.class);
        com.tencent.smtt.sdk.WebView web = online.findViewById(R.id.web_view);
        Uri url = Uri.parse(web.getUrl());
        assertEquals("YOUR_CHANNEL_ID", url.getQueryParameter("channelId"));
        assertTrue(url.getQueryParameter("customer"), url.getQueryParameter("customer").startsWith("{"));
        // without the photo permission it asks for it first, and takes the page's pick on (it answers the page later)
        assertTrue(web.getWebChromeClient().onShowFileChooser(web, uris -> { }, new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        }));
    }

    /** The chat page's file input, as the WebView reports a tap on it. */
    static void chooseImages(WebView web, android.webkit.ValueCallback<Uri[]> into) {
        // Multiple mode and a null createIntent, as a WebView file input reports them. The screen
        // has to build its own picker intent.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, into, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
    }

    @Test
    public void calculatorTabComputesWhatItsKeysSay() {
        View calc = tab(Phone.startLoggedIn("13900002901", "pw2901").get(), "计算器", FragmentCalculator.class).requireView();
        // Keys 1, 2, +, 3, = build 12 + 3, which gives 15.
        for (int key : new int[]{R.id.num1, R.id.num2, R.id.plusBtn, R.id.num3, R.id.equalBtn}) {
            calc.findViewById(key).performClick();
        }
        assertEquals("12+3=", text(calc, R.id.process_textView));
        assertEquals("15", text(calc, R.id.result_textView));
    }

    @Test
    public void moreServicesTabLoadsThePageItsContentNames() {
        View more = tab(Phone.startLoggedIn("13900003001", "pw3001").get(), "更多服务", FragmentWebAd.class).requireView();
        WebView web = more.findViewById(R.id.webview);
        // The URL comes from a content answer, so the page loads only after it arrives: the
        // server's base URL plus the ad path.
        Phone.idleUntil(() -> (Phone.server().url() + "/webapi/getad.jsp?adid=181").equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("更多服务", text(more, R.id.tv_title));
    }

    @Test
    public void updateReadsTheUpdateInfoAndDownloadsTheFileItNames() throws Exception {
        // Called first so the stub server is up before the request is sent.
        Phone.server();
        CallApiService api = new CallApiService();
        AtomicReference<String> xml = new AtomicReference<>();
        CountDownLatch got = new CountDownLatch(1);
        // Both callbacks release the latch. A ReturnData answer leaves xml null and fails the
        // check below.
        api.getUpdate(new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String body) {
                xml.set(body);
                got.countDown();
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {
                got.countDown();
            }
        });
        // False means neither callback ran within 10 seconds.
        assertTrue(got.await(10, TimeUnit.SECONDS));
        assertTrue(xml.get(), xml.get().contains("<versionName>5.0.9.5</versionName>"));
        String url = between(xml.get(), "<url>", "</url>");
        // The size the update info names is the length the download must report and write.
        long size = Long.parseLong(between(xml.get(), "<size>", "</size>"));

        File apk = File.createTempFile("breathe", ".apk");
        AtomicLong progress = new AtomicLong(), total = new AtomicLong();
        assertTrue(download(api, url, apk, total, progress));
        assertEquals(size, total.get());
        assertEquals(size, progress.get());
        assertEquals(size, Files.size(apk.toPath()));
        // a link the server has no file for: its error page is not the update
        assertFalse(download(api, Phone.server().url() + "/apk/missing.apk", apk, total, progress));
        // A failed download leaves the earlier file at its full size.
        assertEquals(size, Files.size(apk.toPath()));
    }

    /** Downloads as the update screen does; answers whether the listener heard success (else it heard failure). */
    private static boolean download(CallApiService api, String url, File into, AtomicLong total, AtomicLong progress) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // An array lets the listener set the flag. Reading it after await is ordered after the
        // write by the latch.
        boolean[] ok = {false};
        api.download(url, into, new CallApiService.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onDownloading(long all, long sum) {
                total.set(all);
                progress.set(sum);
            }

            @Override
            public void onDownloadFailed() {
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return ok[0];
    }

    // ---- helpers ----

    /** Clicks the view and returns the intent it started, which must be for the given screen. */
    private static Intent opens(View root, int id, Class<? extends Activity> screen) {
        // Drains intents started before this click, so the next one read is the click's own.
        while (Phone.nextStarted() != null) {
            // drop what earlier steps started
        }
        root.findViewById(id).performClick();
        Intent next = Phone.nextStarted();
        assertNotNull(next);
        // Compares class names, since the intent names its target by component.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String between(String s, String from, String to) {
        // Takes the text between the first from and the next to. For example, "<size>123</size>"
        // with "<size>" and "</size>" gives "123".
        int i = s.indexOf(from) + from.length();
        return s.substring(i, s.indexOf(to, i));
    }
}
